package com.renren.api.connect.android.b;

import android.os.Bundle;

import com.renren.api.connect.android.Renren;
import com.renren.api.connect.android.p;

import java.util.concurrent.Executor;

/**
 * Api调用的入口类，负责发起同步或者异步的调用。
 */
public final class f {
  private Renren a;

  public f(Renren client) {
    this.a = client;
  }

  /**
   * 同步发起调用。发起过程会阻塞，直到请求抛出异常，或者请求得到服务器的响应。
   *
   * @param request 封装了调用参数的对象
   * @return 一个包装了传回信息的对象，列表中所有元素都是a_2实例
   * @see #a(Executor, h, com.renren.api.connect.android.common.a_2)
   * @see i
   * @see a_2
   */
  public i a(h request) throws com.renren.api.connect.android.a.c, Throwable {
    Bundle parameters = request.a();
    try {
      // A null result becomes exception c with code -9.
      String jsonString = this.a.a(parameters);
      if (jsonString == null) {
        p.a("null response");
        throw new com.renren.api.connect.android.a.c(-9, "null response",
            "null response");
      }
      p.b(jsonString, "json");
      return new i(jsonString);
    }catch (RuntimeException ex) {
      p.a("runtime exception " + ex.getMessage());
      throw new Throwable(ex);
    } 
  }

  /**
   * 异步发起调用。方法立刻返回，结果通过回调处理。
   *
   * @param executor 一个Executor的实现类的，用于实现异步调用。
   * @param request 封装了调用参数的对象
   * @param callback 回调，用于处理返回结果
   * @see #a(h)
   */
  public void a(Executor executor, h request,
      com.renren.api.connect.android.common.a_2 callback) {
    // The request and callback both run on the executor's thread, not the caller's.
    executor.execute(new g(this, request, callback));
  }


}
