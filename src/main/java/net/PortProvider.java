/*
 * Gives a port number; the holder answers 443 or 80 by scheme.
 */
package net;

public interface PortProvider {

    int getPort();
}
