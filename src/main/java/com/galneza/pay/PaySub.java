package com.galneza.pay;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaySub {
	private String paytype;
	private String classname;//支付类名
	private String payclass;
	private String selectmoney;
	private boolean backgroud = true;
	private int drawable;//图片资源
	private String clientflag;
	private int onClickDrawable;
	private int noOnClickDrawable;
	private boolean IsFixMoney;
	private String Remark;
	private String isFixMoney;
	private String unit;
	private String rate;


	public List<Integer> moneyList = new ArrayList<>();

	public int getOnClickDrawable() {
		return onClickDrawable;
	}
	public void setOnClickDrawable(int onClickDrawable) {
		this.onClickDrawable = onClickDrawable;
	}
	public int getNoOnClickDrawable() {
		return noOnClickDrawable;
	}
	public void setNoOnClickDrawable(int noOnClickDrawable) {
		this.noOnClickDrawable = noOnClickDrawable;
	}
	public boolean isBackgroud() {
		return backgroud;
	}


	public void setBackgroud(boolean backgroud) {
		this.backgroud = backgroud;
	}


	public String getClassname() {
		return classname;
	}


	public void setClassname(String classname) {
		this.classname = classname;
	}


	public String getPaytype() {
		return paytype;
	}


	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}


	public String getPayclass() {
		return payclass;
	}


	public void setPayclass(String payclass) {
		this.payclass = payclass;
	}


	public String getSelectmoney() {
		return selectmoney;
	}



	public void setSelectmoney(String selectmoney) {

		this.selectmoney = selectmoney;
		if (!TextUtils.isEmpty(selectmoney)) {
			List<String> list= Arrays.asList(selectmoney.split(","));
			for (String str:list){
				try {
					moneyList.add(Integer.parseInt(str.trim()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

	}


	public List<Integer> getMoneyList() {

		return moneyList;
	}


	public String getClientflag() {
		return clientflag;
	}


	public void setClientflag(String clientflag) {
		this.clientflag = clientflag;
	}


	public int getDrawable() {
		return drawable;
	}


	public void setDrawable(int i) {
		this.drawable = i;
	}


	public boolean isIsFixMoney() {
		return IsFixMoney;
	}


	public void setIsFixMoney(boolean isFixMoney) {
		IsFixMoney = isFixMoney;
	}


	public String getRemark() {
		return Remark;
	}


	public void setRemark(String remark) {
		Remark = remark;
	}


	public String getIsFixMoney() {
		return isFixMoney;
	}


	public void setIsFixMoney(String isFixMoney) {
		this.isFixMoney = isFixMoney;
	}


	public String getUnit() {
		return unit;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public String getRate() {
		return rate;
	}


	public void setRate(String rate) {
		this.rate = rate;
	}
	
	
}
