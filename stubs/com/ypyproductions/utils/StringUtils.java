package com.ypyproductions.utils;

/**
 * Stand-in for the part of the ypyproductions utils library that the app calls (the library is not
 * served here).
 */
public class StringUtils {
    /**
     * True for null or "".
     */
    public static boolean isStringEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
