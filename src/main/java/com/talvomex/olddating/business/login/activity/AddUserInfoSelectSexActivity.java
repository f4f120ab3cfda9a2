/*
 * First step of a three-screen profile setup: the user picks a gender, and Next hands it to
 * AddUserInfoSetNickActivity. Taps on the male and female rows overwrite SEX and push it into the
 * data binding, and Next reads SEX, asking for confirmation first when it is GENDER_FEMALE.
 * Leaving through the title bar's back control shows a dialog whose cancel choice finishes the
 * screen. An RxBus CompleteUserInfo event also finishes it, so the screen closes once profile
 * completion is announced.
 */
package com.talvomex.olddating.business.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.CompleteUserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.databinding.ActivityUserinfoSelectSexBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_userinfo_select_sex)
public class AddUserInfoSelectSexActivity extends BaseVmActivity<ActivityUserinfoSelectSexBinding, BaseViewModel> {
    /**
     * The male option sets GENDER_MALE and the female option sets GENDER_FEMALE. The default is
     * GENDER_MALE, so Next works without a tap.
     */
    public int SEX = UserInfo.GENDER_MALE;

    /**
     * Launches with no extras, so the gender always starts from the field's default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddUserInfoSelectSexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    protected void init() {
        initTitleBar("本人性别");
        // Back from the title bar is intercepted, so leaving mid-registration asks first instead
        // of closing at once.
        getTitleBar().setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCloseDialog();
            }
        });
        // Any CompleteUserInfo posted while this activity is alive finishes it, so it does not
        // stay on the back stack after the event. bindToLifecycle disposes the subscription with
        // the activity, and observeOn moves finish() onto the main thread.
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


        // Gives the binding the same starting value as SEX before any tap.
        mBinding.setSex(SEX);
    }

    /**
     * The ok handler is empty and only cancel finishes the activity, so choosing ok keeps the user
     * on this screen.
     */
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
                // GENDER_FEMALE needs confirming first, since the dialog says it cannot be changed
                // later. GENDER_MALE goes straight on.
                if (SEX == UserInfo.GENDER_FEMALE) {
                    showConfirmSexDialog();
                } else {
                    AddUserInfoSetNickActivity.start(this, SEX);
                }
                break;
            case R.id.cl_male:
                // Each row updates both SEX and the binding. If only one were updated, Next could
                // send a gender that differs from the binding's value.
                SEX = UserInfo.GENDER_MALE;
                mBinding.setSex(SEX);
                break;
            case R.id.cl_female:
                SEX = UserInfo.GENDER_FEMALE;
                mBinding.setSex(SEX);
                break;
        }
    }


    private void showConfirmSexDialog() {
        // The title is ten characters long, so the span from 8 to 10 colours its last two
        // characters with color_fc4773.
        SpannableStringBuilder title = new SpannableStringBuilder("确定您本人性别为女性");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_fc4773));
        title.setSpan(colorSpan, 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new CommonDialog(this)
                .setDes("确定本人性别为女性后将无法更改")
                .setTitle(title)
                .setTvDesColor(R.color.color_ff3737)
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        // Starts the nick screen with SEX and then dismisses. Cancel only
                        // dismisses, which leaves the choice editable.
                        AddUserInfoSetNickActivity.start(AddUserInfoSelectSexActivity.this, SEX);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
