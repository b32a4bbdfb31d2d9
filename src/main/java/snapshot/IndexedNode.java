/*
 * Wraps one node value; a change carries it as the new and the old node.
 */
package snapshot;

public final class IndexedNode {

    public final Object value;

    public IndexedNode(Object value) {
        this.value = value;
    }
}
