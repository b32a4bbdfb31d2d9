// Stand-in for Play services' argument checks.
package com.google.android.gms.common.api.internal;

public final class u0_2 {

    public static Object i(Object value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
        return value;
    }

    public static String e(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("string is null or empty");
        }
        return value;
    }
}
