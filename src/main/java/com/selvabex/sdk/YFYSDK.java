/*
 * Gives the game one lazily created instance to drive the SDK: init loads an optional properties
 * resource, then starts the channel through KSDK. Each activity callback the game passes in goes
 * to the installed ActivityCallbackAdapter, and each result goes to the game's SDKListener.
 * GameActivity sets the listener before init, so a result raised while starting is not lost.
 */
package com.selvabex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.selvabex.sdk.extra.SDKLog;

import java.io.InputStream;
import java.util.Properties;

/** The SDK as the game sees it: its activity's callbacks come in, results go to its SDKListener. */
public class YFYSDK {

    /**
     * onResult carries a numeric code and message, onLoginResult the account as JSON, as KSDKTest
     * expects.
     */
    public interface SDKListener {
        void onResult(int code, String msg);

        void onLoginResult(String result);

        void onLogout();
    }

    private static YFYSDK instance;

    private Properties sdkParams;
    /**
     * Starts as a do-nothing adapter so the forwarders below need no null check;
     * setActivityCallback must therefore not be given null.
     */
    private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();
    /**
     * Null until setSDKListener; while null, the three result methods drop results.
     */
    private SDKListener listener;

    public static YFYSDK getInstance() {
        if (instance == null) {
            instance = new YFYSDK();
        }
        return instance;
    }

    /** Loads the SDK params (sdk_params.properties), then starts the channel. */
    public void init(Activity activity) {
        // The leading slash looks the name up from the classpath root, not this package; a null
        // stream means no such resource and leaves sdkParams null.
        try (InputStream in = YFYSDK.class.getResourceAsStream("/sdk_params.properties")) {
            if (in != null) {
                sdkParams = new Properties();
                sdkParams.load(in);
            }
        } catch (Exception e) {
            // A failed read is only logged, so init still starts the channel.
            SDKLog.i("SDK params " + e.getMessage());
        }
        // Runs after the params step, so getSDKParams already holds whatever loaded.
        KSDK.getInstance().initSDK(activity);
    }

    /** The SDK params, or null when there are none. */
    public Properties getSDKParams() {
        return sdkParams;
    }

    /**
     * Replaces the previous adapter; only one receives the callbacks.
     */
    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void setSDKListener(SDKListener listener) {
        this.listener = listener;
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String result) {
        if (listener != null) {
            listener.onLoginResult(result);
        }
    }

    public void onLogout() {
        if (listener != null) {
            listener.onLogout();
        }
    }

    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        activityCallback.onBackPressed();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        activityCallback.onConfigurationChanged(newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        activityCallback.onWindowFocusChanged(hasFocus);
    }
}
