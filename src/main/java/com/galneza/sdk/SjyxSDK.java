/*
 * Handles the game's account and pay calls on the platform side. _Qdinit must run first, because
 * it keeps the activity and loads AppConfig, which every later call reads. Logon and register
 * share LoginListener, which fills the static uid and userName, sets loginState and reports to
 * PlatformHelper. _QdsetUserInfo stores server, role name and level, which logon, register and pay
 * use later. Pay is refused until loginState is success; it then packs the order into
 * SjyxPaymentInfo and starts PaymentActivity.
 */
package com.galneza.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.Toast;

import com.galneza.common.Sjyx;
import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.pay.PaymentActivity;
import com.galneza.pay.SjyxPaymentInfo;
import com.galneza.user.UserApiResult;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;
import org.json.JSONObject;

/**
 * The channel SDK that PlatformHelper forwards the game's calls to: login and register on the
 * platform through SiJiuSDK, pay, the user panel and the quit dialog.
 */
public class SjyxSDK implements IQdSDKAbstract {

    private static final String TAG = "SjyxSDK";
    /**
     * Sent as the version with init, register and logon.
     */
    private static final String VER = "1.0";

    /** The logged-in player's platform id, empty while nobody is logged in. */
    public static String uid = "";
    /**
     * Filled from the logon answer and cleared on logout, like uid.
     */
    public static String userName = "";

    private Activity activity;
    private Dialog loginDialog;
    private int loginState = LOGIN_STATE_NOT_INIT;
    /**
     * Holds the last init or login failure, cleared on a successful login, and returned by
     * _QdgetError.
     */
    private String error = "";
    /**
     * These stay empty until _QdsetUserInfo is called, so a logon before that sends an empty
     * server id.
     */
    private String serverId = "", roleName = "", level = "";

    public void _Qdinit(Activity activity) {
        this.activity = activity;
        AppConfig.load(activity);
        // The state moves to not logged in at once, whatever the init answer turns out to be; a
        // failed init only sets error.
        loginState = LOGIN_STATE_NOT_LOGIN;
        SiJiuSDK.get().startInit(activity, AppConfig.appId, AppConfig.appKey, VER, 0, new ApiRequestListener() {
            public void onSuccess(Object result) {
                UserApiResult answer = (UserApiResult) result;
                Log.d(TAG, "init: " + answer.getMessage());
                if (!answer.isSuccess()) {
                    error = answer.getMessage();
                }
            }

            public void onError(int statusCode) {
                error = "init failed: " + statusCode;
                Log.d(TAG, error);
            }
        });
    }

    /**
     * A new dialog is built on each call. Login and register share one listener, which tells them
     * apart by view id.
     */
    public void _QdopenLogin() {
        loginDialog = new Dialog(activity);
        loginDialog.setTitle("登录");
        loginDialog.setContentView(AppConfig.resourceId(activity, "sjlogin_dialog", "layout"));
        final EditText user = (EditText) loginDialog.findViewById(AppConfig.resourceId(activity, "sjlogin_user", "id"));
        final EditText pwd = (EditText) loginDialog.findViewById(AppConfig.resourceId(activity, "sjlogin_pwd", "id"));
        View.OnClickListener click = new View.OnClickListener() {
            public void onClick(View v) {
                String name = user.getText().toString().trim();
                String password = pwd.getText().toString();
                // Both buttons need both fields. The name is trimmed but the password is taken as
                // typed.
                if (name.length() == 0 || password.length() == 0) {
                    Toast.makeText(activity, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
                } else if (v.getId() == AppConfig.resourceId(activity, "sjlogin_register", "id")) {
                    // Register uses the same LoginListener, so a successful register logs the
                    // player in straight away.
                    loginState = LOGIN_STATE_DOING_LOGIN;
                    SiJiuSDK.get().startRegister(activity, AppConfig.appId, AppConfig.appKey, serverId, name,
                            password, VER, new LoginListener());
                } else {
                    _Qdlogin(name, password, "", null);
                }
            }
        };
        loginDialog.findViewById(AppConfig.resourceId(activity, "sjlogin_login", "id")).setOnClickListener(click);
        loginDialog.findViewById(AppConfig.resourceId(activity, "sjlogin_register", "id")).setOnClickListener(click);
        loginDialog.show();
    }

    /**
     * Ext is ignored; this opens the same dialog.
     */
    public void _QdopenLoginExtra(int Ext) {
        _QdopenLogin();
    }

    public void _Qdlogin(String user, String pwd, String ext, Object object) {
        loginState = LOGIN_STATE_DOING_LOGIN;
        // The current time in milliseconds is sent as text.
        SiJiuSDK.get().startLogon(activity, AppConfig.appId, AppConfig.appKey, serverId, user, pwd, VER,
                "" + System.currentTimeMillis(), new LoginListener());
    }

    /** Logon and register answers: data holds uid, userName and token on success. */
    private class LoginListener implements ApiRequestListener {
        public void onSuccess(Object result) {
            UserApiResult answer = (UserApiResult) result;
            if (!answer.isSuccess()) {
                fail(answer.getMessage());
                return;
            }
            try {
                // A missing uid throws and ends in the "login data" failure, leaving uid
                // unchanged. userName and token use opt, so missing values become empty strings.
                JSONObject data = new JSONObject(answer.getData());
                uid = data.getString("uid");
                userName = data.optString("userName");
                // The state is success before the dialog closes and before PlatformHelper is told,
                // so a pay call from the game's callback is already allowed.
                loginState = LOGIN_STATE_SUCCESS;
                error = "";
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                // The extra data is a name-value pair in one array, here the user name.
                PlatformHelper.loginResult(LOGIN_STATE_SUCCESS, uid, AppConfig.channelId,
                        data.optString("token"), new String[]{"userName", userName});
            } catch (Exception e) {
                fail("登录数据错误");
            }
        }

        public void onError(int statusCode) {
            fail("网络错误: " + statusCode);
        }

        /**
         * A failure sets the error state and shows the message. uid keeps any value from an
         * earlier login.
         */
        private void fail(String message) {
            loginState = LOGIN_STATE_ERROR;
            error = message;
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refuses to open unless the last login succeeded. Numbers become text for the order; for
     * example, a price of 6.0f becomes "6.0". pid is not used.
     */
    public void _QdopenPay(int pid, int amount, int goodId, int cid, int sid, int rid, String aid, String username,
                           String goodsName, String goodDesc, float price, String orderCallback, String productionId,
                           String ext, String roleName, String gameInfo) {
        if (loginState != LOGIN_STATE_SUCCESS) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        SjyxPaymentInfo info = new SjyxPaymentInfo();
        info.amount = amount;
        info.serverId = "" + sid;
        info.roleId = "" + rid;
        info.accountId = aid;
        info.userName = username;
        info.subject = goodsName;
        info.goodsDesc = goodDesc;
        info.price = "" + price;
        info.orderCallback = orderCallback;
        info.productionId = productionId;
        info.extraInfo = ext;
        // A null or empty role name from the game falls back to the one stored by _QdsetUserInfo.
        info.roleName = roleName == null || roleName.length() == 0 ? this.roleName : roleName;
        info.goodsId = goodId;
        info.gameInfo = gameInfo;
        // Left empty here; a pay screen's submitOrder fills it, as PingtaiPaymentActivity does.
        info.billNo = "";
        info.uid = uid;
        info.cid = "" + cid;
        info.level = level;
        // The order goes to the pay screen as a Parcelable extra.
        activity.startActivity(new Intent(activity, PaymentActivity.class).putExtra(PaymentActivity.EXTRA_INFO, info));
    }

    public void _QdopenUserPanel() {
        Sjyx.openUserPanel(activity);
    }

    public void _QdSendStatistic(int channel, String msg) {
        Log.i(TAG, "statistic " + channel + ": " + msg);
    }

    public void _QdsetUserInfo(int pid, int sid, int rid, String aid, String username, String serverName,
                               String roleName, int remain, String level) {
        this.serverId = "" + sid;
        this.roleName = roleName;
        this.level = level;
    }

    /**
     * Logout clears the player and state but keeps the error text and the stored server, role and
     * level.
     */
    public void _Qdlogout(String ext) {
        uid = "";
        userName = "";
        loginState = LOGIN_STATE_NOT_LOGIN;
        PlatformHelper.logoutCallback();
    }

    /**
     * The float icon comes back only if it was meant to be shown; a hidden icon stays hidden.
     */
    public void _QdonResume() {
        if (Sjyx.icon != null && Sjyx.isShow) {
            Sjyx.icon.setVisibility(View.VISIBLE);
        }
    }

    public void _QdonPause() {
        Log.d(TAG, "onPause");
    }

    public void _QdonDestroy() {
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }

    public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void _Qdexit() {
        activity.finish();
    }

    /**
     * The action runs only when the player confirms; cancel just closes the dialog.
     */
    public void _QddoSdkQuit(final Runnable action) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        action.run();
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    public int _QdgetLoginState(String ext) {
        return loginState;
    }

    public String _QdgetError(String ext) {
        return error;
    }

    public String _QdgetChannelId() {
        return AppConfig.channelId;
    }

    public String _QdgetPlatformAppId() {
        return "" + AppConfig.appId;
    }

    public void _QdplayAnimation() {
        if (Sjyx.icon != null) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            // The icon fades in from transparent to opaque over 800 ms.
            fade.setDuration(800);
            Sjyx.icon.startAnimation(fade);
        }
    }
}
