/*
 * Lombok holder of the starter pack's item list; each item gives its value as a string.
 */
package com.talvomex.core.home;

import java.util.List;

import lombok.Data;

/**
 * 新人礼包
 */
@Data
public class GiftPackBean {
    private List<SuitItemsBean> suitItems;

    @Data
    public static class SuitItemsBean {
        /**
         * 赠送的钻石数
         */
        private String platformValue;
    }
}
