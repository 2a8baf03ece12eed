// Stand-in for the social network SDK's callback of an asynchronous call (an outside SDK): the
// answer, the API's error, or a failure.
package com.renren.api.connect.android.common;

public interface a_2 {
	void a(com.renren.api.connect.android.b.i result);

	void a(com.renren.api.connect.android.a.b error);

	void a(Throwable fault);
}
