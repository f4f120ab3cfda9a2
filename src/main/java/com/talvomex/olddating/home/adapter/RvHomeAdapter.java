/*
 * Binds home-feed users to grid cards whose layout and column span depend on a sex mode set
 * through setType. convert fills in name, age, location, avatar, like state, voice bar, online
 * time and camera or mic badges. Null checks around several views let the one method serve both
 * layouts.
 */
package com.talvomex.olddating.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.talvomex.core.home.HomeListBean;
import com.talvomex.core.utils.StringUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.SimpleAudioBar;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class RvHomeAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {


    private int mSex;

    public RvHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Until this is called, rows use the constructor's layout and mSex stays 0, which convert
     * handles like any value other than 1.
     */
    public void setType(int sex) {
        mSex = sex;
        // sex 1 uses the male layout with span size 3, otherwise the female layout with span size 2
        if (sex == 1) {
            mLayoutResId=R.layout.itemview_rv_home_male;
            setSpanSizeLookup((gridLayoutManager, i) -> 3);

        } else {
            mLayoutResId=R.layout.itemview_rv_home_female;
            setSpanSizeLookup((gridLayoutManager, i) -> 2);
        }
        notifyDataSetChanged();
    }

    /**
     * The view type is the current layout id, so it changes when setType switches layouts.
     * RecyclerView then builds fresh holders from the new layout instead of reusing holders
     * inflated from the old one.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return mLayoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {
        helper.setText(R.id.tv_name, item.getNick());
        String age = item.getAge();
        View tv_age = helper.getView(R.id.tv_age);
        if (!StringUtils.isEmpty(age)) {
            helper.setText(R.id.tv_age, age + "岁");
            tv_age.setVisibility(View.VISIBLE);
        } else {
            tv_age.setVisibility(View.GONE);
        }
        // In mode 1 the location is the province, and its container is hidden when the province is
        // empty. In every other mode the city is set as it is, with no container handling.
        if (mSex == 1) {
            String province = item.getProvince();
            helper.setText(R.id.tv_location, province);
            View ll_location = helper.itemView.findViewById(R.id.ll_location);
            if (StringUtils.isEmpty(province)) {
                if (ll_location != null) {
                    ll_location.setVisibility(View.GONE);
                }
            } else {
                if (ll_location != null) {
                    ll_location.setVisibility(View.VISIBLE);
                }
            }

        } else {
            helper.setText(R.id.tv_location, item.getCity());
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageLoadUtils.loadImage(iv_pic, item.getAvatar(),R.drawable.default_cover);
        TextView tv_fans = helper.getView(R.id.tv_fans);
        if (tv_fans != null) {
            tv_fans.setText(item.getLikeCnt());
        }
        SimpleAudioBar simpleAudioBar = helper.getView(R.id.simple_audio_bar);

        if (simpleAudioBar != null) {
            String voice = item.getVoice();
            simpleAudioBar.setTimeTextSize(6);
            if (!StringUtils.isEmpty(voice)) {
                simpleAudioBar.setVisibility(View.VISIBLE);
                simpleAudioBar.setTime(item.getVoiceDura());
            } else {
                // INVISIBLE keeps the bar's space, so cards for users without a voice clip line up
                // with those that have one.
                simpleAudioBar.setVisibility(View.INVISIBLE);
            }
        }

        ImageView iv_like = helper.getView(R.id.iv_like);
        if (iv_like != null) {
            boolean likeFlag = item.isLikeFlag();
            if (likeFlag) {
                iv_like.setImageResource(R.drawable.love_pitch_on);
            } else {
                iv_like.setImageResource(R.drawable.love_pitch_off);
            }
        }
        // Taps on the like icon and the audio bar go to the owner's child click listener, which
        // handles liking and playback.
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.simple_audio_bar);

        String lastLoginTime = item.getLastLoginTime();
        // The last login time arrives as a string and is parsed to a long before TimeUtil formats
        // it for the online label.
        long lastLoginTime_Long = JavaUtil.str2long(lastLoginTime);
        String time = TimeUtil.homeFragmentOnLineTime(lastLoginTime_Long);
        helper.setText(R.id.tv_online_time, time);
        View iv_voice = helper.getView(R.id.iv_voice);
        View iv_camera = helper.getView(R.id.iv_camera);

        // The badges are updated only when the current layout has both views.
        if (iv_voice != null && iv_camera != null) {
            boolean camAuth = item.isCamAuth();
            boolean micAuth = item.isMicAuth();
            iv_voice.setVisibility(micAuth ? View.VISIBLE : View.GONE);
            iv_camera.setVisibility(camAuth ? View.VISIBLE : View.GONE);
        }

    }
}
