// Stand-in for the social network SDK's request (an outside SDK): the parameters of one API call.
package com.renren.api.connect.android.request;

import android.os.Bundle;

public class ApiRequest {

	private final Bundle params;

	public ApiRequest(Bundle params) {
		this.params = params;
	}

	public Bundle getParams() {
		return this.params;
	}
}
