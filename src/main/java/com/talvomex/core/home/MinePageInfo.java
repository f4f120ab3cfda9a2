/*
 * User profile data extended with wallet details in userPurse; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.talvomex.core.home;

import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.pay.WalletInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MinePageInfo extends UserInfo implements Serializable {
    public WalletInfo userPurse;
}
