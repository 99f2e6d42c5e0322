/*
 * Wires a game activity to YFYSDK: it registers itself as listener, initialises the SDK, and
 * forwards each lifecycle, intent, result, configuration, permission and focus callback after its
 * own super call, except back, which goes only to the SDK. SDK results are just logged under the
 * tag Game, where KSDKTest reads them back.
 */
package com.selvabex.sdk.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.selvabex.sdk.YFYSDK;

/** How a game starts the SDK and hands it its callbacks; it calls KSDK.getInstance() for the rest. */
public class GameActivity extends Activity implements YFYSDK.SDKListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, so a result init raises reaches this listener; KSDKTest expects the
        // init result right after setup.
        YFYSDK.getInstance().setSDKListener(this);
        YFYSDK.getInstance().init(this);
        // After init, so the SDK sees onCreate only once init has handed the activity to KSDK.
        YFYSDK.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        YFYSDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YFYSDK.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YFYSDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YFYSDK.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YFYSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YFYSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YFYSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YFYSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /** No super: the SDK's exit dialog decides. */
    @Override
    public void onBackPressed() {
        // Activity's own back handling would finish the activity at once; KSDKTest expects it to
        // survive Cancel.
        YFYSDK.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        YFYSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YFYSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        YFYSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onResult(int code, String msg) {
        // KSDKTest compares these lines exactly, so the format onResult, code, message, joined by
        // spaces, must stay.
        Log.i("Game", "onResult " + code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        // KSDKTest parses everything after onLoginResult and a space as JSON.
        Log.i("Game", "onLoginResult " + result);
    }

    @Override
    public void onLogout() {
        Log.i("Game", "onLogout");
    }
}
