/*
 * Marker interface for registry observers; it declares no callbacks.
 */
package sync;

public interface RegistryObserver {
}
