/*
 * Loads two switches from shared preferences and writes each toggle back at once. It also routes
 * taps on the black list, lab and logout rows. Logout posts LogoutEvent and closes the screen only
 * after the auth call emits, so the event never goes out before the session is ended.
 */
package com.talvomex.olddating.business.setting;

import android.view.View;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.LogoutEvent;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.databinding.ActivitySettingBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * Settings: the two switches read elsewhere (random calls, message banner), the black list, the
 * lab and log out.
 */
@ActLayoutRes(R.layout.activity_setting)
public class SettingActivity extends BaseVmActivity<ActivitySettingBinding, SetViewModel> {

    @Override
    protected SetViewModel creatModel() {
        return new SetViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("设置");
        // Same keys and defaults as the readers in BaseActivity.
        mBinding.swRandom.setChecked((boolean) SharedPreferenceUtils.get(SharedPreferenceUtils.KEY_RANDOM, true));
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it back straight away.
        mBinding.swRandom.setOnCheckedChangeListener((button, checked) ->
                SharedPreferenceUtils.put(SharedPreferenceUtils.KEY_RANDOM, checked));
        // With a default of true, both features are on until the user turns them off.
        mBinding.swMsgBanner.setChecked((boolean) SharedPreferenceUtils.get(SharedPreferenceUtils.KEY_SHOW_MSG_BANNER, true));
        mBinding.swMsgBanner.setOnCheckedChangeListener((button, checked) ->
                SharedPreferenceUtils.put(SharedPreferenceUtils.KEY_SHOW_MSG_BANNER, checked));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views with no case here take no action.
        switch (v.getId()) {
            case R.id.tv_black_list:
                start(BlackManagerActivity.class);
                break;
            case R.id.tv_lab:
                LabActivity.start(this);
                break;
            case R.id.tv_logout:
                // MainActivity answers LogoutEvent by opening the login screen.
                AuthModel.get().logout().subscribe(s -> {
                    RxBus.get().post(new LogoutEvent());
                    finish();
                });
                break;
        }
    }
}
