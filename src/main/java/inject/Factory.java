/*
 * Supplier-style interface whose get() returns an untyped object.
 */
package inject;

public interface Factory {

    Object get();
}
