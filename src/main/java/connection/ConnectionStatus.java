/*
 * Holds one status code; the test connects on 0 and reports failure on 8.
 */
package connection;

public final class ConnectionStatus {

    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
