/*
 * Connects the game's common SDK layer (YFYSDK) to the WsdkManger channel SDK. initSDK registers
 * an activity callback whose onCreate forwards to WsdkManger and then runs init, which attaches
 * the init, login, logout, switch-user, pay and exit listeners before calling WsdkManger.init.
 * Requests from the game (login, logout, pay, exit, role data) are translated into WsdkManger
 * calls, and the channel's answers come back through those listeners as YFYSDK result codes, login
 * JSON or logout events. Every WsdkManger call goes through the inherited mContext activity.
 */
package com.selvabex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sum.wmly.WsdkManger;
import com.sum.wmly.domain.PayInfor;
import com.sum.wmly.domain.RoleInfo;
import com.sum.wmly.domain.UserInfo;
import com.utils.android.library.log.LOG;
import com.selvabex.sdk.download.InstallUtils;
import com.selvabex.sdk.extra.SDKLog;
import com.selvabex.sdk.extra.SDkSimpleAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class KSDK extends SDkSimpleAdapter {

    /**
     * Lazily created singleton; getInstance has no locking, so the first call is expected on one
     * thread, normally the UI thread.
     */
    private static KSDK instance;

    public static KSDK getInstance() {
        if (instance == null) {
            instance = new KSDK();
        }
        return instance;
    }

    @Override
    public void initSDK(Activity mContext) {
        super.initSDK(mContext);
        SDKLog.i("mContext = " + mContext);
        // Without SDK parameters the method returns before initLifeCycle, so no activity callback
        // is registered and init never runs, leaving every WsdkManger listener unset.
        if (YFYSDK.getInstance().getSDKParams() == null) {
            SDKLog.i("params is null");
            return;
        }

        initLifeCycle();
    }

    @Override
    public void initLifeCycle() {

        try {
            // The callback forwards each activity lifecycle event to WsdkManger after the
            // adapter's own handling; a failure while registering is only logged, and lifecycle
            // events are then never forwarded.
            YFYSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                @Override
                public void onCreate() {
                    super.onCreate();
                    WsdkManger.getInstance(mContext).onCreate(mContext);
                    // Listener registration and WsdkManger.init happen here, after
                    // WsdkManger.onCreate, so the channel SDK is set up exactly when the host
                    // activity is created.
                    init();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    WsdkManger.getInstance(mContext).onStart(mContext);
                }

                @Override
                public void onRestart() {
                    super.onRestart();
                    WsdkManger.getInstance(mContext).onRestart(mContext);
                }

                @Override
                public void onPause() {
                    super.onPause();
                    WsdkManger.getInstance(mContext).onPause(mContext);
                }

                @Override
                public void onResume() {
                    super.onResume();
                    WsdkManger.getInstance(mContext).onResume(mContext);
                }

                @Override
                public void onStop() {
                    super.onStop();
                    WsdkManger.getInstance(mContext).onStop(mContext);
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                    WsdkManger.getInstance(mContext).onDestroy(mContext);
                }

                @Override
                public void onNewIntent(Intent intent) {
                    super.onNewIntent(intent);
                    WsdkManger.getInstance(mContext).onNewIntent(intent);
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(requestCode, resultCode, data);
                    WsdkManger.getInstance(mContext).onActivityResult(requestCode, resultCode, data);
                }

                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                    // Back presses are not passed to WsdkManger; they open the channel's exit
                    // dialog through exit, and the app only closes if that dialog reports success
                    // to the exit listener.
                    exit();
                }

                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    super.onConfigurationChanged(newConfig);
                    WsdkManger.getInstance(mContext).onConfigurationChanged(newConfig);
                }

                @Override
                public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                    super.onRequestPermissionResult(requestCode, permissions, grantResults);
                    SDKLog.i("requestCode " + requestCode);
                    WsdkManger.getInstance(mContext).onRequestPermissionsResult(requestCode, permissions, grantResults);

                }

                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    // Focus changes stop at the adapter and are not forwarded to WsdkManger.
                    super.onWindowFocusChanged(hasFocus);
                }
            });
        } catch (Exception e) {
            SDKLog.i("Exception " + e.getMessage());
        }

    }

    /**
     * 初始化函数
     */
    protected void init() {
        SDKLog.i("init");
        // All listeners are set before WsdkManger.init is called at the end, so the init result
        // and any later login, logout or pay result has a receiver; reordering would let early
        // callbacks go unhandled.
        WsdkManger.getInstance(mContext).setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                // Init success and failure are reported to YFYSDK with codes 53 and 54 and the
                // matching messages.
                YFYSDK.getInstance().onResult(53, "初始化成功");
            }

            @Override
            public void onFailed() {
                YFYSDK.getInstance().onResult(54, "初始化失败");
            }
        });

        WsdkManger.getInstance(mContext).setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo info) {
                // Normal login and account switching both end in loginSuccessToGame, so the game
                // receives the same JSON shape either way.
                loginSuccessToGame(info);
            }

            @Override
            public void onFailed(String errorMsg) {
                YFYSDK.getInstance().onResult(5, "登录失败 ErrorMsg = " + errorMsg);
            }
        });

        WsdkManger.getInstance(mContext).setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                //注销成功
                YFYSDK.getInstance().onLogout();
            }

            @Override
            public void onFailed() {
                //注销失败
                YFYSDK.getInstance().onResult(9, "退出登录失败");
            }
        });

        WsdkManger.getInstance(mContext).setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo info) {
                loginSuccessToGame(info);
            }

            @Override
            public void onFailed() {
                // A failed account switch is only logged; nothing is reported to YFYSDK.
                LOG.i("setSwitchUserListener onFailed");
            }
        });

        WsdkManger.getInstance(mContext).setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String cpOrderId) {
                LOG.i("支付成功 cpOrderId = " + cpOrderId);
                // Pay outcomes map to codes 10 for success, 33 for cancel and 11 for failure, each
                // message carrying the game's cpOrderId so the order can be matched.
                YFYSDK.getInstance().onResult(10, "支付成功 cpOrderId = " + cpOrderId);
            }

            @Override
            public void onCancel(String cpOrderId) {
                LOG.i("支付取消 cpOrderId = " + cpOrderId);
                YFYSDK.getInstance().onResult(33, "支付取消 cpOrderId = " + cpOrderId);
            }

            @Override
            public void onFailed(String cpOrderId) {
                LOG.i("支付失败 cpOrderId = " + cpOrderId);
                YFYSDK.getInstance().onResult(11, "支付失败 cpOrderId = " + cpOrderId);
            }
        });

        WsdkManger.getInstance(mContext).setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                LOG.i("setExitLinstener onSuccess 退出游戏");
                InstallUtils.appExit(mContext);
            }

            @Override
            public void onFailed() {
                LOG.i("setExitListener onFailed");
            }
        });

        WsdkManger.getInstance(mContext).init(mContext);
    }

    /**
     * Builds the login payload from the channel's UserInfo, for example username "u1", login time
     * 1700000000 and token "t" give {"username":"u1","logintime":1700000000,"token":"t"}. A null
     * info or a JSON error is caught and reported as login failure code 5.
     */
    private void loginSuccessToGame(UserInfo info) {
        try {
            SDKLog.i("username:" + info.getUsername() + " logintime:" + info.getLogin_time());

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", info.getUsername());
            jsonObject.put("logintime", info.getLogin_time());
            jsonObject.put("token", info.getToken());
            String result = jsonObject.toString();
            LOG.i("loginSuccess");

            //登录成功返回数据到平台
            YFYSDK.getInstance().onLoginResult(result);
        } catch (Exception e) {
            YFYSDK.getInstance().onResult(5, "登录失败 Exception = " + e.getMessage());
        }
    }

    @Override
    public void login() {
        // The channel login result arrives later through the login listener registered in init,
        // not as a return value.
        super.login();
        WsdkManger.getInstance(mContext).login(mContext);
    }

    @Override
    public void switchLogin() {
        super.switchLogin();
        // Switching accounts is handled as a plain logout; the next login is left to the game
        // after it receives the logout event.
        logout();
    }

    @Override
    public void logout() {
        super.logout();
        WsdkManger.getInstance(mContext).LoginOut(mContext);
    }

    @Override
    public void exit() {
        super.exit();
        LOG.i("result #### exit exit");
        // Shows the channel's exit dialog; the app is closed only from the exit listener's
        // onSuccess.
        WsdkManger.getInstance(mContext).showExitDialod(mContext);
    }

    @Override
    public boolean pay(PayParams mPayParam) {

        // When the parent's check rejects the parameters, failure code 11 is reported with an
        // empty message; the same happens when the order string is not valid JSON.
        if (super.pay(mPayParam)) {
            try {
                // The order details are read as one JSON string from PayParams and unpacked in
                // actionPay.
                String result = mPayParam.getYfyResult();
                LOG.i("result " + result);

                JSONObject jsonObject = new JSONObject(result);
                actionPay(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
                SDKLog.i("" + e.getMessage());
                YFYSDK.getInstance().onResult(11, "");
            }
        } else {
            YFYSDK.getInstance().onResult(11, "");
        }

        // Returns false on every path; the real outcome reaches the game through the pay listener
        // or the code 11 reports above.
        return false;
    }

    /**
     * Copies the order fields from JSON into a PayInfor. Keys are case-sensitive and mixed:
     * "amount" and "goodsID" are lower camel case while "ServerId", "RoleId", "RoleName" and
     * "VipLevel" start upper case. Missing keys do not throw: optDouble gives NaN, optInt gives 0
     * and optString gives "", so {"amount":6,"cpOrderID":"A1"} is sent with count 0 and empty role
     * fields.
     */
    private void actionPay(JSONObject jsonObject) {
        try {
            int count;
            double amount;
            String extrasParams, goodsID, goodsName, goodsdesc, cpOrderID,
                    roleId, roleName, userLevel, vipLevel, serverId, serverName, gameRoleBalance, partyName;
            amount = jsonObject.optDouble("amount");
            serverId = jsonObject.optString("ServerId");
            roleId = jsonObject.optString("RoleId");
            goodsID = jsonObject.optString("goodsID");
            goodsName = jsonObject.optString("goodsName");
            cpOrderID = jsonObject.optString("cpOrderID");
            count = jsonObject.optInt("count");
            goodsdesc = jsonObject.optString("goodsdesc");
            extrasParams = jsonObject.optString("extrasParams");
            serverName = jsonObject.optString("ServerName");
            roleName = jsonObject.optString("RoleName");
            userLevel = jsonObject.optString("UserLevel");
            vipLevel = jsonObject.optString("VipLevel");
            gameRoleBalance = jsonObject.optString("gameRoleBalance");
            partyName = jsonObject.optString("partyName");

            PayInfor payInfor = new PayInfor();
            payInfor.setAmount(amount);
            payInfor.setCount(count);
            payInfor.setCpOrderID(cpOrderID);
            payInfor.setExtrasParams(extrasParams);
            payInfor.setGameRoleBalance(gameRoleBalance);
            payInfor.setGoodsdesc(goodsdesc);
            payInfor.setGoodsID(goodsID);
            payInfor.setGoodsName(goodsName);
            payInfor.setPartyName(partyName);
            payInfor.setRoleId(roleId);
            payInfor.setRoleName(roleName);
            payInfor.setServerId(serverId);
            payInfor.setServerName(serverName);
            payInfor.setUserLevel(userLevel);
            payInfor.setVipLevel(vipLevel);
            WsdkManger.getInstance(mContext).pay(mContext, payInfor);
        } catch (Exception e) {
            // Any exception while building or sending the order is reported as pay failure code 11
            // with its message.
            YFYSDK.getInstance().onResult(11, "支付失败 Exception = " + e.getMessage());
        }

    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        // The parent is called before the null check, so it also sees a null extraData.
        super.submitExtraData(extraData);
        if (extraData == null) {
            SDKLog.i("SDK submitExtraData extraData is null");
            return;
        }
        // The whole object is serialized with Gson only for the log line.
        SDKLog.i("SDK submitExtraData roleData = " + new Gson().toJson(extraData));
        try {
            // Types 2, 4, 5 and 3 are logged as create-role, level-up, exit-game and enter-game,
            // but every branch, including unknown types, calls submit the same way; only the log
            // line differs.
            if (extraData.getDataType() == 2) {
                SDKLog.i("SDK submitExtraData TYPE_CREATE_ROLE");
                submit(extraData);
            } else if (extraData.getDataType() == 4) {
                SDKLog.i("SDK submitExtraData TYPE_LEVEL_UP");
                submit(extraData);
            } else if (extraData.getDataType() == 5) {
                SDKLog.i("SDK submitExtraData TYPE_EXIT_GAME ");
                submit(extraData);
            } else if (extraData.getDataType() == 3) {
                SDKLog.i("SDK submitExtraData TYPE_ENTER_GAME");
                submit(extraData);
            } else {
                submit(extraData);
            }
        } catch (Exception e) {
            SDKLog.i("SDK submitExtraData " + e.getMessage());
        }
    }

    /**
     * Converts the role data into a RoleInfo for WsdkManger. Each getter result is joined with ""
     * so numbers become text and a null value becomes the text "null".
     */
    private void submit(UserExtraData mRoleData) {
        try {

            String serverId = mRoleData.getServerID() + "";
            String serverName = mRoleData.getServerName() + "";
            String roleName = mRoleData.getRoleName() + "";
            String roleId = mRoleData.getRoleID() + "";
            String roleLevel = mRoleData.getRoleLevel() + "";
            // the SDK expects a level of at least 1
            if (!TextUtils.isEmpty(roleLevel)) {
                try {
                    // A level that parses to 0 or less is raised to "1", so "0" becomes "1" and
                    // "15" stays "15"; a value that does not parse, such as "null", is kept as is
                    // because the exception is only printed.
                    if (Integer.parseInt(roleLevel) < 1) {
                        roleLevel = "1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                roleLevel = "1";
            }

            String roleCreateTime = mRoleData.getRoleCreateTime() + "";
            String profession = mRoleData.getProfessionName() + "";
            String professionId = mRoleData.getProfessionID() + "";
            String gameRoleGender = mRoleData.getRoleGender() + "";
            String gameRolePower = mRoleData.getPower() + "";
            String gameRoleBalance = mRoleData.getMoneyNum() + "";
            String partyId = mRoleData.getPartyID() + "";
            String partyName = mRoleData.getPartyName() + "";
            String partyRoleName = mRoleData.getPartyMasterName() + "";
            String partyRoleId = mRoleData.getPartyMasterID() + "";
            String vipLevel = mRoleData.getVip() + "";
            RoleInfo info = new RoleInfo();
            info.setServerId(serverId);
            info.setServerName(serverName);
            info.setRoleName(roleName);
            info.setRoleId(roleId);
            info.setRoleLevel(roleLevel);

            info.setRoleCreateTime(roleCreateTime);
            info.setProfession(profession);
            info.setProfessionId(professionId);
            info.setGameRoleGender(gameRoleGender);
            info.setGameRolePower(gameRolePower);
            info.setGameRoleBalance(gameRoleBalance);

            info.setPartyId(partyId);
            info.setPartyName(partyName);
            info.setPartyRoleName(partyRoleName);
            info.setPartyRoleId(partyRoleId);
            info.setVipLevel(vipLevel);
            // The friend list is always sent as an empty string.
            info.setFriendlist("");

            // The role data goes to WsdkManger without waiting for a result; any exception is only
            // logged, so the game gets no failure report.
            WsdkManger.getInstance(mContext).setRoleInfo(info);

        } catch (Exception e) {
            SDKLog.i("SDK submit " + e.getMessage());
        }
    }

    @Override
    public void realNameRegister() {
        // Real-name registration only delegates to the parent; nothing is forwarded to WsdkManger.
        super.realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {
        // The anti-addiction query only delegates to the parent, with no WsdkManger call.
        super.queryAntiAddiction();
    }
}
