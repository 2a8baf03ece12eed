/*
 * Entry point for API calls. The synchronous call takes the request's parameter Bundle, passes it
 * to the client's request method and wraps the returned JSON text in a JsonListResponse. The
 * asynchronous overload puts that same synchronous call inside an AsyncRequestTask and hands it to
 * the given executor, so both paths fail in the same ways: RenrenException for API errors, a
 * wrapping Throwable for runtime failures.
 */
package com.renren.api.connect.android.request;

import android.os.Bundle;

import com.renren.api.connect.android.Renren;
import com.renren.api.connect.android.RenrenLog;
import com.renren.api.connect.android.common.ApiCallback;
import com.renren.api.connect.android.exception.RenrenException;

import java.util.concurrent.Executor;

/**
 * Api调用的入口类，负责发起同步或者异步的调用。
 */
public final class ApiCaller {
  /**
   * The client that every call goes through; it is set once by the constructor and used by every
   * task this caller creates.
   */
  private Renren renren;

  public ApiCaller(Renren client) {
    this.renren = client;
  }

  /**
   * 同步发起调用。发起过程会阻塞，直到请求抛出异常，或者请求得到服务器的响应。
   *
   * @param request 封装了调用参数的对象
   * @return 一个包装了传回信息的对象，列表中所有元素都是ResponseItem实例
   * @see #call(Executor, ApiRequest, ApiCallback)
   * @see JsonListResponse
   * @see ResponseItem
   */
  public JsonListResponse call(ApiRequest request) throws RenrenException, Throwable {
    Bundle parameters = request.getParams();
    try {
      // A null result becomes a RenrenException with code -9.
      String jsonString = this.renren.request(parameters);
      if (jsonString == null) {
        RenrenLog.debug("null response");
        throw new RenrenException(-9, "null response",
            "null response");
      }
      RenrenLog.debug(jsonString, "json");
      return new JsonListResponse(jsonString);
    }catch (RuntimeException ex) {
      RenrenLog.debug("runtime exception " + ex.getMessage());
      throw new Throwable(ex);
    } 
  }

  /**
   * 异步发起调用。方法立刻返回，结果通过回调处理。
   *
   * @param executor 一个Executor的实现类的，用于实现异步调用。
   * @param request 封装了调用参数的对象
   * @param callback 回调，用于处理返回结果
   * @see #call(ApiRequest)
   */
  public void call(Executor executor, ApiRequest request,
      ApiCallback callback) {
    // The request and callback both run on the executor's thread, not the caller's.
    executor.execute(new AsyncRequestTask(this, request, callback));
  }


}
