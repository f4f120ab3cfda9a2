/*
 * Stand-in for the SecVerify SDK, which is not served: the hook into the one-key login page. The
 * page (SecVerify.OAuthPageActivity) gives it its views, then calls onCreate and onResume.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private ViewGroup container;
    private View titleLayout;
    private View body;
    private TextView securityPhone;
    private CheckBox agreement;
    private View loginButton;

    public void attach(Activity activity, ViewGroup container, View titleLayout, View body, TextView securityPhone,
                       CheckBox agreement, View loginButton) {
        this.activity = activity;
        this.container = container;
        this.titleLayout = titleLayout;
        this.body = body;
        this.securityPhone = securityPhone;
        this.agreement = agreement;
        this.loginButton = loginButton;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public View getTitlelayout() {
        return titleLayout;
    }

    public View getBodyView() {
        return body;
    }

    public TextView getSecurityPhoneText() {
        return securityPhone;
    }

    public CheckBox getAgreementCheckbox() {
        return agreement;
    }

    public View getLoginBtn() {
        return loginButton;
    }
}
