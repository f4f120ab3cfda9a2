/*
 * Binds gift items into fixed-width grid cells and tracks a single selected position. Each bound
 * cell shows its selected marker only when its adapter position equals select. setSelect does not
 * refresh anything, so callers notify the adapter afterward. getSelectedGift reads the item at
 * that position.
 */
package com.talvomex.olddating.business.avroom.gift;

import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.bindadapter.BaseAdapter;
import com.talvomex.olddating.common.bindadapter.BindingViewHolder;
import com.talvomex.olddating.databinding.ItemGiftBinding;
import com.talvomex.olddating.utils.ScreenUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class GiftAdapter extends BaseAdapter<GiftInfo> {
    /**
     * Starts at 0, so the first gift counts as selected before any tap.
     */
    private int select = 0;
    private boolean isShowGiftCount;

    public GiftAdapter() {
        super(R.layout.item_gift, 4);
    }

    @Override
    protected void convert(BindingViewHolder helper, GiftInfo item) {
        super.convert(helper, item);
        ItemGiftBinding binding = (ItemGiftBinding) helper.getBinding();
        binding.selected.setVisibility(select == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
        // Each cell is a quarter of the screen width minus 60dp: a 1080px screen with 60dp as
        // 180px gives (900 >> 2) = 225px.
        ViewUtils.setWidth(binding.root, (ScreenUtils.getScreenWidth() - ScreenUtil.dip2px(60)) >> 2);
    }

    public GiftAdapter setSelect(int select) {
        this.select = select;
        return this;
    }

    public int getSelect() {
        return select;
    }


    public void setShowGiftCount(boolean showGiftCount) {
        isShowGiftCount = showGiftCount;
    }

    public GiftInfo getSelectedGift() {
        return getItem(select);
    }

}
