// Stand-in for the social network SDK's callback of an asynchronous call (an outside SDK): the
// answer, the API's error, or a failure.
package com.renren.api.connect.android.common;

import com.renren.api.connect.android.exception.RenrenError;
import com.renren.api.connect.android.request.JsonListResponse;

public interface ApiCallback {
	void onComplete(JsonListResponse result);

	void onRenrenError(RenrenError error);

	void onFault(Throwable fault);
}
