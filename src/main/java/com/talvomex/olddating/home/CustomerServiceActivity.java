/*
 * Hosts the online customer-service chat from the Unicorn SDK. On init it loads the current user's
 * profile and passes it to QiYuLinkUtils.setUserInfo. Only when that reports success does it build
 * the SDK message fragment and install an event factory on the app-wide App.qiYuOptions. If that
 * step fails, the activity finishes and shows a toast. The event handlers are inner classes that
 * show and hide a progress dialog while a human agent is requested, and onDestroy removes the
 * factory from the shared options.
 */
package com.talvomex.olddating.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.App;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.databinding.ActivityCustomerserviceBinding;
import com.talvomex.olddating.utils.QiYuLinkUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 客服
 */
@ActLayoutRes(R.layout.activity_customerservice)
public class CustomerServiceActivity extends BaseVmActivity<ActivityCustomerserviceBinding, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("在线客服");
        initView();
        initQiYu();
    }

    private void initView() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores cityId under the SETGROUP extra, and initQiYuFragment reads it back as the consult
     * source's group id.
     */
    public static void start(Context context,long cityId) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("SETGROUP",cityId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The options object is app-wide while the handlers are inner classes of this activity.
        // Clearing the factory stops it producing handlers bound to a destroyed activity.
        if (App.qiYuOptions.sdkEvents != null) {
            // 卸载SDK自定义事件处理器
            App.qiYuOptions.sdkEvents.eventProcessFactory = null;
        }
    }

    private void initQiYu() {
        // A null profile stops setup silently and leaves the fragment container empty. A false
        // result from setUserInfo only produces a toast; whether the chat opens is decided by the
        // callback.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(userInfo -> {
                    if (userInfo == null) {
                        return;
                    }
                    boolean isFormat = QiYuLinkUtils.setUserInfo(this, userInfo, new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            initQiYuFragment();
                        }

                        @Override
                        public void onFailed(int i) {
                            // Leaves the screen and shows the SDK error code in the message, for
                            // example code 3 appears inside the brackets as [3].
                            finish();
                            toast("错误码:[" + i + "]\n联系客服失败，请重新登录后再试。");
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            finish();
                            toast(throwable.toString() + "\n联系客服失败，请重新登录后再试。");
                        }
                    });
                    if (!isFormat) {
                        toast("用户资料格式不对，请重新登录后再试。");
                    }
                });
    }

    final void initQiYuFragment() {
        // Robot replies come first. The value -1 is the default when no SETGROUP extra was given,
        // and in that case groupId is not set here.
        ConsultSource source = new ConsultSource("", "", "");
        source.robotFirst = true;
        long groupl = getIntent().getLongExtra("SETGROUP", -1);
        if (groupl != -1){
            source.groupId = groupl;
        }
        ServiceMessageFragment fragment = Unicorn.newServiceFragment("在线客服", source);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trx = fm.beginTransaction();
        trx.replace(R.id.ll_fragment_container, fragment);
        // State loss is allowed because this runs from an asynchronous callback. Any exception
        // from the commit is ignored, and the event setup below still runs.
        try {
            trx.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        YSFOptions options = App.qiYuOptions;
        options.sdkEvents = new SDKEvents();
        // Event type 0 gets RequestStaffEvent and type 1 gets ConnectionResultEvent. Every other
        // type gets null, so no custom handler.
        options.sdkEvents.eventProcessFactory = eventType -> {
            switch (eventType) {
                // 人工分配事件通知
                case 0:
                    return new RequestStaffEvent();
                case 1:
                    return new ConnectionResultEvent();
                default:
                    return null;
            }
        };
    }

    /**
     * The body is empty and super is not called, so the base class saves no state for the activity
     * or its fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 人工分配事件通知
     */
    public class RequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {

        @Override
        public void onEvent(RequestStaffEntry requestStaffEntry, Context context, EventCallback<RequestStaffEntry> eventCallback) {
            // Shows a progress dialog while an agent is assigned and at once reports the event as
            // handled, so the SDK carries on with the request.
            getDialogManager().showProgressDialog(CustomerServiceActivity.this, "连接客服中", true);
            eventCallback.onProcessEventSuccess(requestStaffEntry);
        }
    }

    public class ConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {

        @Override
        public void onEvent(ConnectionStaffResultEntry connectionStaffResultEntry, Context context, EventCallback<ConnectionStaffResultEntry> eventCallback) {
            // The progress dialog is dismissed whatever the result code: 200 and any other value
            // take the same action.
            if (connectionStaffResultEntry.getCode() == 200) {
                getDialogManager().dismissDialog();
            } else {
                getDialogManager().dismissDialog();
            }
        }
    }
}
