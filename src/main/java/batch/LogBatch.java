/*
 * Wraps the list of requests that the test's encoder writes as the logRequest array.
 */
package batch;

import java.util.List;

public final class LogBatch {

    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
