/*
 * Runs a single AMap location client while the service lives, asking for a fix every five minutes.
 * Each good fix is cached through LocationKit and sent with its address to the server through
 * UserModel; failed fixes are only logged. The client field is the only state: onStartCommand
 * creates it once and onDestroy stops and clears it.
 */
package com.talvomex.olddating.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.auth.UserModel;
import com.talvomex.olddating.utils.LocationKit;

/**
 * Locates the user while logged in and pushes each fix to the server for the nearby list. Started
 * after login, stopped when MainActivity goes; a second start keeps the running client.
 */
public class PushLocationService extends Service {
    /**
     * 5 × 60 × 1000 = 300000 ms, five minutes between fixes.
     */
    private static final long INTERVAL_MS = 5 * 60 * 1000;

    private AMapLocationClient client;

    public static void start(Context context) {
        context.startService(new Intent(context, PushLocationService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, PushLocationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client == null) {
            // The constructor can throw; a failure logs, stops the service and returns before any
            // option is set on a null client.
            try {
                // The user has accepted the privacy terms by logging in.
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                client = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                LogUtil.e("PushLocationService: " + e.getMessage());
                stopSelf();
                // Not sticky: if the system kills the service it is not restarted with a null
                // intent.
                return START_NOT_STICKY;
            }
            // The address is needed because onLocation sends province, city, district and street.
            client.setLocationOption(new AMapLocationClientOption().setInterval(INTERVAL_MS).setNeedAddress(true));
            client.setLocationListener(this::onLocation);
            client.startLocation();
        }
        return START_NOT_STICKY;
    }

    private void onLocation(AMapLocation location) {
        // A nonzero error code means no usable fix, so nothing is cached or sent.
        if (location == null || location.getErrorCode() != 0) {
            LogUtil.e("PushLocationService: no location " + (location == null ? "" : location.getErrorCode()));
            return;
        }
        LocationKit.get().saveCacheLocation(location);
        // The last argument joins district and street with no separator; a success result is
        // discarded and errors are only logged.
        UserModel.get().saveMyLocation(location.getLatitude(), location.getLongitude(), location.getProvince(),
                location.getCity(), location.getDistrict() + location.getStreet())
                .subscribe(s -> {
                }, e -> LogUtil.e("PushLocationService: " + e.getMessage()));
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Cleared so the service holds no stopped client.
            client = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
