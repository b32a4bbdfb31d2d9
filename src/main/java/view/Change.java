/*
 * One change to a child: its event type and key, the new node, and for merged changes the old
 * node; prevName may be null. toString shows only the type and the key.
 */
package view;

import snapshot.ChildKey;
import snapshot.IndexedNode;

public final class Change {

    public final EventType eventType;

    public final IndexedNode node;

    public final ChildKey childKey;

    public final String prevName;

    public final IndexedNode oldNode;

    public Change(EventType eventType, IndexedNode node, ChildKey childKey, String prevName, IndexedNode oldNode) {
        this.eventType = eventType;
        this.node = node;
        this.childKey = childKey;
        this.prevName = prevName;
        this.oldNode = oldNode;
    }

    @Override
    public String toString() {
        return "Change: " + eventType + " " + childKey;
    }
}
