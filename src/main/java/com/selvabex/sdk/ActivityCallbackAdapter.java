/*
 * Gives YFYSDK one hook per activity callback it forwards; a subclass overrides what it needs and
 * is installed with YFYSDK.setActivityCallback, replacing the default instance there.
 */
package com.selvabex.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/** The game activity's callbacks from YFYSDK; each does nothing until overridden. */
public class ActivityCallbackAdapter {

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * YFYSDK.onRequestPermissionsResult calls this singular name, so an override must match it
     * exactly to be reached.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}
