/*
 * Null-to-empty helper, so callers can concatenate or compare without null checks.
 */
package com.commonlib.util;

public class StringUtils {

    /**
     * Returns "" for null, else the string itself.
     */
    public static String safeString(String str) {
        return str == null ? "" : str;
    }
}
