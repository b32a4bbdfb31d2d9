// Stand-in for Play services' Task: a task that a TaskCompletionSource or Tasks completes.
package com.google.android.gms.tasks;

public class Task {

    boolean complete;

    Object result;

    Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Throws IllegalStateException here; Play services throws RuntimeExecutionException.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
