package com.talvomex.core.base;

import android.app.Application;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's view models. The owning screen calls onCreate, onResume and onDestroy; streams
 * composed with bindToLifecycle or bindToDestroy end at the next onDestroy. A singleton model may
 * be created again after onDestroy, which starts a new lifecycle.
 */
public class BaseViewModel {

    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    public Application getApplication() {
        return (Application) BasicConfig.INSTANCE.getAppContext();
    }

    public void onCreate() {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onResume() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onDestroy() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, PresenterEvent.DESTROY);
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindToLifecycle();
    }
}
