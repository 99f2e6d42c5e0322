package com.selvabex.sdk.download;

import android.app.Activity;
import android.os.Process;

public class InstallUtils {

    /** Closes the game: finishes the activity and ends the process. */
    public static void appExit(Activity activity) {
        activity.finish();
        // finish alone would leave the process alive, and with it static singletons such as
        // YFYSDK's instance.
        Process.killProcess(Process.myPid());
    }
}
