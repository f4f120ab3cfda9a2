/*
 * Multi-item list entry whose item type is 0 when isMale is true and 1 otherwise, so the adapter
 * library can pick a layout for each row.
 */
package com.talvomex.core.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeItemBean implements MultiItemEntity {
    public static int MALE = 1;
    public static int FEMALE = 2;

    public HomeItemBean(boolean isMale) {
        this.isMale = isMale;
    }

    private boolean isMale;

    @Override
    public int getItemType() {
        return isMale ? 0 : 1;
    }
}
