/*
 * Reads a SjyxPaymentInfo from the intent, binds views found by resource name, and asks for the
 * pay types on creation. The network callbacks written here never touch views; they post numbered
 * messages through send to the handler made by createHandler. The selected PaySub, payItems and
 * the amount text decide what a pay tap does: either hand the order to PingtaiPaymentActivity and
 * finish, or create a bill number and call the wechat or alipay request with a PayVerifyCallback
 * wired to the dispatcher. The static helpers at the bottom take the activity as an argument, so
 * code outside it can read and change its private fields.
 */
package com.galneza.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.user.UserApiResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pay screen: the platform's pay types for the order (Pay/GetConfig), an amount, and the order
 * sent through the SiJiuSDK call of the chosen type. Answers reach the screen as messages of its
 * handler, PaymentActivityHandler.
 */
public class PaymentActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Intent extra key under which the order arrives, and under which submitOrder passes it on to
     * PingtaiPaymentActivity.
     */
    public static final String EXTRA_INFO = "paymentInfo";
    /**
     * Version string passed to both pay requests in submitOrder.
     */
    static final String VER = "1.0";

    SjyxPaymentInfo info;
    Handler handler;
    PayResultDispatcher dispatcher;
    /**
     * Starts empty and is replaced as a whole by showPayList; PayAdapter reads it through the
     * enclosing instance on every call.
     */
    private List<PaySub> payItems = new ArrayList<PaySub>();
    /**
     * Null until a pay type is tapped or showPayList picks the first one; the pay button refuses
     * to submit while it is null.
     */
    private PaySub selected;
    private PayAdapter payAdapter;
    private PaymentNoticeInfo noticeInfo;
    private String label = "";
    /**
     * True only between onResume and onPause; read through isForeground.
     */
    private boolean foreground;
    TextView labelView, noticeView, tipView, amountView, resultView;
    private View loadingView;
    Button payButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConfig.resourceId(this, "sjpay_main", "layout"));
        // The extra must be present: a missing one gives null, and the first use of info below
        // then throws.
        info = (SjyxPaymentInfo) getIntent().getParcelableExtra(EXTRA_INFO);
        // The handler is built before the dispatcher, which is given it. createHandler is an
        // overridable method, so a subclass in this package can return another handler.
        handler = createHandler();
        dispatcher = new PayResultDispatcher(handler);
        labelView = (TextView) findViewById(AppConfig.resourceId(this, "sjpay_label", "id"));
        noticeView = (TextView) findViewById(AppConfig.resourceId(this, "sjpay_notice", "id"));
        tipView = (TextView) findViewById(AppConfig.resourceId(this, "sjpay_tip", "id"));
        amountView = (TextView) findViewById(AppConfig.resourceId(this, "sjpay_amount", "id"));
        resultView = (TextView) findViewById(AppConfig.resourceId(this, "sjpay_result", "id"));
        loadingView = findViewById(AppConfig.resourceId(this, "sjpay_loading", "id"));
        payButton = (Button) findViewById(AppConfig.resourceId(this, "sjpay_button", "id"));
        ListView list = (ListView) findViewById(AppConfig.resourceId(this, "sjpay_list", "id"));
        payAdapter = new PayAdapter();
        list.setAdapter(payAdapter);
        list.setOnItemClickListener(this);
        payButton.setOnClickListener(this);
        amountView.setOnClickListener(this);
        // An amount of zero or less leaves the field empty, so the player must pick one before
        // paying.
        if (info.amount > 0) {
            amountView.setText("" + info.amount);
        }
        // The label is stored before it is shown, because updateItemCount later appends the item
        // count to this same stored text.
        setLabel(this, info.subject + "  " + info.userName);
        labelView.setText(label);
        loadPayTypes();
    }

    Handler createHandler() {
        return new PaymentActivityHandler(this);
    }

    /** Asks the platform for the pay types of this order; they arrive as message 14. */
    void loadPayTypes() {
        // Switches the list to its single loading row until showPayList clears the flag.
        payAdapter.setLoading(true);
        // The amount is sent as a string, so an order of 0 sends "0".
        SiJiuSDK.get().startGetConfig(this, AppConfig.appId, AppConfig.appKey, "" + info.amount, "android",
                new ApiRequestListener() {
                    public void onSuccess(Object result) {
                        UserApiResult answer = (UserApiResult) result;
                        if (!answer.isSuccess()) {
                            // Message 11 carries the error text for every failure of this request:
                            // a refused answer, bad data or no connection.
                            send(11, answer.getMessage());
                            return;
                        }
                        try {
                            JSONObject data = new JSONObject(answer.getData());
                            // The notice, message 12, is posted before message 14 on the same
                            // handler, so it is handled before the pay list.
                            if (data.optString("notice").length() > 0) {
                                send(12, new PaymentNoticeInfo(data.optString("notice")));
                            }
                            // A missing payTypes array throws and becomes message 11 through the
                            // catch; each type's fields use optString and default to empty
                            // strings.
                            JSONArray types = data.getJSONArray("payTypes");
                            List<PaySub> subs = new ArrayList<PaySub>();
                            for (int i = 0; i < types.length(); i++) {
                                JSONObject type = types.getJSONObject(i);
                                PaySub sub = new PaySub();
                                sub.setPaytype(type.optString("paytype"));
                                sub.setPayclass(type.optString("payclass"));
                                sub.setClassname(type.optString("classname"));
                                sub.setSelectmoney(type.optString("selectmoney"));
                                sub.setRemark(type.optString("remark"));
                                sub.setUnit(type.optString("unit"));
                                subs.add(sub);
                            }
                            send(14, subs);
                        } catch (Exception e) {
                            send(11, "支付配置错误");
                        }
                    }

                    public void onError(int statusCode) {
                        send(11, "网络错误: " + statusCode);
                    }
                });
    }

    void send(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem is null for the loading row, so taps during loading are ignored.
        if (payAdapter.getItem(position) == null) {
            return;
        }
        selected = payItems.get(position);
        payAdapter.notifyDataSetChanged();
        // A pay type with preset amounts opens the chooser straight away.
        if (selected.getMoneyList().size() > 0) {
            chooseAmount(selected.getMoneyList());
        }
    }

    void chooseAmount(List<Integer> amounts) {
        final List<String> strings = new ArrayList<String>();
        for (Integer amount : amounts) {
            strings.add("" + amount);
        }
        // The one-element array is final, so the listener can reach it, yet its slot is filled
        // after the listener exists; this lets a tap dismiss the very dialog it belongs to.
        final ValueDialog[] dialog = new ValueDialog[1];
        dialog[0] = new ValueDialog(this, AppConfig.resourceId(this, "Sj_MyDialog", "style"), strings,
                new ValueDialog.ValueItemListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        amountView.setText(strings.get(position));
                        dialog[0].dismiss();
                    }
                });
        dialog[0].show();
    }

    public void onClick(View v) {
        if (v == amountView) {
            // Unless the chosen type has preset amounts, the fixed choices 10, 30, 50 and 100 are
            // offered.
            chooseAmount(selected != null && selected.getMoneyList().size() > 0 ? selected.getMoneyList()
                    : Arrays.asList(10, 30, 50, 100));
        } else if (v == payButton) {
            if (amountView.getText().toString().trim().length() == 0) {
                showMessage("请选择充值金额");
            } else if (selected == null) {
                showMessage("请选择支付方式");
            } else {
                // Taps are blocked while the order is in flight; showResult with retry true is
                // what makes the button clickable again.
                payButton.setClickable(false);
                submitOrder(info);
            }
        }
    }

    /** Sends the order through the chosen pay type; the answer comes back as message 13, 21 or 1. */
    void submitOrder(SjyxPaymentInfo order) {
        String amount = amountView.getText().toString().trim();
        // This pay class hands the whole order, with the amount taken from the text, to another
        // screen and closes this one, so no bill number is made here.
        if ("PingtaiPaymentActivity".equals(selected.getClassname())) {
            order.amount = Integer.parseInt(amount);
            startActivity(new Intent(this, PingtaiPaymentActivity.class).putExtra(EXTRA_INFO, order));
            finish();
            return;
        }
        // Bill numbers are "SJ" plus the current time in milliseconds, so a clock of 1234 ms gives
        // SJ1234.
        String billno = "SJ" + System.currentTimeMillis();
        // The bill number is written into the shared info object, so later steps read it from
        // there.
        order.billNo = billno;
        showLoading();
        // Only a payclass of exactly "wechat" takes the first call; every other class, an empty
        // one included, goes to startAlipayQuick.
        if ("wechat".equals(selected.getPayclass())) {
            SiJiuSDK.get().startwechat(this, AppConfig.appId, AppConfig.appKey, VER, billno, order.uid, amount,
                    order.serverId, order.subject, "1", order.extraInfo, "0", order.roleName, order.level,
                    order.uid, order.roleId, order.subject, new PayVerifyCallback(dispatcher));
        } else {
            SiJiuSDK.get().startAlipayQuick(this, AppConfig.appId, AppConfig.appKey, VER, billno, order.uid, amount,
                    order.serverId, order.subject, "1", order.extraInfo, "0", order.roleName, order.level,
                    new PayVerifyCallback(dispatcher));
        }
    }

    /**
     * Asks the platform again for the state of the order named by data (codes 27, 28, 30, 44); the
     * state comes back as message 18.
     */
    void sendRequest(int code, final String data) {
        showLoading();
        SiJiuSDK.get().startOrderList(this, AppConfig.appId, AppConfig.appKey, info.uid, 1, 20, -1,
                new ApiRequestListener() {
                    public void onSuccess(Object result) {
                        // The state defaults to not found and is overwritten by each matching
                        // billno, so when billnos repeat, the last match wins.
                        String state = "订单 " + data + " 未找到";
                        try {
                            JSONArray orders = new JSONArray(((UserApiResult) result).getData());
                            for (int i = 0; i < orders.length(); i++) {
                                if (data.equals(orders.getJSONObject(i).optString("billno"))) {
                                    state = "订单 " + data + ": " + orders.getJSONObject(i).optString("statusText");
                                }
                            }
                        } catch (Exception e) {
                            // Data that is not a JSON array falls back to the answer's message
                            // text.
                            state = ((UserApiResult) result).getMessage();
                        }
                        send(18, state);
                    }

                    public void onError(int statusCode) {
                        // A network failure goes to message 1 rather than to the state message 18.
                        send(1, "网络错误: " + statusCode);
                    }
                });
    }

    /** A third party's payment has ended: its callback names the order, whose state is asked. */
    void handleCallback(String callback) {
        sendRequest(30, callback);
    }

    void startPay(String callback) {
        handleCallback(callback);
    }

    void showPayList(List list) {
        payItems = list;
        // The first pay type becomes the selection, or none when the list is empty, so pay can be
        // pressed right after loading.
        selected = payItems.isEmpty() ? null : payItems.get(0);
        payAdapter.setLoading(false);
        updateItemCount(payItems.size());
    }

    void updateItemCount(int count) {
        // For label "Gems  player" and 3 items the header reads "Gems  player  (3)"; the stored
        // label is not changed, so repeated calls do not stack counts.
        labelView.setText(label + "  (" + count + ")");
    }

    void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the answer of the order; with retry the pay button may be pressed again. */
    void showResult(String message, boolean retry) {
        resultView.setText(message);
        // submitOrder blocks the button with setClickable, and this undoes it. updatePageState
        // controls enabled separately, and a disabled button stays inert even when retry is true.
        payButton.setClickable(retry);
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
    }

    static Button getPayButton(PaymentActivity activity) {
        return activity.payButton;
    }

    static void setNoticeInfo(PaymentActivity activity, PaymentNoticeInfo noticeInfo) {
        activity.noticeInfo = noticeInfo;
    }

    static void showNotice(PaymentActivity activity) {
        activity.noticeView.setVisibility(activity.noticeInfo == null ? View.GONE : View.VISIBLE);
    }

    static TextView getNoticeView(PaymentActivity activity) {
        return activity.noticeView;
    }

    /** The third party's payment app is not part of this program: the order's state is asked instead. */
    static void startThirdPartyPay(PaymentActivity activity, String sign, String transData, String otherData,
                                   String callback) {
        activity.handleCallback(callback);
    }

    static boolean isForeground(PaymentActivity activity) {
        return activity.foreground;
    }

    static Handler getHandler(PaymentActivity activity) {
        return activity.handler;
    }

    static TextView getLabelView(PaymentActivity activity) {
        return activity.labelView;
    }

    static List<PaySub> getPayItems(PaymentActivity activity) {
        return activity.payItems;
    }

    static void setLabel(PaymentActivity activity, String label) {
        activity.label = label;
    }

    static PayAdapter getPayAdapter(PaymentActivity activity) {
        return activity.payAdapter;
    }

    static void updatePageState(PaymentActivity activity, List itemList, int state) {
        activity.showPayList(itemList);
        // Only state 0 enables the pay button.
        activity.payButton.setEnabled(state == 0);
    }

    static void openPayPage(PaymentActivity activity, String url) {
        // The url goes to whatever app handles ACTION_VIEW for it; with no such app, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    static TextView getTipView(PaymentActivity activity) {
        return activity.tipView;
    }

    static void beginOrderWait(PaymentActivity activity) {
        activity.showLoading();
    }

    static void beginPayWait(PaymentActivity activity) {
        activity.showLoading();
    }

    /**
     * Rebuilds the stored label as well as the shown text, so later count updates use the new
     * name.
     */
    static void setPayUserName(PaymentActivity activity, String userName) {
        activity.info.userName = userName;
        setLabel(activity, activity.info.subject + "  " + userName);
        activity.labelView.setText(activity.label);
    }

    static void refreshConfig(PaymentActivity activity) {
        activity.loadPayTypes();
    }

    static SjyxPaymentInfo getOrderInfo(PaymentActivity activity) {
        return activity.info;
    }

    /** The pay types, the chosen one grey; while loading, one row says so. */
    class PayAdapter extends BaseAdapter {
        private boolean loading;

        void setLoading(boolean loading) {
            this.loading = loading;
            notifyDataSetChanged();
        }

        public int getCount() {
            // While loading, exactly one row exists, whatever payItems holds.
            return loading ? 1 : payItems.size();
        }

        public Object getItem(int position) {
            return loading ? null : payItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused through convertView, and the cast needs the root of the layout to be
            // a TextView.
            TextView row = (TextView) (convertView != null ? convertView : getLayoutInflater().inflate(
                    AppConfig.resourceId(PaymentActivity.this, "sjitem_count_list", "layout"), parent, false));
            if (loading) {
                row.setText("加载中...");
                return row;
            }
            PaySub sub = payItems.get(position);
            row.setText(sub.getPaytype() + ("".equals(sub.getRemark()) ? "" : "  " + sub.getRemark()));
            // The background is set on every row, not only the selected one, because a reused row
            // may still carry the grey of an earlier selection; selection is compared by
            // reference.
            row.setBackgroundColor(getResources().getColor(AppConfig.resourceId(PaymentActivity.this,
                    sub == selected ? "sjgray" : "sjwhite", "color")));
            return row;
        }
    }
}
