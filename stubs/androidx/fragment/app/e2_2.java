// Stand-in for a generated enum-switch helper: the value's ordinal.
package androidx.fragment.app;

public final class e2_2 {

    public static int e(Enum<?> value) {
        return value.ordinal();
    }
}
