/*
 * Lombok holder of the gift list that DemoCache caches as JSON.
 */
package com.talvomex.core.gift;

import java.util.List;

import lombok.Data;

/**
 * 礼物列表
 */
@Data
public class GiftListInfo {
    private List<GiftInfo> gift;
}
