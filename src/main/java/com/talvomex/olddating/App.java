package com.talvomex.olddating;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application. onCreate sets up, in this order: the app context that the library, network
 * and IM code read, the preferences, logging, the lists' pull-to-refresh header, and customer
 * service with the options object the screens change later. The IM login itself happens in
 * AuthModel once a ticket is held.
 */
public class App extends Application {

    private static App instance;

    /** Customer-service options shared with the SDK. */
    public static YSFOptions qiYuOptions;

    public static App instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BasicConfig.INSTANCE.setAppContext(this);
        SharedPreferenceUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Streams subscribed without an error handler log their failure instead of crashing.
        RxJavaPlugins.setErrorHandler(throwable -> Logger.e(throwable, "unhandled"));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        qiYuOptions = new YSFOptions();
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", qiYuOptions);
    }
}
