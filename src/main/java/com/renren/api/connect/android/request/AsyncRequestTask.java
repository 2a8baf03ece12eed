/*
 * Runnable that performs one request on whatever thread runs it, by calling the owning ApiCaller's
 * synchronous call. It then reports the outcome to the callback: onComplete with the response,
 * onRenrenError for a RenrenException, and onFault for any other Throwable.
 */
package com.renren.api.connect.android.request;

import com.renren.api.connect.android.RenrenLog;
import com.renren.api.connect.android.common.ApiCallback;
import com.renren.api.connect.android.exception.RenrenError;
import com.renren.api.connect.android.exception.RenrenException;

/**
 * 异步请求任务，是Runnable的实现类。
 */
final class AsyncRequestTask implements Runnable {
  private final ApiCallback callback;

  private final ApiRequest request;
  final ApiCaller owner;

  AsyncRequestTask(ApiCaller owner, ApiRequest request,
      ApiCallback callback) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
  }

  /**
   * With a null callback, results and errors are only logged and then dropped.
   */
  public void run() {
    try {
      JsonListResponse results = this.owner.call(this.request);
      if (this.callback != null)
        this.callback.onComplete(results);
    }catch (RenrenException e) {
      RenrenLog.debug("renren exception " + e.getMessage());
      if (this.callback != null) {
        // Only the message carries over into the RenrenError. The stack trace is printed only when a callback
        // exists.
        this.callback.onRenrenError(new RenrenError(e.getMessage()));
        e.printStackTrace();
      }
    } catch (Throwable e) {
      RenrenLog.debug("on fault " + e.getMessage());
      if (this.callback != null)
        this.callback.onFault(e);
    }
  }
}
