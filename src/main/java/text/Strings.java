/*
 * warn logs the prefix and message joined with no separator and takes the tag last; join
 * concatenates three strings.
 */
package text;

import android.util.Log;

public final class Strings {

    public static void warn(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
