package com.galneza.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order as the game asks for it, handed to the payment screens; SjyxPaymentInfoCreator reads it
 * back from a Parcel in the order that writeToParcel writes it.
 */
public class SjyxPaymentInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SjyxPaymentInfoCreator();

    int amount;
    String serverId;
    String roleId;
    String accountId;
    String userName;
    String subject;
    String goodsDesc;
    String price;
    String orderCallback;
    String productionId;
    String extraInfo;
    String roleName;
    int goodsId;
    String gameInfo;
    String billNo;
    String uid;
    String cid;
    String level;

    public static void access$0(SjyxPaymentInfo info, int value) {
        info.amount = value;
    }

    public static void access$1(SjyxPaymentInfo info, String value) {
        info.serverId = value;
    }

    public static void access$2(SjyxPaymentInfo info, String value) {
        info.roleId = value;
    }

    public static void access$3(SjyxPaymentInfo info, String value) {
        info.accountId = value;
    }

    public static void access$4(SjyxPaymentInfo info, String value) {
        info.userName = value;
    }

    public static void access$5(SjyxPaymentInfo info, String value) {
        info.subject = value;
    }

    public static void access$6(SjyxPaymentInfo info, String value) {
        info.goodsDesc = value;
    }

    public static void access$7(SjyxPaymentInfo info, String value) {
        info.price = value;
    }

    public static void access$8(SjyxPaymentInfo info, String value) {
        info.orderCallback = value;
    }

    public static void access$9(SjyxPaymentInfo info, String value) {
        info.productionId = value;
    }

    public static void access$10(SjyxPaymentInfo info, String value) {
        info.extraInfo = value;
    }

    public static void access$11(SjyxPaymentInfo info, String value) {
        info.roleName = value;
    }

    public static void access$12(SjyxPaymentInfo info, int value) {
        info.goodsId = value;
    }

    public static void access$13(SjyxPaymentInfo info, String value) {
        info.gameInfo = value;
    }

    public static void access$14(SjyxPaymentInfo info, String value) {
        info.billNo = value;
    }

    public static void access$15(SjyxPaymentInfo info, String value) {
        info.uid = value;
    }

    public static void access$16(SjyxPaymentInfo info, String value) {
        info.cid = value;
    }

    public static void access$17(SjyxPaymentInfo info, String value) {
        info.level = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(amount);
        parcel.writeString(serverId);
        parcel.writeString(roleId);
        parcel.writeString(accountId);
        parcel.writeString(userName);
        parcel.writeString(subject);
        parcel.writeString(goodsDesc);
        parcel.writeString(price);
        parcel.writeString(orderCallback);
        parcel.writeString(productionId);
        parcel.writeString(extraInfo);
        parcel.writeString(roleName);
        parcel.writeInt(goodsId);
        parcel.writeString(gameInfo);
        parcel.writeString(billNo);
        parcel.writeString(uid);
        parcel.writeString(cid);
        parcel.writeString(level);
    }
}
