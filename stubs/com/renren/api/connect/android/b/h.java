// Stand-in for the social network SDK's request (an outside SDK): the parameters of one API call.
package com.renren.api.connect.android.b;

import android.os.Bundle;

public class h {

	private final Bundle params;

	public h(Bundle params) {
		this.params = params;
	}

	public Bundle a() {
		return this.params;
	}
}
