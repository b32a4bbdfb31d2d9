/*
 * Holds the scheme of one server endpoint, from which its port is chosen.
 */
package endpoint;

public final class ServerEndpoint {

    public final Scheme scheme;

    public ServerEndpoint(Scheme scheme) {
        this.scheme = scheme;
    }
}
