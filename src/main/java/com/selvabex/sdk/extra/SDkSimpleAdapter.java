package com.selvabex.sdk.extra;

import android.app.Activity;
import android.text.TextUtils;

import com.selvabex.sdk.PayParams;
import com.selvabex.sdk.UserExtraData;

/** The channel adapters' base: keeps the game's activity and logs each call. */
public class SDkSimpleAdapter {

    /**
     * Null until initSDK is called; it holds the last activity passed in.
     */
    protected Activity mContext;

    public void initSDK(Activity mContext) {
        this.mContext = mContext;
    }

    public void initLifeCycle() {
        SDKLog.i("initLifeCycle");
    }

    public void login() {
        SDKLog.i("login");
    }

    public void switchLogin() {
        SDKLog.i("switchLogin");
    }

    public void logout() {
        SDKLog.i("logout");
    }

    public void exit() {
        SDKLog.i("exit");
    }

    public void submitExtraData(UserExtraData extraData) {
        SDKLog.i("submitExtraData");
    }

    public void realNameRegister() {
        SDKLog.i("realNameRegister");
    }

    public void queryAntiAddiction() {
        SDKLog.i("queryAntiAddiction");
    }

    /** Base check of an order: false when there are no params or no order in them. */
    public boolean pay(PayParams mPayParam) {
        // The JSON is not parsed here. "not json" passes this check, while null params, a null
        // order or "" fail it.
        return mPayParam != null && !TextUtils.isEmpty(mPayParam.getYfyResult());
    }
}
