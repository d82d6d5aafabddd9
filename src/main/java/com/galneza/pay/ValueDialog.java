package com.galneza.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galneza.config.AppConfig;

import java.util.List;

public class ValueDialog extends Dialog implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private Context mContext;
	private View mView;
	private ResultListener mListener;
	private List<String> strings;
	private ValueItemListener itemListener;
	private ListView lv_payv;

	public ValueDialog(Context context, int theme, List<String> strings, ValueItemListener itemListener) {
		super(context, theme);
		mContext = context;
		this.strings = strings;
		this.itemListener = itemListener;
		mView = LayoutInflater.from(context).inflate(AppConfig.resourceId(mContext, "sjpay_valuedialog", "layout"), null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(mView);
		lv_payv = (ListView) findViewById(AppConfig.resourceId(mContext, "lv_payv", "id"));
		lv_payv.setAdapter(new ArrayAdapter<>(mContext, AppConfig.resourceId(mContext, "sjitem_count_list", "layout"), AppConfig.resourceId(mContext, "TextView", "id"), strings));
		lv_payv.setOnItemClickListener(this);
	}


	public interface ResultListener {
		public void onClick(View v);
	}

	@Override
	public void onClick(View arg0) {
		mListener.onClick(arg0);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		itemListener.onItemClick(parent,view,position, id);
	}


	public interface ValueItemListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}


}
