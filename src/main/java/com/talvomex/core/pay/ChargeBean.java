/*
 * Serializable Lombok holder of a charge product's id, display name and whole-yuan price stored as
 * a long.
 */
package com.talvomex.core.pay;

import java.io.Serializable;

import lombok.Data;

/**
 * 充值商品
 */
@Data
public class ChargeBean implements Serializable {
    private String chargeProdId;
    /**
     * 商品名，如 "60钻石"
     */
    private String prodName;
    /**
     * 价格，元
     */
    private long money;
}
