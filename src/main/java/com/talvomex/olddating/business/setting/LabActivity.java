/*
 * Provides a lab screen for switching the backend environment and for opening a typed link. Each
 * radio button is tagged with an Env.EnvType, and the button matching the current environment is
 * checked. Choosing another button stores the new environment, logs out and restarts the app. The
 * restart schedules a relaunch alarm, finishes all activities and kills the process.
 */
package com.talvomex.olddating.business.setting;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.talvomex.core.Env;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.utils.ActivityUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import java.util.List;

/**
 * 实验室
 */
public class LabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);
        RadioGroup group = findViewById(R.id.radioGroup);
        RadioButton rbRelease = findViewById(R.id.product);
        // The tags tie each radio button to its environment, and the check-change listener reads
        // the tag back rather than mapping view ids.
        rbRelease.setTag(Env.EnvType.Release);
        RadioButton rbBeta = findViewById(R.id.beta);
        rbBeta.setTag(Env.EnvType.Beta);
        RadioButton rbDebug = findViewById(R.id.test);
        rbDebug.setTag(Env.EnvType.Debug);
        RadioButton rbDebugOnly = findViewById(R.id.rb_test_only);
        rbDebugOnly.setTag(Env.EnvType.DebugOnly);

        Env.EnvType envType = Env.getCurrentEnv();
        // With no current environment, the screen returns before any button is checked or any
        // listener is attached, so nothing on it responds.
        if (envType == null) {
            SingleToastUtil.showToast(this, "发生了一个错误，请找开发");
            return;
        }
        // This runs before the listener is attached, so checking the current environment here does
        // not trigger a switch.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // Comparing by identity works because enum constants are singletons.
            if (view.getTag() == envType) {
                group.check(view.getId());
                break;
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Object obj = findViewById(checkedId).getTag();
                // A checked child without an EnvType tag stops the switch and shows a message.
                if (!(obj instanceof Env.EnvType)) {
                    SingleToastUtil.showToast(LabActivity.this, "发生了一些错误，请找开发或者重新打开app");
                    return;
                }
                SingleToastUtil.showToast(LabActivity.this, "即将重启app并且切换环境");
                // The order is to store the new environment, start the logout without waiting for
                // its result, schedule the restart, and then close this screen.
                Env.changeEnv((Env.EnvType) obj);
                AuthModel.get().logout().subscribe();
                reStartApp();
                finish();
            }
        });

        View btnOpenWeb = findViewById(R.id.btn_open_web);
        EditText etWebLink = findViewById(R.id.et_web_link);
        btnOpenWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = etWebLink.getText().toString();
                // Empty input stops with a toast; any other text is passed on unchanged.
                if (link.isEmpty()) {
                    SingleToastUtil.showToast(LabActivity.this, "URL 不能为空");
                    return;
                }
                NimP2PMessageActivity.start(LabActivity.this,link);
            }
        });

        View btnProducerInfo = findViewById(R.id.btn_producer_info);
        btnProducerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Starts this screen from any context without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LabActivity.class);
        context.startActivity(starter);
    }


    /**
     * 重新启动 app
     */
    public void reStartApp() {
        // The restart work runs 1000 ms later on this thread's Handler, and the launch intent is
        // set to fire 500 ms after the alarm is scheduled.
        new Handler().postDelayed(()-> {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                    getBaseContext().getPackageName());
            // Wraps the package's launcher intent; FLAG_ONE_SHOT lets the pending intent be sent
            // only once.
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.setExact(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent);
            ActivityUtils.finshAllActivity();
            LabActivity.this.killAppProcess();
        }, 1000);
    }

    /**
     * Kills every other listed process first, because killing its own pid ends this method;
     * System.exit comes as the last step.
     */
    public void killAppProcess() {
        ActivityManager mActivityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {

            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);

            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
