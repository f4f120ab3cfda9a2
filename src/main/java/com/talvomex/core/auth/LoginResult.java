/*
 * Login response: a ServiceResult with AccountInfo data, plus ban reason and date fields; Lombok
 * equality includes the parent's fields.
 */
package com.talvomex.core.auth;

import com.talvomex.core.auth.entity.AccountInfo;
import com.talvomex.core.bean.response.ServiceResult;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登录结果；账号或设备被禁时 reason 为原因，date 为解禁时间
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginResult extends ServiceResult<AccountInfo> {
    private String reason;
    private long date;
}
