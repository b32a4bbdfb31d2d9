/*
 * A child name that is compared, hashed and printed by its string alone. The name .priority is
 * special, and the holder refuses changes for that key.
 */
package snapshot;

public final class ChildKey {

    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    public boolean isPriorityKey() {
        // The constant comes first, so this check does not throw on a null name.
        return ".priority".equals(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildKey && name.equals(((ChildKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
