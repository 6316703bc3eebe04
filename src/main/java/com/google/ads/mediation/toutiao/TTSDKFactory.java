/*
 * Holds process-wide SDK state behind static methods. The first init call with a non-null context
 * records the application context, package name, app id and app label. It then builds the SDK
 * configuration and keeps the resulting manager. Later calls change nothing, and getAdManager
 * returns the kept manager or falls back to the SDK's own.
 */
package com.google.ads.mediation.toutiao;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTSDKFactory {

    /**
     * Set only after onInit returns. If init throws, it stays false, and the next call tries
     * again.
     */
    private static boolean _initCompleted = false;
    private static Context _context;
    private static String _packageName = "";
    private static String _appId = "";
    private static String _appName = "";
    private static TTAdManager _adManager;

    public static TTAdManager getAdManager() {
        // The SDK's own manager is used when this class has not stored one, for example when
        // initialisation failed.
        if (_adManager != null) {
            return _adManager;
        } else {
            return TTAdSdk.getAdManager();
        }
    }

    /**
     * Returns true only on the call that performs initialisation. Later calls, and calls with a
     * null context, return false even when the SDK is ready.
     */
    public static boolean init(Context context, String appId) {
        boolean bret = false;
        try {
            if (!_initCompleted && context != null) {
                // The application context outlives any Activity passed in, so the static field
                // does not hold an Activity.
                _context = context.getApplicationContext();
                _packageName = _context.getApplicationInfo().packageName;
                _appId = appId;
                // The label may be a string resource or a literal string in the manifest.
                _appName = _context.getApplicationInfo().loadLabel(_context.getPackageManager()).toString();
                Log.i("lxutil-ttsdk", "SDK init : (" + _appName + ") appId : " + _appId);

                bret = onInit();
                _initCompleted = true;
            }
        } catch (Exception ex) {
            bret = false;
            Log.e("lxutil-ttsdk", "SDK init : (" + _appName + ") appId : " + _appId + ", error : " + ex.getMessage());
        }
        return bret;
    }

    /**
     * Always returns true. Any failure surfaces as an exception, which init catches and logs.
     */
    protected static boolean onInit() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(_appId) // 设置应用ID
                .useTextureView(true) // 使用TextureView控件播放视频
                .appName(_appName) // 设置应用名称
                .titleBarTheme(1) // 落地页主题
                .allowShowNotify(false) // 设置是否允许SDK展示通知栏提示
                .allowShowPageWhenScreenLock(true) // 设置是否在锁屏场景支持展示广告落地页
                .debug(true) // 打开debug模式
                .directDownloadNetworkType(4, 3, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false) // 是否支持多进程，true支持
                .build();
        // The returned manager is stored for getAdManager. Adapters then create loaders from it.
        _adManager = TTAdSdk.init(_context.getApplicationContext(), config);

        return true;
    }

}
