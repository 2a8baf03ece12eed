// Stand-in for the social network SDK's base of API answers (an outside SDK).
package com.renren.api.connect.android.common;

public abstract class ApiResponse {
}
