/*
 * Hosts the customer-service screen, a full-screen activity with two selectable tabs whose
 * fragment is swapped into the container user_center_container. initView wires all four views to
 * onClick and simulates a click on the account tab, so the screen opens on
 * CustomerContactFragment; the other tab opens CustomerQuestionFragment. getFragmentByAction
 * builds the chosen fragment and, through changerTVColor, greys that tab and resets the other to
 * white. Both back buttons, the hardware back key and onDestroy all set Sjyx.isShow to true and
 * make Sjyx.icon visible again.
 */
package com.galneza.floatPoat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galneza.common.Sjyx;
import com.galneza.config.AppConfig;

/**
 * 客服中心
 *
 */

public class CustomerActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Action ids shared by onClick, getFragmentByAction and changerTVColor; they also serve as the
     * fragment tag and as the key passed to findFragmentById.
     */
    private static final int Fragment_UserInfo = 1;
    // 个人信息Button
    private TextView tvUserinfo;
    // 个人账户管理
    private TextView tvUser_account_bangding;

    private Button recharge_bill_back_btn_left;
    // Button按钮
    private Button recharge_bill_back_btn;
    private static final int Fragment_Account_Bangding = 2;



    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppConfig.resourceId(this, "sjcustomer_center_main",
                "layout"));
        initView();
    }

    // 初始化UI
    private void initView() {
        recharge_bill_back_btn_left = (Button) findViewById(AppConfig
                .resourceId(this, "recharge_bill_back_btn_left", "id"));
        recharge_bill_back_btn = (Button) findViewById(AppConfig.resourceId(
                this, "recharge_bill_back_btn", "id"));
        tvUser_account_bangding = (TextView) findViewById(AppConfig.resourceId(
                this, "tv_account_bangding", "id"));
        tvUserinfo = (TextView) findViewById(AppConfig.resourceId(this,
                "tv_userinfo", "id"));
        tvUser_account_bangding.setOnClickListener(this);
        tvUserinfo.setOnClickListener(this);
        recharge_bill_back_btn_left.setOnClickListener(this);
        recharge_bill_back_btn.setOnClickListener(this);
        // Runs onClick synchronously for the account tab, so the contact fragment is loaded and
        // its tab greyed before the screen is shown.
        tvUser_account_bangding.performClick();
        // 选中第一行
    }

    private void attachFragment(Bundle savestate) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
    }

    // 选择框
    public void onClick(View v) {
        // Both back buttons only close the screen; the icon is restored here and again in
        // onDestroy.
        if (v.getId() == AppConfig.resourceId(this,
                "recharge_bill_back_btn_left", "id")) {
            finish();
            Sjyx.isShow = true;
            Sjyx.icon.setVisibility(View.VISIBLE);
        } else if (v.getId() == AppConfig.resourceId(this,
                "recharge_bill_back_btn", "id")) {
            finish();
            Sjyx.isShow = true;
            Sjyx.icon.setVisibility(View.VISIBLE);
        } else {
            // Any other clicked view is treated as a tab; actionId defaults to the info tab, so a
            // view matching neither tab opens the question fragment.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            int actionId = Fragment_UserInfo;
            // 点击到个人帮助中心
            if (v.equals(tvUserinfo)) {
                actionId = Fragment_UserInfo;
            }
            // 点击到了客服联系
            else if (v.equals(tvUser_account_bangding)) {
                actionId = Fragment_Account_Bangding;
            }

            bundle.putString("actionId", actionId + "");
            // A fragment already found under this id is reused as it is; only a newly built one
            // gets the arguments and, inside getFragmentByAction, updates the tab colours.
            // Example: clicking tvUserinfo gives actionId 1, tag "1" and a new
            // CustomerQuestionFragment.
            Fragment fragment = fragmentManager.findFragmentById(actionId);
            if (fragment == null) {
                fragment = getFragmentByAction(actionId);
                fragment.setArguments(bundle);
            }
            ft.replace(AppConfig.resourceId(this, "user_center_container",
                    "id"), fragment, actionId + "");

            // Each tab switch is pushed onto the back stack, but onKeyDown consumes the first back
            // press and closes the activity, so these entries are not popped by the back key.
            ft.addToBackStack(null);
            ft.commit();
        }
    }


    /**
     * Maps an action id to a new fragment and highlights the matching tab; any other id changes no
     * colours and returns null.
     */
    private Fragment getFragmentByAction(int actionId) {
        Fragment fragment = null;
        switch (actionId) {

            // 帮助中心
            case Fragment_UserInfo:
                changerTVColor(Fragment_UserInfo);
                fragment = new CustomerQuestionFragment();
                break;
            // 客服联系
            case Fragment_Account_Bangding:
                changerTVColor(Fragment_Account_Bangding);
                fragment = new CustomerContactFragment();
                break;

            default:
                break;
        }
        return fragment;
    }

    // 切换选中项的背景颜色
    private void changerTVColor(int tvflag) {
        // 背景恢复白色
        tvUser_account_bangding
                .setBackgroundColor(getResources().getColor(
                        AppConfig.resourceId(this, "sjwhite", "color")));
        // Both tabs are reset first so that at most one ends up grey: flag 1 greys tvUserinfo,
        // flag 2 greys the account tab, any other value leaves both white.
        tvUserinfo.setBackgroundColor(getResources().getColor(
                AppConfig.resourceId(this, "sjwhite", "color")));
        // 点击了哪一个，哪一个变成灰色
        switch (tvflag) {
            case Fragment_UserInfo:
                tvUserinfo.setBackgroundColor(getResources().getColor(
                        AppConfig.resourceId(this, "sjgray", "color")));
                break;
            // 点击到了账号绑定
            case Fragment_Account_Bangding:
                tvUser_account_bangding.setBackgroundColor(getResources()
                        .getColor(AppConfig.resourceId(this, "sjgray", "color")));
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) closes the screen, restores the icon and returns
        // true so no default handling runs; held-down repeats and all other keys go to the
        // superclass.
        boolean flag = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            finish();
            Sjyx.isShow = true;
            Sjyx.icon.setVisibility(View.VISIBLE);
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    protected void onDestroy() {

        super.onDestroy();
        // Restores the icon however the activity ends, including paths that bypass the buttons and
        // the back key.
        Sjyx.isShow = true;
        Sjyx.icon.setVisibility(View.VISIBLE);
    }

}
