// Stand-in for the social network SDK's API exception (an outside SDK): error code, message and
// detail of a failed call.
package com.renren.api.connect.android.exception;

public class RenrenException extends Exception {

	public RenrenException(int code, String message, String detail) {
		// Code and detail are dropped; the SDK's exception keeps the code.
		super(message);
	}
}
