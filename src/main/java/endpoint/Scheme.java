/*
 * The two URL schemes an endpoint can use; the holder maps each to a port.
 */
package endpoint;

public enum Scheme {
    HTTPS, HTTP
}
