/*
 * Holds data-binding state for the settings screen: a flag taken from BuildConfig.DEBUG and a
 * version label that is filled in when the view model's onCreate runs.
 */
package com.talvomex.olddating.business.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.BuildConfig;

public class SetViewModel extends BaseViewModel {
    /**
     * Fixed at construction from the build type; nothing in this class changes it.
     */
    public ObservableBoolean isDeg = new ObservableBoolean(BuildConfig.DEBUG);
    public ObservableField<String> version = new ObservableField<>();
    @Override
    public void onCreate() {
        super.onCreate();
        // The version label follows the build's version name.
        version.set("当前版本：" + VersionUtil.getLocalName(getApplication()));
    }
}
