/*
 * Appends a value and then a char to a caller-owned builder and returns all it holds: a builder
 * with "a", value "b" and ':' gives "ab:".
 */
package com.calsatec.triumphfx.network;

public final class StringAppender {
    public static final String appendWithChar(StringBuilder sb, String value, char suffix) {
        sb.append((Object) value);
        sb.append(suffix);
        String result = sb.toString();
        return result;
    }
}
