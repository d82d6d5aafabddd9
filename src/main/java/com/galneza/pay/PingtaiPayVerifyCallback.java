/*
 * Turns the platform's answer to a coin payment into a result code for the dispatcher's handler.
 * An answer that reports success sends 18 with the platform's message. One that does not sends 21
 * with its message. A failed request, or a null answer, sends 1 with empty text.
 */
package com.galneza.pay;

import com.galneza.http.ApiRequestListener;
import com.galneza.user.UserApiResult;

class PingtaiPayVerifyCallback
  implements ApiRequestListener
{
  final PayResultDispatcher owner;

  PingtaiPayVerifyCallback(PayResultDispatcher dispatcher)
  {
    this.owner = dispatcher;
  }

  @Override
  public void onError(int statusCode)
  {
    PayResultDispatcher.sendResult(1, "", this.owner.resultHandler);
  }

  @Override
  public void onSuccess(Object result)
  {
    if (result != null)
    {
      UserApiResult userApiResult = (UserApiResult)result;
      if (userApiResult.isSuccess())
      {
        PayResultDispatcher.sendResult(18, userApiResult.getMessage(), this.owner.resultHandler);
        return;
      }
      PayResultDispatcher.sendResult(21, userApiResult.getMessage(), this.owner.resultHandler);
      return;
    }
    PayResultDispatcher.sendResult(1, "", this.owner.resultHandler);
  }
}
