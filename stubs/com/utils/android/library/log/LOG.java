// Stand-in for the log helper of the channel's SDK, which can't be had here: logs to android.util.Log.
package com.utils.android.library.log;

import android.util.Log;

public class LOG {

    public static void i(String msg) {
        Log.i("LOG", msg);
    }
}
