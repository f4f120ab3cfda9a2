/*
 * Chat settings screen for one conversation partner, whose account arrives as the "account" intent
 * extra. The partner's avatar and nickname come from the user cache. The single button toggles
 * that account's blacklist state. A tap reads the current blacklist and opens a confirmation
 * dialog to add or remove. On confirm it calls NimFriendModel, and the result updates the button
 * label and shows a toast. onResume re-reads the blacklist and refreshes the label and profile
 * each time the screen becomes visible.
 */
package com.talvomex.olddating.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.databinding.ActivityImChatSettingBinding;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import java.util.List;

@ActLayoutRes(R.layout.activity_im_chat_setting)
public class IMChatSettingActivity extends BaseVmActivity<ActivityImChatSettingBinding, NimFriendModel> {

    // 聊天对方的账号
    private String mAccount;

    public static void start(Context context, String contactId) {
        // 启动
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.setClass(context, IMChatSettingActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen in the task to the
        // top and finishes the activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected NimFriendModel creatModel() {
        // Reuses the process-wide model instance rather than building a new one for this screen.
        return NimFriendModel.get();
    }

    @Override
    protected void init() {
        initTitleBar("聊天设置");

        if (getIntent() != null) {
            mAccount = getIntent().getStringExtra("account");
        }

        // A missing or empty extra becomes "0", so the later contains() and str2long calls always
        // get a non-empty account.
        if (TextUtils.isEmpty(mAccount)) {
            mAccount = "0";
        }

        mBinding.clUserInfo.setOnClickListener((v) -> {
        });

        //加入黑名单
        mBinding.tvAddBlackList.setOnClickListener((v) -> {
            // The direction is chosen from the blacklist as it is at tap time, not from the
            // button's current label.
            List<String> myBlackListAccount = NimFriendModel.get().getMyBlackListAccount();
            boolean isIn = false;
            if (!ListUtils.isListEmpty(myBlackListAccount)) {
                isIn = myBlackListAccount.contains(mAccount);
            }

            if (!isIn) {
                ensureAddToBlackList();
            } else {
                ensureRemoveFromBlackList();
            }
        });

        //举报
        mBinding.tvReport.setOnClickListener((v) -> {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> blackListAccount = getViewModel().getMyBlackListAccount();
        // A null list leaves the label as it was. The profile is still refreshed below.
        if (blackListAccount != null) {
            resetText(blackListAccount.contains(mAccount));
        }
        initTarget();
    }
    
    private void resetText(boolean isInBlackList) {
        // post queues the text change on the view's message queue instead of setting it right
        // away.
        mBinding.tvAddBlackList.post(() -> {
            mBinding.tvAddBlackList.setText(isInBlackList ? "移除黑名单" : "加入黑名单");
        });
    }

     
    private void initTarget() {
        // Only the local cache is consulted. An uncached user leaves the avatar and name as the
        // layout defines them.
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(mAccount));
        if (userInfo == null) {
            return;
        }
        ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), mBinding.ivAvatar, true);
        mBinding.tvName.setText(userInfo.getNick());
    }


   
    
    private void ensureRemoveFromBlackList() {
        new CommonDialog(this)
                .setDes("移除黑名单,你将正常收到对方的信息?")
                .setClickListener(new CommonDialog.ClickListener() {

                    @Override
                    public void ok(CommonDialog dialog) {
                        getViewModel().removeFromBlackList(mAccount)
                                .compose(bindToLifecycle())
                                .subscribe(((aBoolean, throwable) -> {
                                    // After a removal, success means the account is no longer
                                    // blocked. Success passes false and shows the add label, while
                                    // failure passes true and keeps the remove label.
                                    boolean isSuccess = throwable == null;
                                    resetText(!isSuccess);
                                    SingleToastUtil.showToast(IMChatSettingActivity.this,
                                            isSuccess ? "已经成功将对方移除黑名单" : "移除黑名单失败");
                                }));
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                })
                .show();
    }
    
    
    private void ensureAddToBlackList() {
        new CommonDialog(this)
                .setDes("加入黑名单,你将不再收到对方的信息?")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        // This one account is refused before any request is made, with a toast and
                        // no change to the label.
                        if ("90000058".equals(mAccount)) {
                            SingleToastUtil.showToast(IMChatSettingActivity.this,
                                    "不能拉黑小秘书哦!");
                            return;
                        }
                        getViewModel().addToBlackList(mAccount)
                                .compose(bindToLifecycle())
                                .subscribe(((aBoolean, throwable) -> {
                                    boolean isSuccess = throwable == null;
                                    // After an add, success passes true and shows the remove
                                    // label. Failure passes false and shows the add label.
                                    resetText(isSuccess);
                                    SingleToastUtil.showToast(IMChatSettingActivity.this,
                                            isSuccess ? "已经成功将对方加入黑名单" : "加入黑名单失败");
                                }));
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                })
                .show();
    }

   
}
