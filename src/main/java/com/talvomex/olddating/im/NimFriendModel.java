/*
 * Manages the current user's IM blacklist through the NIM SDK's friend and user services, as one
 * shared instance. Adding and removing run the SDK request synchronously inside a Single on the io
 * scheduler and deliver the result on the Android main thread. A non-null exception, or any code
 * other than 200, becomes an error. The read helpers query the SDK's blacklist directly on the
 * calling thread. getMyBlackListInfos combines that list with cached user info and fetches from
 * the server when the cache does not cover every account.
 */
package com.talvomex.olddating.im;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.utils.net.BaseException;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NimFriendModel extends BaseViewModel {
    private static final int RESULT_OK = 200;

    public static NimFriendModel get() {
        return Holder.sInstance;
    }

    /**
     * The JVM initializes Holder once, on the first get() call, so every caller receives the same
     * instance.
     */
    private static class Holder {
        private static NimFriendModel sInstance = new NimFriendModel();
    }

    private NimFriendModel() {

    }

    public Single<Boolean> addToBlackList(String targetUid) {
        return Single.<Boolean>create((e) -> {
            InvocationFuture<Void> invocationFuture = NIMClient.getService(FriendService.class).addToBlackList(targetUid);
            // syncRequest blocks the current thread until the future completes, which is why the
            // Single subscribes on Schedulers.io() rather than running on the caller's thread.
            RequestResult<Void> result = NIMClient.syncRequest(invocationFuture);
            // The exception is checked before the code, so a thrown failure is reported as itself
            // and a plain non-200 code becomes a BaseException carrying that code.
            if (result.exception != null) {
                e.onError(result.exception);
            } else if (result.code != RESULT_OK) {
                e.onError(new BaseException("错误码: " + result.code));
            } else {
                e.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> removeFromBlackList(String targetUid) {
        return Single.<Boolean>create((e) -> {
            InvocationFuture<Void> invocationFuture = NIMClient.getService(FriendService.class).removeFromBlackList(targetUid);
            RequestResult<Void> result = NIMClient.syncRequest(invocationFuture);
            if (result.exception != null) {
                e.onError(result.exception);
            } else if (result.code != RESULT_OK) {
                e.onError(new BaseException("错误码: " + result.code));
            } else {
                e.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取真实黑名单数据
     */
    public List<String> getMyBlackListAccount() {
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    public boolean isInBlackList(String acount) {
        return NIMClient.getService(FriendService.class).isInBlackList(acount);
    }

    public int getMyBlackListSize() {
        List<String> blackList = NIMClient.getService(FriendService.class).getBlackList();
        // Returns 0 both for a null list and for an empty one, so callers never see a null size.
        if (ListUtils.isListEmpty(blackList)) {
            return 0;
        } else {
            return blackList.size();
        }
    }

    public boolean isInMyBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    public Single<List<NimUserInfo>> getMyBlackListInfos() {
        List<String> myBlackListAccount = getMyBlackListAccount();
        // With no blocked accounts, a new empty list is emitted without any user info lookup.
        if (ListUtils.isListEmpty(myBlackListAccount)) {
            List<NimUserInfo> temp = new ArrayList<>(1);
            return Single.just(temp).observeOn(AndroidSchedulers.mainThread());
        }
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(myBlackListAccount);
        // Only counts are compared: for example, 3 blocked accounts with 2 cached infos gives 2 !=
        // 3, so all 3 are fetched from the server, while equal counts return the cached list
        // directly.
        if (users.size() ==  myBlackListAccount.size()) {
            return Single.just(users).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Single.<List<NimUserInfo>>create((e) -> {
                InvocationFuture<List<NimUserInfo>> future = NIMClient.getService(UserService.class).fetchUserInfo(myBlackListAccount);
                RequestResult<List<NimUserInfo>> result = NIMClient.syncRequest(future);
                if (result.exception != null) {
                    e.onError(result.exception);
                } else if (result.code != RESULT_OK) {
                    e.onError(new BaseException("错误码: " + result.code));
                } else {
                    e.onSuccess(result.data);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        }

    }
}
