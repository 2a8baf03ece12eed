// Stand-in for the social network SDK's error handed to a callback (an outside SDK).
package com.renren.api.connect.android.a;

public class b extends Throwable {

	public b(String message) {
		super(message);
	}
}
