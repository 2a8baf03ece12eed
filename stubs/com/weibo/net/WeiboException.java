// Stand-in for the Sina Weibo SDK's exception (an outside SDK): a checked exception of a Weibo
// call, not an IOException.
package com.weibo.net;

/**
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
public class WeiboException extends Exception {
}
