package com.galneza.pay;

import android.os.Parcel;
import android.os.Parcelable;

class SjyxPaymentInfoCreator
        implements Parcelable.Creator
{
  public SjyxPaymentInfo readPaymentInfo(Parcel paramParcel)
  {
    SjyxPaymentInfo sjyxPaymentInfo = new SjyxPaymentInfo();
    SjyxPaymentInfo.access$0(sjyxPaymentInfo, paramParcel.readInt());
    SjyxPaymentInfo.access$1(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$2(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$3(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$4(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$5(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$6(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$7(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$8(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$9(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$10(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$11(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$12(sjyxPaymentInfo, paramParcel.readInt());
    SjyxPaymentInfo.access$13(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$14(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$15(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$16(sjyxPaymentInfo, paramParcel.readString());
    SjyxPaymentInfo.access$17(sjyxPaymentInfo, paramParcel.readString());
    return sjyxPaymentInfo;
  }
          public SjyxPaymentInfo[] createInfoArray(int paramInt)
  {
    return new SjyxPaymentInfo[paramInt];
  }
    

  @Override
  public Object createFromParcel(Parcel paramParcel)
  {
    return readPaymentInfo(paramParcel);
  }

  @Override
  public Object[] newArray(int paramInt)
  {
    return createInfoArray(paramInt);
  }
}
