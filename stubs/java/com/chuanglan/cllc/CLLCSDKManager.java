/*
 * Stand-in for the ChuangLan CLLC liveness SDK, which is not served. No camera frame is
 * analysed: once the listener is set (and again on resetDetector) each motion of the parameter's
 * list is announced in turn, 1.5 s apart, as if done; then the check is sent to the verify URL
 * the app gives (a POST of name and cardNo) and its answer goes to verifyResult (1000: answered).
 */
package com.chuanglan.cllc;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.cllc.listener.InitStateListener;
import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCImageResult;
import com.chuanglan.cllc.modle.CLLCParameter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class CLLCSDKManager {
    private static final long STEP_MS = 1500;
    private static final CLLCSDKManager INSTANCE = new CLLCSDKManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private CLLCParameter parameter;
    private LivenessListener listener;
    private String url;
    /** Counts the checks started, so that the answer of an abandoned one is dropped. */
    private int check;

    public static CLLCSDKManager getInstance() {
        return INSTANCE;
    }

    public void setCLLCParameter(CLLCParameter parameter) {
        this.parameter = parameter;
    }

    public void init(Context context, String appId, String appKey, InitStateListener listener) {
        main.post(() -> listener.getInitStatus(1000, "success"));
    }

    public void setLivenessListener(LivenessListener listener, String url) {
        this.listener = listener;
        this.url = url;
        resetDetector();
    }

    /** Starts the check again from the first motion. */
    public void resetDetector() {
        main.removeCallbacksAndMessages(null);
        int current = ++check;
        int[] motions = parameter.getMotionList();
        for (int i = 0; i <= motions.length; i++) {
            int step = i;
            main.postDelayed(() -> {
                if (listener == null) {
                    return;
                }
                if (step < motions.length) {
                    listener.onLivenessDetect(motions[step], step, null);
                    return;
                }
                listener.onLivenessDetect(4, step, new CLLCImageResult[0]);
                listener.startVerify();
                new Thread(() -> verify(current)).start();
            }, step * STEP_MS);
        }
    }

    private void verify(int current) {
        int code;
        String answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                String form = "name=" + URLEncoder.encode(String.valueOf(parameter.getName()), "UTF-8")
                        + "&cardNo=" + URLEncoder.encode(String.valueOf(parameter.getCardNo()), "UTF-8");
                out.write(form.getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                answer = in.useDelimiter("\\A").next();
                code = 1000;
            }
        } catch (Exception e) {
            answer = e.toString();
            code = 1001;
        }
        int resultCode = code;
        String result = answer;
        main.post(() -> {
            if (current == check && listener != null) {
                listener.verifyResult(resultCode, result);
            }
        });
    }

    /** Camera frames are not analysed. */
    public void setPicData(byte[] data, Camera camera, int width, int height, int orientation) {
    }

    public void remove() {
        main.removeCallbacksAndMessages(null);
        listener = null;
        check++;
    }
}
