// Stand-in for the channel's SDK, which can't be had here; no login screen, billing or server.
// It keeps the signed-in account, answers through the listeners and logs what reaches it.
// Its billing answers unpaid unless a test calls setPayResult.
package com.sum.wmly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sum.wmly.domain.PayInfor;
import com.sum.wmly.domain.RoleInfo;
import com.sum.wmly.domain.UserInfo;
import com.utils.android.library.log.LOG;

public class WsdkManger {

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface LoginLinstener {
        void onSuccess(UserInfo info);

        void onFailed(String errorMsg);
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo info);

        void onFailed();
    }

    public interface PayLinstener {
        void onSuccess(String cpOrderId);

        void onCancel(String cpOrderId);

        void onFailed(String cpOrderId);
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }

    public enum PayResult { UNPAID, PAID, CANCELLED }

    private static WsdkManger instance;

    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private PayLinstener payLinstener;
    private ExitLinstener exitLinstener;
    private UserInfo account;
    private UserInfo signedIn;
    private PayResult payResult = PayResult.UNPAID;

    public static WsdkManger getInstance(Context context) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public void setInitLinstener(InitLinstener linstener) {
        initLinstener = linstener;
    }

    public void setLoginLinstener(LoginLinstener linstener) {
        loginLinstener = linstener;
    }

    public void setLoginOutLinstener(LoginOutLinstener linstener) {
        loginOutLinstener = linstener;
    }

    public void setSwitchUserLinstener(SwitchUserLinstener linstener) {
        switchUserLinstener = linstener;
    }

    public void setPayLinstener(PayLinstener linstener) {
        payLinstener = linstener;
    }

    public void setExitLinstener(ExitLinstener linstener) {
        exitLinstener = linstener;
    }

    public void init(Activity activity) {
        LOG.i("init");
        initLinstener.onSuccess();
    }

    /** Stand-in member: the account the player would enter on the login screen, or null. */
    public void setAccount(UserInfo info) {
        account = info;
    }

    public void login(Activity activity) {
        if (account == null) {
            loginLinstener.onFailed("no account entered");
            return;
        }
        signedIn = account;
        loginLinstener.onSuccess(signedIn);
    }

    public void LoginOut(Activity activity) {
        if (signedIn == null) {
            loginOutLinstener.onFailed();
            return;
        }
        signedIn = null;
        loginOutLinstener.onSuccess();
    }

    /** Stand-in member: the player switches to this account in the channel's menu; null fails. */
    public void switchUser(UserInfo info) {
        if (info == null) {
            switchUserLinstener.onFailed();
            return;
        }
        signedIn = info;
        switchUserLinstener.onSuccess(info);
    }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> exitLinstener.onSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> exitLinstener.onFailed())
                .show();
    }

    /** Stand-in member, for tests only: the answer to the next order. */
    public void setPayResult(PayResult result) {
        payResult = result;
    }

    public void pay(Activity activity, PayInfor payInfor) {
        LOG.i("pay " + new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(payInfor));
        if (payResult == PayResult.PAID) {
            payLinstener.onSuccess(payInfor.getCpOrderID());
        } else if (payResult == PayResult.CANCELLED) {
            payLinstener.onCancel(payInfor.getCpOrderID());
        } else {
            payLinstener.onFailed(payInfor.getCpOrderID());
        }
        payResult = PayResult.UNPAID;
    }

    public void setRoleInfo(RoleInfo info) {
        LOG.i("setRoleInfo " + new Gson().toJson(info));
    }

    public void onCreate(Activity activity) {
        LOG.i("onCreate");
    }

    public void onStart(Activity activity) {
        LOG.i("onStart");
    }

    public void onRestart(Activity activity) {
        LOG.i("onRestart");
    }

    public void onPause(Activity activity) {
        LOG.i("onPause");
    }

    public void onResume(Activity activity) {
        LOG.i("onResume");
    }

    public void onStop(Activity activity) {
        LOG.i("onStop");
    }

    public void onDestroy(Activity activity) {
        LOG.i("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        LOG.i("onNewIntent");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LOG.i("onActivityResult");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        LOG.i("onConfigurationChanged");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LOG.i("onRequestPermissionsResult");
    }
}
