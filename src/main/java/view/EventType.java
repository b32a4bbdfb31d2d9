/*
 * Kinds of change events; the change tracker refuses VALUE.
 */
package view;

public enum EventType {
    CHILD_ADDED, CHILD_REMOVED, CHILD_CHANGED, CHILD_MOVED, VALUE
}
