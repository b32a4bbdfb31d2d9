/*
 * Marker interface for dispatchers; it declares no methods.
 */
package dispatch;

public interface Dispatcher {
}
