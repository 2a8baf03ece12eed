package com.renren.api.connect.android.b;

import com.renren.api.connect.android.p;

/**
 * 异步请求任务，是Runnable的实现类。
 */
final class g implements Runnable {
  private final com.renren.api.connect.android.common.a_2 c;

  private final h b;
  final f a;

  g(f owner, h request,
      com.renren.api.connect.android.common.a_2 callback) {
    this.a = owner;
    this.b = request;
    this.c = callback;
  }

  /**
   * With a null callback, results and errors are only logged and then dropped.
   */
  public void run() {
    try {
      i results = this.a.a(this.b);
      if (this.c != null)
        this.c.a(results);
    }catch (com.renren.api.connect.android.a.c e) {
      p.a("renren exception " + e.getMessage());
      if (this.c != null) {
        // Only the message carries over into b. The stack trace is printed only when a callback
        // exists.
        this.c.a(new com.renren.api.connect.android.a.b(e.getMessage()));
        e.printStackTrace();
      }
    } catch (Throwable e) {
      p.a("on fault " + e.getMessage());
      if (this.c != null)
        this.c.a(e);
    }
  }
}
