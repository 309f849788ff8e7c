/*
 * Joins the strings in list order, with the separator placed only between neighbours.
 */
package com.ogury.unity.utils;

import android.text.TextUtils;

import java.util.List;

public final class StringUtils {

    private StringUtils() {}

    public static String concat(List<String> strings, String separator) {
        return TextUtils.join(separator, strings);
    }
}
