// Stand-in for the Sina Weibo SDK's authorisation dialog error (an outside SDK).
package com.weibo.net;

public class DialogError extends Throwable {
}
