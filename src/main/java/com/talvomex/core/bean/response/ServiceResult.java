/*
 * Generic server envelope whose isSuccess compares code to 200, so any other code counts as
 * failure, including 0 when code is absent.
 */
package com.talvomex.core.bean.response;

import lombok.Data;

/**
 * 服务器统一返回格式 {code, message, data}，code 为 200 表示成功
 */
@Data
public class ServiceResult<T> {
    public static final int SC_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == SC_SUCCESS;
    }
}
