/*
 * Shows customer-service contacts (QQ, phone, website, forum, service site and two image links)
 * and turns taps on them into intents. onCreateView inflates the layout, shows a non-cancelable
 * tip dialog, binds the views and either requests the data through SiJiuSDK.startServiceInfo or
 * reuses the ServiceInfo already held in sInfo. The request listener forwards results to the
 * handler with sendData; the handler dismisses the tip dialog and then fills the page through
 * initPage or shows a toast. initPage sets the string fields that onClick and showDialog later
 * turn into URIs and phone numbers, so taps before it runs see empty strings or null.
 */
package com.galneza.floatPoat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galneza.common.TipsDialog;
import com.galneza.config.AppConfig;
import com.galneza.http.ApiAsyncTask;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.BitmapManager;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.user.Vipactivity;

import java.util.List;

/**
 * 客服联系
 *
 */
@SuppressLint("ResourceAsColor")
public class CustomerContactFragment extends Fragment implements View.OnClickListener {
    private View view;

    private ImageView img_concatleft, img_concatright;
    private TextView qq_tv, moblie_tv, web_tv, game_tv, kefu_tv;

    /**
     * Set from the service info in initPage; the value "1" makes the right image open Vipactivity
     * instead of urlright.
     */
    private String linkType;
    private Button qq_but, moblie_but, web_but, game_but, kefu_but;

    /**
     * Filled by initPage; an empty phone makes onClick and showDialog dial a fixed fallback number
     * instead.
     */
    private String phone = "", txqq = "", web = "", bbs = "", kefuweb = "";

    private Phonedialog pdialog;
    private RelativeLayout web_rl, bbs_rl, kefu_rl, qq_rl, moblie_rl;

    private String urlleft, urlright;

    private BitmapManager bManager;

    private TipsDialog dialog = null;

    /**
     * Kept on the fragment instance, so when the view is recreated, for example on return from the
     * back stack, onCreateView redraws from it without a new request.
     */
    private ServiceInfo sInfo;

    private ApiAsyncTask serTask;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(AppConfig.resourceId(getActivity(),
                "sjcustomer_contact", "layout"), container, false);

        // BitmapManager is built with the decoded icon drawable and later loads the two image
        // links in initPage.
        bManager = new BitmapManager(BitmapFactory.decodeResource(getActivity()
                        .getResources(),
                AppConfig.resourceId(getActivity(), "icon", "drawable")));
        showDialogtip();
        initview();
        // The request is made at most once per fragment instance; a cached sInfo is drawn straight
        // away and the tip dialog closed, as no answer will come to close it.
        if (sInfo == null) {
            serhttp();
        } else {
            dialog.dismiss();
            initPage(sInfo);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // pdialog exists only after showDialog has run, hence the null check; dismissing it and
        // the tip dialog, still up while a request is pending, keeps them from outliving the view.
        if (pdialog != null) {
            pdialog.dismiss();
        }
        dialog.dismiss();
    }

    @SuppressLint("NewApi")
    public void onClick(View v) {
        try {
            if (v.getId() == AppConfig.resourceId(getActivity(),
                    "user_kefumoblie_button", "id")) {
                try {
                    // With no phone loaded yet, a fixed number is dialled; failures of
                    // ACTION_CALL, such as a missing permission or no dialer, are caught and shown
                    // as a toast.
                    if ("".equals(phone)) {
                        phone = "400-0000000";
                    }
                    Intent intent = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:" + phone));
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    showMsg("该设备不支持拨打!");
                }
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "img_concatleft", "id")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(urlleft));
                startActivity(intent);
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "img_concatright", "id")) {
                // linkType "1" opens Vipactivity inside the app; any other value opens urlright in
                // a viewer.
                if (linkType.equals("1")) {
                    Intent inteen = new Intent(getActivity(),
                            Vipactivity.class);
                    startActivity(inteen);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(urlright));
                    startActivity(intent);
                }
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "user_kefuqq_button", "id")) {
                // QQ is opened only when a number was parsed; the mqqwpa URI needs an app that
                // handles it, and when none does, the exception reaches the outer catch and its
                // toast.
                if (!txqq.equals("")) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + txqq;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "user_web_button", "id")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(web));
                startActivity(intent);
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "user_bbs_button", "id")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(bbs));
                startActivity(intent);
            } else if (v.getId() == AppConfig.resourceId(getActivity(),
                    "user_kefu_button", "id")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(kefuweb));
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure in the branches above that is not caught locally, such as no activity
            // for a web URI, ends here with the same toast.
            e.printStackTrace();
            showMsg("请安装手机QQ");
        }
    }

    /**
     * Binds the text rows, buttons, images and row containers, and registers this fragment as
     * listener for the five buttons and two images; the row containers are used only by initPage
     * to hide empty entries.
     */
    private void initview() {
        web_tv = (TextView) view.findViewById(AppConfig.resourceId(
                getActivity(), "web2", "id"));
        game_tv = (TextView) view.findViewById(AppConfig.resourceId(
                getActivity(), "bbs2", "id"));
        kefu_tv = (TextView) view.findViewById(AppConfig.resourceId(
                getActivity(), "kefu2", "id"));
        qq_tv = (TextView) view.findViewById(AppConfig.resourceId(getActivity(),
                "kefuqq2", "id"));
        moblie_tv = (TextView) view.findViewById(AppConfig.resourceId(
                getActivity(), "kefumoblie2", "id"));
        web_but = (Button) view.findViewById(AppConfig.resourceId(getActivity(),
                "user_web_button", "id"));
        game_but = (Button) view.findViewById(AppConfig.resourceId(
                getActivity(), "user_bbs_button", "id"));
        kefu_but = (Button) view.findViewById(AppConfig.resourceId(
                getActivity(), "user_kefu_button", "id"));
        qq_but = (Button) view.findViewById(AppConfig.resourceId(getActivity(),
                "user_kefuqq_button", "id"));
        moblie_but = (Button) view.findViewById(AppConfig.resourceId(
                getActivity(), "user_kefumoblie_button", "id"));
        img_concatleft = (ImageView) view.findViewById(AppConfig.resourceId(
                getActivity(), "img_concatleft", "id"));
        img_concatright = (ImageView) view.findViewById(AppConfig.resourceId(
                getActivity(), "img_concatright", "id"));
        web_rl = (RelativeLayout) view.findViewById(AppConfig.resourceId(
                getActivity(), "web_rl", "id"));
        bbs_rl = (RelativeLayout) view.findViewById(AppConfig.resourceId(
                getActivity(), "bbs_rl", "id"));
        kefu_rl = (RelativeLayout) view.findViewById(AppConfig.resourceId(
                getActivity(), "kefu_rl", "id"));
        qq_rl = (RelativeLayout) view.findViewById(AppConfig.resourceId(
                getActivity(), "keqq_rl", "id"));
        moblie_rl = (RelativeLayout) view.findViewById(AppConfig.resourceId(
                getActivity(), "moblie_rl", "id"));
        web_but.setOnClickListener(this);
        img_concatleft.setOnClickListener(this);
        img_concatright.setOnClickListener(this);
        game_but.setOnClickListener(this);
        kefu_but.setOnClickListener(this);
        qq_but.setOnClickListener(this);
        moblie_but.setOnClickListener(this);
        // The phone number itself opens the phone dialog.
        moblie_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Text fields are read from sInfo but the link list from msg; both callers pass sInfo, so they
     * match. servsubs must hold at least two entries, index 0 for the left image and index 1 for
     * the right.
     */
    public void initPage(ServiceInfo msg) {

        String qq = sInfo.getQQ();
        String mphone = sInfo.getPhone();
        String qqgroup = sInfo.getQQGroup();
        web = sInfo.getWebSite();
        bbs = sInfo.getBbsWebsite();
        kefuweb = sInfo.getServerWebsite();
        List<ServiceInfo.Servsub> servsubs = msg.getServsubs();
        urlleft = servsubs.get(0).getUrl();
        urlright = servsubs.get(1).getUrl();
        // Keeps only the text after the last full-width colon, so "A：12345" becomes "12345"; with
        // no such colon lastIndexOf returns -1 and the whole string is kept.
        phone = mphone.substring(mphone.lastIndexOf("：") + 1, mphone.length());
        txqq = qq.substring(qq.lastIndexOf("：") + 1, qq.length());

        qq_tv.setText(txqq);
        moblie_tv.setText(phone);
        linkType = sInfo.getLinkType();
        web_tv.setText(web);
        game_tv.setText(bbs);
        kefu_tv.setText(kefuweb);

        // Rows with no value are hidden; the QQ row is tested on the raw qq string, the phone row
        // on the parsed number.
        if (web.equals("")) {
            web_rl.setVisibility(View.GONE);
        }
        if (bbs.equals("")) {
            bbs_rl.setVisibility(View.GONE);
        }
        if (kefuweb.equals("")) {
            kefu_rl.setVisibility(View.GONE);
        }
        if (qq.equals("")) {
            qq_rl.setVisibility(View.GONE);
        }
        if (phone.equals("")) {
            moblie_rl.setVisibility(View.GONE);
        }
        bManager.loadBitmap(servsubs.get(0).getImage(), img_concatleft);
        bManager.loadBitmap(servsubs.get(1).getImage(), img_concatright);
    }

    // 获取客服信息
    public void serhttp() {
        // Results are routed through sendData to the handler rather than handled in the callback,
        // so initPage and the toasts run on the handler's thread; code 0 carries the data, code 1
        // an error message.
        serTask = SiJiuSDK.get().startServiceInfo(getActivity(),
                AppConfig.appId, AppConfig.appKey, new ApiRequestListener() {
                    public void onSuccess(Object obj) {
                        if (obj != null) {
                            sendData(0, obj, handler);
                        } else {
                            sendData(1, "获取数据失败!", handler);
                        }
                    }

                    @Override
                    public void onError(int statusCode) {
                        sendData(1, "链接错误，请重试!", handler);
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment. Every message dismisses the tip dialog first; code 0 caches and
     * draws the data, codes 1 and 2 show the text as a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dialog.dismiss();
            switch (msg.what) {
                case 0:
                    sInfo = (ServiceInfo) msg.obj;
                    initPage(sInfo);
                    break;
                case 1:
                    showMsg((String) msg.obj);
                    break;
                case 2:
                    showMsg((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    public void sendData(int num, Object data, Handler callback) {
        // obtainMessage takes a pooled Message already targeted at callback, so sendToTarget
        // queues it on that handler.
        Message msg = callback.obtainMessage();
        msg.what = num;
        msg.obj = data;
        msg.sendToTarget();
    }

    public void showMsg(String msg) {
        // Guarded so that a call while the fragment is detached, when getActivity can return null,
        // only logs the exception.
        try {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Phonedialog with the parsed QQ number and phone; its cancel button only dismisses,
     * and its phone button dismisses and dials, falling back to a fixed number when phone is
     * empty.
     */
    public void showDialog() {
        pdialog = new Phonedialog(getActivity(), AppConfig.resourceId(
                getActivity(), "Sj_MyDialog", "style"), AppConfig.resourceId(
                getActivity(), "dialog", "layout"), txqq, phone,
                new Phonedialog.Phonelistener() {

                    public void onClick(View view, String test, String from) {
                        if (view.getId() == AppConfig.resourceId(
                                getActivity(), "dialog_cancel", "id")) {
                            pdialog.dismiss();
                        } else if (view.getId() == AppConfig.resourceId(
                                getActivity(), "dialog_phone", "id")) {
                            pdialog.dismiss();
                            try {
                                if ("".equals(phone)) {
                                    phone = "020-00000000";
                                }
                                Intent intent = new Intent(
                                        "android.intent.action.CALL", Uri
                                        .parse("tel:" + phone));
                                getActivity().startActivity(intent);
                            } catch (Exception e) {
                                showMsg("该设备不支持拨打!");
                            }
                        }
                    }
                });
        pdialog.show();
    }


    /**
     * Non-cancelable, so it stays until the handler dismisses it after a response, a cached sInfo
     * is drawn or the view is destroyed; its listener does nothing.
     */
    public void showDialogtip() {
        dialog = new TipsDialog(getActivity(), AppConfig.resourceId(
                getActivity(), "Sj_MyDialog", "style"),
                new TipsDialog.DialogListener() {

                    public void onClick() {

                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A span whose draw state turns the underline off, for link text shown without an underline.
     */
    public class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getActivity().getResources().getColor(
                    AppConfig.resourceId(getActivity(), "sjblack", "color")));
            ds.setUnderlineText(false);
        }

    }

}
