/*
 * Compiles the pattern on every call and requires it to match the whole text, not just part of it.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    public static boolean matches2(String text, String regex) {
        return Pattern.compile(regex).matcher(text).matches();
    }
}
