/*
 * Holds the application context in an enum singleton for code that has no Context of its own.
 */
package com.bravatro.xchat_android_library.utils.config;

import android.content.Context;

/**
 * 全局基础配置：应用上下文等，由 Application 启动时设置
 */
public enum BasicConfig {
    INSTANCE;

    /**
     * Null until setAppContext is called; RxNet, AppMetaDataUtil, DownloadManagerUtil and
     * SingleToastUtil read it.
     */
    private Context appContext;
    /**
     * 是否处于审核状态
     */
    private boolean check;

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        this.appContext = context;
    }

    public boolean isCheck() {
        return check;
    }
}
