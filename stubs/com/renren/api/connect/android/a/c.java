// Stand-in for the social network SDK's API exception (an outside SDK): error code, message and
// detail of a failed call.
package com.renren.api.connect.android.a;

public class c extends Exception {

	public c(int code, String message, String detail) {
		super(message);
	}
}
