package com.galneza.pay;

import com.galneza.http.ApiRequestListener;
import com.galneza.user.UserApiResult;

class PayVerifyCallback
  implements ApiRequestListener
{
  final PayResultDispatcher owner;

  PayVerifyCallback(PayResultDispatcher paramPayResultDispatcher)
  {
    this.owner = paramPayResultDispatcher;
  }

  @Override
  public void onError(int paramInt)
  {
    PayResultDispatcher.sendResult(1, "", this.owner.resultHandler);
  }

  @Override
  public void onSuccess(Object paramObject)
  {
    if (paramObject != null)
    {
      UserApiResult localUserApiResult = (UserApiResult)paramObject;
      if (localUserApiResult.isSuccess())
      {
        PayResultDispatcher.sendResult(13, localUserApiResult.getMessage(), this.owner.resultHandler);
        return;
      }
      PayResultDispatcher.sendResult(21, localUserApiResult.getMessage(), this.owner.resultHandler);
      return;
    }
    PayResultDispatcher.sendResult(1, "", this.owner.resultHandler);
  }
}
