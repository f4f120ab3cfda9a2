/*
 * Launch screen that decides whether to enter the app. A splash that is not the task root finishes
 * at once. Otherwise the stored "PRIVACY" flag is checked: if it was agreed, it pre-fetches the
 * number for one-key login, opens MainActivity and finishes. If not, it shows the privacy dialog
 * with clickable agreement links; agreeing saves the flag and continues the same way, and
 * declining closes all activities.
 */
package com.talvomex.olddating;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.WebUrl;
import com.talvomex.olddating.base.BaseActivity;
import com.talvomex.olddating.business.login.OneKeyLoginUtils;
import com.talvomex.olddating.business.login.utils.SpanUtils;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.utils.ActivityUtils;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivActivity;
    private TextView tvCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // When the app is launched again while its task already exists, this splash is not the
        // root, so it finishes and the existing task is shown instead of a second splash.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        ivActivity = findViewById(R.id.iv_activity);
        ivActivity.setOnClickListener(this);
        if (savedInstanceState != null) {
            // On recreation the intent is replaced with an empty one, so extras from the first
            // launch are not handled again.
            setIntent(new Intent());
        }

        showRuleDialog();
    }

    private void showRuleDialog() {
        // The default false means a first launch, or one after declining, always shows the dialog.
        boolean agreePrivacy = SPUtils.getInstance().getBoolean("PRIVACY", false);
        if (agreePrivacy) {
            // 预获取号码
            OneKeyLoginUtils.ins().preVerify();
            MainActivity.start(this);
            finish();
            return;
        }

        String msg = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以再“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        SpannableString style = new SpannableString(msg);
        // Turns the two bracketed titles inside msg into clickable spans that open WebUrl.RULE and
        // WebUrl.PRIVACY in the given color.
        SpanUtils.setClickSpan(this, style, msg, "《服务协议》", WebUrl.RULE, "1A7DFF");
        SpanUtils.setClickSpan(this, style, msg, "《隐私政策》", WebUrl.PRIVACY, "1A7DFF");

        // Touching outside does not close the dialog, so the user must agree or decline.
        CommonDialog commonDialog = new CommonDialog(this)
                .setTitle("隐私政策与用户协议").setTvTitleBold()
                .setDes(style).setTvDesMargin(ScreenUtil.dip2px(20), ScreenUtil.dip2px(12), ScreenUtil.dip2px(20), 0).setTvDesSize(14)
                .setOkText("同意").setCanceledTouchOutside(false)
                .setTvOkColor(R.color.white)
                .setCancelText("暂不使用")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        // The flag is saved before moving on, so later launches skip the dialog
                        // and go straight to MainActivity.
                        SPUtils.getInstance().put("PRIVACY", true);
                        // 预获取号码
                        OneKeyLoginUtils.ins().preVerify();
                        MainActivity.start(SplashActivity.this);
                        finish();
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {
                        // Declining closes every activity and leaves the flag false, so the dialog
                        // shows again on the next launch.
                        ActivityUtils.finshAllActivity();
                    }
                });
        commonDialog.show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent.
        setIntent(intent);
    }

    private void init() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
