/*
 * Serializable wallet balances; Lombok @Data generates accessors, equals, hashCode and toString,
 * and helpers truncate the double balances.
 */
package com.talvomex.core.pay;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletInfo implements Serializable {
    public long uid;
    /**
     * 金币数量
     */
    public long goldNum;
    /**
     * 钻石数量
     */
    public double diamondNum;
    public double gemNum;
    /**
     * 红钻数量
     */
    public double redDiamond;
    public double depositNum;
    public int amount;
    public long chargeGoldNum;
    /**
     * 贵族金币数量
     */
    public double nobleGoldNum;
    /**
     * 是否首充
     */
    public boolean firstCharge;


    /**
     * Truncates toward zero, then clamps at 0; for example, -5 + 1.5 gives -3, which is returned
     * as 0.
     */
    public long getTatolMoney() {
        long money = (long) (goldNum + redDiamond);
        if (money < 0) money = 0;
        return money;
    }

    public long getLongRedDiamond() {
        return (long) redDiamond;
    }

    public long getLongDiamondNum() {
        return (long) diamondNum;
    }
}
