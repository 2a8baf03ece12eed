// Stand-in for the social network SDK's error handed to a callback (an outside SDK).
package com.renren.api.connect.android.exception;

public class RenrenError extends Throwable {

	public RenrenError(String message) {
		super(message);
	}
}
