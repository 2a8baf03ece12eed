/*
 * String test helper. isNotEmpty needs both a non-null reference and a length of at least one.
 */
package cn.solratra.base.util;

public final class StringUtil {

	// false for null as well as for ""
	public static boolean isNotEmpty(String s) {
		return s != null && s.length() > 0;
	}
}
