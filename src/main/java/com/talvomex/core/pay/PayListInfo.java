/*
 * Serializable Lombok holder of a payment channel's id, name, channel and merchant strings.
 */
package com.talvomex.core.pay;

import java.io.Serializable;

import lombok.Data;

/**
 * 充值渠道
 */
@Data
public class PayListInfo implements Serializable {
    private String id;
    private String name;
    private String channel;
    private String merchant;
}
