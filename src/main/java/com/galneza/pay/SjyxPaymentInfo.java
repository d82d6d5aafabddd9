/*
 * Holds an order from the game as plain public fields and carries it between screens as a
 * Parcelable. The ints and strings are written one after another.
 */
package com.galneza.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order as the game asks for it, handed to the payment screens; SjyxPaymentInfoCreator reads it
 * back from a Parcel in the order that writeToParcel writes it.
 */
public class SjyxPaymentInfo implements Parcelable {

    /**
     * Android looks up this field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new SjyxPaymentInfoCreator();

    public int amount;
    public String serverId;
    public String roleId;
    public String accountId;
    public String userName;
    public String subject;
    public String goodsDesc;
    public String price;
    public String orderCallback;
    public String productionId;
    public String extraInfo;
    public String roleName;
    public int goodsId;
    public String gameInfo;
    public String billNo;
    public String uid;
    public String cid;
    public String level;

    /**
     * Every field is an int or a String, so there are no file descriptors to flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the format itself. Moving, adding or removing one without the
     * same change to the creator's reads shifts every later field.
     */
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
