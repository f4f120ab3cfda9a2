/*
 * Provides one shared location helper that resolves coordinates to addresses and formats
 * distances. Callers reach the single instance through get(), which also holds the last location
 * callers saved, as LiveData, and a table that normalizes province names. Reverse geocoding goes
 * through the AMap search SDK, wrapped in a Flowable that delivers on the main thread. The
 * deprecated paths use the platform LocationManager after an RxPermissions prompt, and the
 * platform Geocoder synchronously. distanceToStr uses countToStr to turn a meter count into a
 * kilometer string with at most three decimals and no trailing zeros.
 */
package com.talvomex.olddating.utils;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talvomex.olddating.App;
import com.talvomex.olddating.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 定位工具类
 */
public class LocationKit {
    /**
     * Holds whatever saveCacheLocation last stored; it starts empty, so observers get nothing
     * until the first save.
     */
    private MutableLiveData<AMapLocation> mCacheLocation = new MutableLiveData<>();
    /**
     * Obtained lazily by the first subscription to requestLocation and reused afterwards,
     * including by the cancel action that removes updates.
     */
    private LocationManager mLocationManager;
    /**
     * Filled once in the constructor and only read afterwards; keys are province names as they may
     * arrive, values the form to display.
     */
    private final HashMap<String, String> mProvinceAliasMap = new HashMap<>();

    /**
     * Returns the instance held by Helper, which the JVM creates on first access to that class, so
     * no locking is needed here.
     */
    public static LocationKit get() {
        return Helper.INSTANCE;
    }

    private LocationKit() {
        initProvinceAlias();
    }

    /**
     * Trims the name, then maps it through the alias table; names not in the table come back
     * trimmed but otherwise unchanged, and null stays null. For example "广西壮族自治区" becomes "广西", "
     * 广东 " becomes "广东省", and "北京市" is returned as is.
     */
    public String getProvinceAlias(String provinceName) {
        if (provinceName == null) {
            return null;
        }
        provinceName = provinceName.trim();
        if (mProvinceAliasMap.containsKey(provinceName)) {
            return provinceName = mProvinceAliasMap.get(provinceName);
        }
        return provinceName;
    }

    public LiveData<AMapLocation> getCacheLocation() {
        return mCacheLocation;
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so callers on a worker thread
     * must switch threads first.
     */
    public void saveCacheLocation(AMapLocation location) {
        mCacheLocation.setValue(location);
    }

    /**
     * Emits at most one address and then completes; any result code other than 1000 completes
     * without emitting, so subscribers must handle an empty stream. The search object and query
     * are built once per call, before any subscription, and are reused by every subscription to
     * the returned Flowable.
     */
    public Flowable<RegeocodeAddress> getAddress(double latitude, double longitude) {
        // 经纬度转换成中文地址
        GeocodeSearch geocoderSearch = new GeocodeSearch(App.instance());
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // 逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        return Flowable.create(new FlowableOnSubscribe<RegeocodeAddress>() {
            @Override
            public void subscribe(FlowableEmitter<RegeocodeAddress> emitter) throws Exception {
                // Skips the search entirely if the subscriber disposed before this ran.
                if (emitter.isCancelled()) {
                    return;
                }
                GeocodeSearch.OnGeocodeSearchListener searchListener = new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        if (rCode == 1000) {
                            // The callback can arrive after disposal, so the emitter is checked
                            // again before delivering.
                            if (!emitter.isCancelled()) {
                                emitter.onNext(result.getRegeocodeAddress());
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                };
                // Disposing only detaches the listener so a late callback reaches no emitter; the
                // search request itself is not cancelled here.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        geocoderSearch.setOnGeocodeSearchListener(null);
                    }
                });
                geocoderSearch.setOnGeocodeSearchListener(searchListener);
                geocoderSearch.getFromLocationAsyn(regeocodeQuery);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for fine and coarse location, then emits one Location or an error. A cached fix from
     * any enabled provider is used first; only when none exists does it wait for a live GPS
     * update.
     */
    @Deprecated
    public Observable<Location> requestLocation(final BaseActivity baseActivity) {
        final Context context = baseActivity.getApplicationContext();
        Observable<Location> locationObservable = Observable.create(new ObservableOnSubscribe<Location>() {
            @Override
            @SuppressWarnings({"MissingPermission"})
            public void subscribe(final ObservableEmitter<Location> emitter) throws Exception {
                // Ends the stream on the first callback of any kind: a fix emits and completes, a
                // null fix or a disabled provider errors, and status or enable changes complete
                // without a value.
                final LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            emitter.onNext(location);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("无法获取地址"));
                        }
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        emitter.onError(new Throwable("系统定位开关未开启"));
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        emitter.onComplete();
                    }
                };
                final String mProvider = LocationManager.GPS_PROVIDER;
                if (mLocationManager == null) {
                    mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                }
                if (mLocationManager == null) {
                    emitter.onError(new Throwable("Can not get LocationManager."));
                }
                Location location = null;
                // getProviders(true) lists only enabled providers; the loop keeps the first
                // non-null last-known fix in that list order.
                List<String> providers = mLocationManager.getProviders(true);
                for (String provider : providers) {
                    location = mLocationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        break;
                    }
                }
                if (location != null) {
                    emitter.onNext(location);
                    emitter.onComplete();
                } else { // 需要获取当前位置
                    // Registered only on the waiting path, so disposal stops updates to the
                    // listener; the immediate path never requests updates.
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            mLocationManager.removeUpdates(locationListener);
                        }
                    });
                    // Asks GPS for updates at most every 3000 ms and after at least 1 m of
                    // movement; the listener completes on the first one.
                    mLocationManager.requestLocationUpdates(mProvider, 3000, 1, locationListener);
                }
            }
        });
        // RxPermissions emits true only when every requested permission is granted; on true the
        // location source is subscribed, otherwise the subscriber gets a "No permission." error.
        return new RxPermissions(baseActivity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .flatMap(new Function<Boolean, ObservableSource<Location>>() {
                    @Override
                    public ObservableSource<Location> apply(Boolean aBoolean) throws Exception {
                        if (aBoolean) { // 已授予定位权限。
                            return locationObservable;
                        } else {
                            return new Observable<Location>() {
                                @Override
                                protected void subscribeActual(Observer<? super Location> observer) {
                                    observer.onError(new Throwable("No permission."));
                                }
                            };
                        }
                    }
                });
    }

    /**
     * @param distanceM 单位:米
     */
    public static String distanceToStr(long distanceM) {
        // Clamps the input: zero or negative becomes "0km", and anything from 9999999 up is shown
        // as the fixed maximum.
        if (distanceM <= 0) {
            return "0km";
        } else if (distanceM >= 9999999) {
            return "9999.999km";
        } else {
            // m holds the decimal part in meters and km the whole kilometers, e.g. 1050 gives m 50
            // and km 1.
            int m = (int) (distanceM % 1000);
            // 公里取整
            int km = (int) (distanceM / 1000);
            // countToStr reads only the last three digits, so for nonzero m passing distanceM
            // gives the same digits as passing m, with trailing zeros dropped, e.g. 1050 gives
            // "5".
            String mStr = countToStr(distanceM, 3); // 0->"",300->"3",320-"32"
            // 补回小数部分的前导0，如 50 -> "05"
            int leadingZeros = m == 0 ? 0 : 3 - String.valueOf(m).length();
            // Restores the zeros lost when m has fewer than three digits: for 1050, m is 50 (two
            // digits), so one "0" is prefixed to "5" and the result is "1.05km"; for 500, m has
            // three digits and the result is "0.5km".
            mStr = "000".substring(0, leadingZeros) + mStr;
            // km is 0 only below 1000 m, and m is then nonzero because the input is positive; at
            // the other extreme 2000 gives m 0 and returns "2km", leaving mStr unused.
            if (km == 0) {
                return "0." + mStr + "km";
            } else {
                if (m == 0) { // %1000==0,则已经取整，直接返回km
                    return km + "km";
                } else {
                    return km + "." + mStr + "km";
                }
            }
        }
    }

    /**
     * @param count
     * @param maxResBits 最多保留几位
     */
    public static String countToStr(long count, int maxResBits) {
        // Returns the lowest maxResBits digits of count as a number with their trailing zeros
        // removed; a zero count gives an empty string, and if all those digits are zero the result
        // is "0".
        if (count == 0) {
            return "";
        }
        // tenPow is the 1-based digit position from the right and multi the place value of the
        // next kept digit; tenPow is shared by both loops, so the second starts at the first
        // nonzero digit the first loop found.
        int tenPow, cur;
        long resInt = 0;
        long multi = 1;
        // 跳过末尾补位的0，从第一个非0位开始才有效
        for (tenPow = 1; tenPow <= maxResBits && count % ((int) Math.pow(10, tenPow)) == 0; ++tenPow) {
        }
        for (; tenPow <= maxResBits; ++tenPow) { // 求出精确到maxResBits的数字。取出各位的数字组成maxResBits的数，如 14163的2位->63
            // Isolates digit tenPow: for 1050 at tenPow 2, (1050 % 100) / 10 = 5; at tenPow 3,
            // (1050 % 1000) / 100 = 0, so the result stays 5.
            cur = (int) (((count % (int) Math.pow(10, tenPow)) / (int) Math.pow(10, tenPow - 1))); // 取出某一位的数
            resInt += cur * multi;
            multi *= 10;
        }
        return String.valueOf(resInt);
    }


    /**
     * 注意，需要在非ui线程中调用。
     *
     * @param context
     * @param location
     * @throws IllegalArgumentException
     */
    @Deprecated
    public List<Address> getAddress(Context context, Location location) throws IllegalArgumentException {
        // Coordinates outside the valid ranges throw before any lookup. Returns null when no
        // geocoder backend is present or when the lookup throws, since the exception is only
        // printed; otherwise returns the Geocoder's list, capped at one entry.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        if (latitude < -90 || latitude > 90) {
            throw new IllegalArgumentException("latitude == " + latitude);
        }

        if (longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("longitude == " + longitude);
        }

        List<Address> addresses = null;
        try {
            boolean isPresent = Geocoder.isPresent();
            if (!isPresent) {
                Log.e("LocationKit", "Geocoder.isPresent() == false, 当前设备没有内置地理位置服务, 地理编码不可用");
                return null;
            }
            System.out.println(Thread.currentThread().getName());
            // Results are requested in simplified Chinese; getFromLocation blocks the calling
            // thread while it queries the backend.
            Geocoder gc = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
            // 根据经纬度获取地址信息列表
            addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addresses;
    }

    /**
     * Autonomous and special administrative regions map from full name to short name, while plain
     * province names map to the form ending in 省, so normalization runs in opposite directions
     * depending on the input.
     */
    private void initProvinceAlias() {
        mProvinceAliasMap.put("内蒙古自治区", "内蒙古");
        mProvinceAliasMap.put("广西壮族自治区", "广西");
        mProvinceAliasMap.put("西藏自治区", "西藏");
        mProvinceAliasMap.put("宁夏回族自治区", "宁夏");
        mProvinceAliasMap.put("新疆维吾尔自治区", "新疆");
        mProvinceAliasMap.put("香港特别行政区", "香港");
        mProvinceAliasMap.put("澳门特别行政区", "澳门");
        mProvinceAliasMap.put("广东", "广东省");
        mProvinceAliasMap.put("河北", "河北省");
        mProvinceAliasMap.put("山西", "山西省");
        mProvinceAliasMap.put("辽宁", "辽宁省");
        mProvinceAliasMap.put("吉林", "吉林省");
        mProvinceAliasMap.put("江苏", "江苏省");
        mProvinceAliasMap.put("浙江", "浙江省");
        mProvinceAliasMap.put("安徽", "安徽省");
        mProvinceAliasMap.put("福建", "福建省");
        mProvinceAliasMap.put("江西", "江西省");
        mProvinceAliasMap.put("山东", "山东省");
        mProvinceAliasMap.put("河南", "河南省");
        mProvinceAliasMap.put("湖北", "湖北省");
        mProvinceAliasMap.put("湖南", "湖南省");
        mProvinceAliasMap.put("海南", "海南省");
        mProvinceAliasMap.put("四川", "四川省");
        mProvinceAliasMap.put("贵州", "贵州省");
        mProvinceAliasMap.put("云南", "云南省");
        mProvinceAliasMap.put("陕西", "陕西省");
        mProvinceAliasMap.put("甘肃", "甘肃省");
        mProvinceAliasMap.put("青海", "青海省");
        mProvinceAliasMap.put("台湾", "台湾省");
        mProvinceAliasMap.put("黑龙江", "黑龙江省");
    }

    private static final class Helper {
        private static final LocationKit INSTANCE = new LocationKit();
    }
}
