/*
 * Second profile step: it reads the gender from the "SEX" extra, shows a greeting chosen by it,
 * and collects a nickname before passing gender and nickname to AddUserInfoUpPicActivity. A
 * TextWatcher keeps Next unclickable while the trimmed text is empty, and onClick checks the text
 * again before moving on. As on the gender screen, back asks through a dialog, and an RxBus
 * CompleteUserInfo event finishes the activity.
 */
package com.talvomex.olddating.business.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.CompleteUserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.databinding.ActivityAdduserinfosetnickBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_adduserinfosetnick)
public class AddUserInfoSetNickActivity extends BaseVmActivity<ActivityAdduserinfosetnickBinding, BaseViewModel> {
    private int sex;

    /**
     * The extra key "SEX" must match the key read in init, or the greeting falls back to the
     * non-GENDER_FEMALE text.
     */
    public static void start(Context context, int SEX) {
        Intent intent = new Intent(context, AddUserInfoSetNickActivity.class);
        intent.putExtra("SEX", SEX);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    protected void init() {
        initTitleBar("本人昵称");
        getTitleBar().setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCloseDialog();
            }
        });

        // A missing extra reads as 0, which gets the non-GENDER_FEMALE greeting.
        sex = getIntent().getIntExtra("SEX", 0);
        if (sex == UserInfo.GENDER_FEMALE) {
            mBinding.tvAsk.setText("美女你好！请输入您的昵称");
        } else {
            mBinding.tvAsk.setText("帅哥你好！请输入您的昵称");
        }

        // Next starts unclickable because the field begins empty and no text change has fired yet.
        // The watcher below is what enables it.
        mBinding.btnNext.setOnClickListener(this);
        mBinding.btnNext.setClickable(false);

        // Finishes this screen when CompleteUserInfo is posted. The subscription is tied to the
        // activity lifecycle and delivers on the main thread.
        RxBus.get().toFlowable(CompleteUserInfo.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompleteUserInfo>() {
                    @Override
                    public void accept(CompleteUserInfo o) throws Exception {
                        finish();
                    }
                });

        mBinding.etNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims before testing, so text of only spaces, such as "   ", leaves Next
                // unclickable with the no-click background.
                String str = mBinding.etNick.getText().toString().trim();
                if (StringUtils.isEmpty(str)) {
                    mBinding.btnNext.setClickable(false);
                    mBinding.btnNext.setBackgroundResource(R.drawable.shape_adduserinfobtn_noclick);
                } else {
                    mBinding.btnNext.setClickable(true);
                    mBinding.btnNext.setBackgroundResource(R.drawable.shape_adduserinfobtn);
                }
            }
        });

    }

    private void showCloseDialog() {
        new CommonDialog(this)
                .setTitle("您还未注册成功")
                .setDes("是否继续注册？")
                .setOkText("继续")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                // The untrimmed text is tested and forwarded, so a name with leading or trailing
                // spaces is passed on exactly as typed.
                String nick = mBinding.etNick.getText().toString();
                // Empty text shows a toast instead of advancing.
                if (StringUtils.isEmpty(nick)) {
                    toast("昵称不能为空");
                } else {
                    AddUserInfoUpPicActivity.start(this, sex, nick);
                }
                break;
        }
    }

}
