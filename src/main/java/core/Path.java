/*
 * A list of keys compared and hashed by value, so paths work as map keys; a path built with no
 * keys is empty.
 */
package core;

import java.util.Arrays;
import java.util.List;

public final class Path {

    public final List<String> keys;

    public Path(String... keys) {
        // Arrays.asList wraps the varargs array without copying, so the list is fixed in size.
        this.keys = Arrays.asList(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }
}
