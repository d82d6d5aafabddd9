package com.galneza.pay;

import android.os.Parcel;
import android.os.Parcelable;

class SjyxPaymentInfoCreator
        implements Parcelable.Creator
{
  public SjyxPaymentInfo readPaymentInfo(Parcel parcel)
  {
    SjyxPaymentInfo sjyxPaymentInfo = new SjyxPaymentInfo();
    sjyxPaymentInfo.amount = parcel.readInt();
    sjyxPaymentInfo.serverId = parcel.readString();
    sjyxPaymentInfo.roleId = parcel.readString();
    sjyxPaymentInfo.accountId = parcel.readString();
    sjyxPaymentInfo.userName = parcel.readString();
    sjyxPaymentInfo.subject = parcel.readString();
    sjyxPaymentInfo.goodsDesc = parcel.readString();
    sjyxPaymentInfo.price = parcel.readString();
    sjyxPaymentInfo.orderCallback = parcel.readString();
    sjyxPaymentInfo.productionId = parcel.readString();
    sjyxPaymentInfo.extraInfo = parcel.readString();
    sjyxPaymentInfo.roleName = parcel.readString();
    sjyxPaymentInfo.goodsId = parcel.readInt();
    sjyxPaymentInfo.gameInfo = parcel.readString();
    sjyxPaymentInfo.billNo = parcel.readString();
    sjyxPaymentInfo.uid = parcel.readString();
    sjyxPaymentInfo.cid = parcel.readString();
    sjyxPaymentInfo.level = parcel.readString();
    return sjyxPaymentInfo;
  }
  public SjyxPaymentInfo[] createInfoArray(int size)
  {
    return new SjyxPaymentInfo[size];
  }
    

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readPaymentInfo(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createInfoArray(size);
  }
}
