/*
 * Checks KSDK end to end under Robolectric, with GameActivity as the game and WsdkManger as the
 * channel: each test starts the activity, drives KSDK or the channel, then reads results back from
 * Android's log. Lines under Game are what the game's listener got, lines under LOG what reached
 * the channel, and the helpers look at the latest matching line.
 */
package com.selvabex.sdk.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.google.gson.Gson;
import com.selvabex.sdk.KSDK;
import com.selvabex.sdk.PayParams;
import com.selvabex.sdk.UserExtraData;
import com.sum.wmly.WsdkManger;
import com.sum.wmly.domain.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class KSDKTest {

    /** What a tag logged: "Game" is the game's listener, "LOG" what reached the channel. */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String last(String tag) {
        List<String> msgs = logs(tag);
        // Throws when the tag logged nothing, which fails the test instead of passing it.
        return msgs.get(msgs.size() - 1);
    }

    private static JSONObject lastJson(String tag, String prefix) throws Exception {
        // Keeps the last message with this prefix, skipping later lines of other kinds; get throws
        // when none matches.
        String msg = logs(tag).stream().filter(m -> m.startsWith(prefix)).reduce((a, b) -> b).get();
        return new JSONObject(msg.substring(prefix.length()));
    }

    private static GameActivity start() {
        // setup runs create, start, postCreate, resume and visible, so init and the first
        // callbacks are done on return.
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static WsdkManger signedIn(Activity activity) {
        WsdkManger channel = WsdkManger.getInstance(activity);
        channel.setAccount(new UserInfo("player1", "1700000000", "token1"));
        KSDK.getInstance().login();
        return channel;
    }

    private static void pay(String order) {
        PayParams params = new PayParams();
        params.setYfyResult(order);
        KSDK.getInstance().pay(params);
    }

    @Test
    public void initReachesChannelAndGame() {
        start();
        // After setup the game's latest result should be code 53 with the success message.
        assertEquals("onResult 53 初始化成功", last("Game"));
    }

    @Test
    public void lifecycleReachesChannel() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        // With the calls below, drives every forwarded callback at least once; the loop checks
        // only that each name appears, not order or count.
        controller.newIntent(new Intent());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(1, new String[]{"p"}, new int[]{0});
        activity.onConfigurationChanged(new Configuration());
        controller.pause().stop().restart().pause().stop().destroy();
        for (String callback : new String[]{"onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult",
                "onRequestPermissionsResult", "onConfigurationChanged", "onPause", "onStop", "onRestart", "onDestroy"}) {
            assertTrue(callback, logs("LOG").contains(callback));
        }
    }

    @Test
    public void loginGivesGameTheAccount() throws Exception {
        WsdkManger channel = signedIn(start());
        // The channel's login_time should reach the game as logintime, beside username and token.
        assertEquals("{\"username\":\"player1\",\"logintime\":\"1700000000\",\"token\":\"token1\"}",
                lastJson("Game", "onLoginResult ").toString());
        // Without an account the next login should fail with code 5 and the channel's error text
        // appended.
        channel.setAccount(null);
        KSDK.getInstance().login();
        assertEquals("onResult 5 登录失败 ErrorMsg = no account entered", last("Game"));
    }

    @Test
    public void logoutReachesGame() {
        signedIn(start());
        KSDK.getInstance().logout();
        assertEquals("onLogout", last("Game"));
        KSDK.getInstance().logout();
        assertEquals("onResult 9 退出登录失败", last("Game"));
    }

    @Test
    public void switchAccountLogsOutThenInAgain() throws Exception {
        WsdkManger channel = signedIn(start());
        // Switching should log the game out first; the new account comes only once the channel
        // reports the switch.
        KSDK.getInstance().switchLogin();
        assertEquals("onLogout", last("Game"));
        channel.switchUser(new UserInfo("player2", "1700000100", "token2"));
        assertEquals("player2", lastJson("Game", "onLoginResult ").getString("username"));

        // A failed switch should reach the game not at all, so its line count stays; the channel
        // only logs the failure.
        int seen = logs("Game").size();
        channel.switchUser(null);
        assertEquals(seen, logs("Game").size());
        assertEquals("setSwitchUserListener onFailed", last("LOG"));
    }

    @Test
    public void backKeyExitDialogClosesGameOnConfirmOnly() {
        GameActivity activity = start();
        // Negative runs first, while the activity is alive; after the positive pass it is
        // finishing, so the order matters.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            activity.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, activity.isFinishing());
        }
    }

    @Test
    public void payHandsOrderToChannelAndAnswerToGame() throws Exception {
        WsdkManger channel = WsdkManger.getInstance(start());
        // Keys start with either case; the loop expects each at the channel under its name with
        // the first letter lowered, so ServerId arrives as serverId and goodsID unchanged.
        JSONObject order = new JSONObject("{amount:6.5,count:2,cpOrderID:'A1',goodsID:'a',goodsName:'b',goodsdesc:'c',"
                + "extrasParams:'d',ServerId:'e',ServerName:'f',RoleId:'g',RoleName:'h',UserLevel:'12',VipLevel:'3',"
                + "gameRoleBalance:'100',partyName:'i'}");
        pay(order.toString());
        // The channel's default answer is unpaid, giving code 11 with the order ID.
        assertEquals("onResult 11 支付失败 cpOrderId = A1", last("Game"));
        JSONObject reached = lastJson("LOG", "pay ");
        for (Iterator<String> keys = order.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String field = Character.toLowerCase(key.charAt(0)) + key.substring(1);
            // Compared as text, so 6.5 must arrive as 6.5 and the count 2 as 2.
            assertEquals(key, order.get(key).toString(), reached.get(field).toString());
        }
        // Each answer lasts one order, since the channel goes back to unpaid after it, so each
        // case sets its own.
        channel.setPayResult(WsdkManger.PayResult.PAID);
        pay(order.toString());
        assertEquals("onResult 10 支付成功 cpOrderId = A1", last("Game"));
        channel.setPayResult(WsdkManger.PayResult.CANCELLED);
        pay(order.toString());
        assertEquals("onResult 33 支付取消 cpOrderId = A1", last("Game"));
    }

    @Test
    public void payWithoutValidOrderFails() {
        start();
        for (String order : new String[]{"not json", "", null}) {
            pay(order);
            // Unreadable, empty and null orders should all give code 11 with an empty message
            // after the space.
            assertEquals("onResult 11 ", last("Game"));
        }
    }

    @Test
    public void roleDataReachesChannelAsText() throws Exception {
        start();
        UserExtraData data = new Gson().fromJson("{dataType:3,serverID:7,serverName:'a',roleName:'b',roleID:'c',"
                + "roleLevel:'12',roleCreateTime:1700000000,professionName:'d',professionID:4,roleGender:'e',"
                + "power:9000,moneyNum:100,partyID:5,partyName:'f',partyMasterName:'g',partyMasterID:'h',vip:'3'}",
                UserExtraData.class);
        KSDK.getInstance().submitExtraData(data);
        // Each value should arrive as text under the channel's own key, with an empty friendlist.
        assertEquals(new JSONObject("{serverId:'7',serverName:'a',roleName:'b',roleId:'c',roleLevel:'12',"
                + "roleCreateTime:'1700000000',profession:'d',professionId:'4',gameRoleGender:'e',gameRolePower:'9000',"
                + "gameRoleBalance:'100',partyId:'5',partyName:'f',partyRoleName:'g',partyRoleId:'h',vipLevel:'3',"
                + "friendlist:''}").toString(),
                lastJson("LOG", "setRoleInfo ").toString());

        for (String level : new String[]{"0", ""}) {
            data.setRoleLevel(level);
            KSDK.getInstance().submitExtraData(data);
            // A level of 0 or an empty one should reach the channel as 1.
            assertEquals("1", lastJson("LOG", "setRoleInfo ").getString("roleLevel"));
        }
        int sent = logs("LOG").size();
        KSDK.getInstance().submitExtraData(null);
        // Null role data should reach nothing, so the LOG line count stays the same.
        assertEquals(sent, logs("LOG").size());
    }
}
