/*
 * Binds each visitor record to a row with avatar, nickname, a visit time formatted by TimeUtil,
 * the user's description and an age label.
 */
package com.talvomex.olddating.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.talvomex.core.visit.VisitBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

public class RvVisitorAdapter extends BaseQuickAdapter<VisitBean, BaseViewHolder> {


    public RvVisitorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(iv_avatar, item.getAvatar());
        helper.setText(R.id.tv_name, item.getNick());
        String time = TimeUtil.visitorTime(item.getVisitedTime());
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_des, item.getUserDesc());
        // An empty age sets the label to an empty string instead of hiding it, so the view keeps
        // its place and a recycled row drops the previous visitor's age. Otherwise the unit is
        // appended, so "25" becomes "25岁".
        if (!StringUtils.isEmpty(item.getAge())) {
            helper.setText(R.id.tv_age, item.getAge() + "岁");
        } else {
            helper.setText(R.id.tv_age, "");
        }
    }
}
