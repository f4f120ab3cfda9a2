/*
 * Replaces the SDK's one-tap verification page with a custom layout: onCreate hides the SDK's body
 * and title views, sets a transparent edge-to-edge status bar, inflates the custom layout into the
 * SDK container and wires its buttons. The one-tap button clicks the SDK's own hidden login
 * button, so the SDK's verify flow and the VerifyCallback in OneKeyLoginUtils still run. The
 * phone, password and wx-login entries go to other screens and close the auth page through
 * OneKeyLoginUtils.closePage. The masked number comes from the SDK's view, and the agreement text
 * depends on OperatorUtils.
 */
package com.talvomex.olddating.business.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.secverify.ui.component.LoginAdapter;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.login.activity.AddUserInfoSelectSexActivity;
import com.talvomex.olddating.business.login.activity.LoginActivity;
import com.talvomex.olddating.business.login.activity.PswLoginActivity;
import com.talvomex.olddating.business.login.utils.SpanUtils;
import com.talvomex.olddating.common.widget.DialogManager;
import com.talvomex.olddating.utils.OperatorUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

public class OneKeyLoginUIAdapter extends LoginAdapter implements View.OnClickListener {
    private View contentView;
    private Activity activity;
    private TextView tvPhone;
    private CheckBox cbPrivacy;
    private TextView tv_psw;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before setImmTheme, which reads this field to reach the window.
        activity = getActivity();
        setImmTheme();
        //隐藏原布局
        getBodyView().setVisibility(View.GONE);
        getTitlelayout().setVisibility(View.GONE);

        //添加自定义布局
        contentView = View.inflate(activity,R.layout.activity_login_onkey, null);
        // The custom layout fills the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The cast requires the SDK container to be a LinearLayout; any other type throws
        // ClassCastException here.
        LinearLayout vgContainer = (LinearLayout) getContainerView();
        vgContainer.addView(contentView, params);
        // Runs last because it looks up views inside contentView, which must already be inflated.
        initOwnView();
    }

    private void initOwnView() {
        contentView.findViewById(R.id.tv_wxlogin).setOnClickListener(this);
        contentView.findViewById(R.id.tv_phone_login).setOnClickListener(this);
        contentView.findViewById(R.id.tv_login_one_key).setOnClickListener(this);
        tv_psw = contentView.findViewById(R.id.tv_psw);
        tv_psw.setOnClickListener(this);
        // The SDK's agreement checkbox sits in the hidden body, so it is checked here; the custom
        // text below states that logging in means agreeing.
        getAgreementCheckbox().setChecked(true);
        tvPhone = contentView.findViewById(R.id.tv_phone);
        // Copies the masked number from the SDK's own text view; onResume reads it again.
        tvPhone.setText(getSecurityPhoneText().getText());
        TextView tvPhoneServiceType = contentView.findViewById(R.id.tv_phone_type);
        tvPhoneServiceType.setText(getCellularOperator());
        TextView tvPrivacy = contentView.findViewById(R.id.tv_privacy);
        tvPrivacy.setText(buildSpanString());
        // A transparent highlight avoids a colored flash when a link is tapped, and
        // LinkMovementMethod is what lets the click spans receive touches.
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_login_one_key:
                // The SDK performs verification only through its own button, so the click is
                // forwarded to it.
                getLoginBtn().performClick();
                break;
            case R.id.tv_phone_login:
                LoginActivity.start(getActivity());
                OneKeyLoginUtils.closePage();
                break;
            case R.id.tv_wxlogin:
                DialogManager dialogManager = new DialogManager(getActivity());
                // The progress dialog opens on subscribe and doFinally dismisses it on both
                // success and error. An error whose message is exactly "need nick" opens the
                // sex-selection profile step, and any other message is shown as a toast.
                AuthModel.get().wxLogin("")
                        .doOnSubscribe(disposable -> dialogManager.showProgressDialog(getActivity(),"请稍后"))
                        .doFinally(() -> dialogManager.dismissDialog())
                        .doOnError(throwable -> {
                            if ("need nick".equals(throwable.getMessage())){
                                AddUserInfoSelectSexActivity.start(getActivity());
                            }else {
                                SingleToastUtil.showToast(getActivity(),throwable.getMessage());
                            }
                        })
                        .subscribe(s -> {
                            // On success, LoginEvent is posted before MainActivity opens and the
                            // auth page closes.
                            RxBus.get().post(new LoginEvent());
                            MainActivity.start(getActivity());
                            OneKeyLoginUtils.closePage();
                        }, throwable -> {
                            // errors are already handled in doOnError
                        });
                break;

            case R.id.tv_psw:
                PswLoginActivity.start(getActivity());
                OneKeyLoginUtils.closePage();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the SDK's masked-number text each time the page resumes.
        tvPhone.setText(getSecurityPhoneText().getText());
    }

    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 23+ the call below replaces these flags, so LAYOUT_STABLE stays set only on
            // API 21–22.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏字体为深色
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // Lets the custom layout draw under the transparent status bar instead of being padded
        // below it.
        getContainerView().setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // On API 28+ the window also extends into a display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    private String getCellularOperator() {
        // Type 1 and type 2 get their own labels; every other value, unknown included, gets the
        // third label.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            return "中国移动提供认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            return "中国联通提供认证服务";
        } else {
            return "中国电信提供认证服务";
        }
    }

    private SpannableString buildSpanString() {
        // A type other than 1–3 keeps text2 empty and the URL null, so the sentence has an empty
        // first slot.
        String text2 = "";
        String cunetPv = null;
        if (OperatorUtils.getCellularOperatorType() == 1) {
            text2 = "《中国移动认证服务条款》";
            cunetPv = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            text2 = "《中国联通认证服务条款》";
            cunetPv = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            text2 = "《中国电信认证服务条款》";
            cunetPv = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        String cusPrivacy1 = "《用户协议》";
        String cusPrivacy2 = "《隐私政策》";

        String text21 = String.format("登录即同意%s及%s与%s并使用本机号码登录", text2, cusPrivacy1, cusPrivacy2);
        SpannableString sp = new SpannableString(text21);
        // #99ffffff is ARGB: alpha 0x99, which is 153/255 or about 60%, over white. It tints the
        // whole sentence before the three titles get their own click spans.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#99ffffff")), 0,
                text21.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each bracketed title is located in text21 and given a click span with its URL and the
        // color ffffff.
        SpanUtils.setClickSpan(getActivity(),sp,text21,text2,cunetPv,"ffffff");
        SpanUtils.setClickSpan(getActivity(),sp,text21,cusPrivacy1, WebUrl.REG_RULES,"ffffff");
        SpanUtils.setClickSpan(getActivity(),sp,text21,cusPrivacy2,WebUrl.PRIVACY,"ffffff");
        return sp;
    }
}
