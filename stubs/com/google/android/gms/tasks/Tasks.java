// Stand-in for Play services' Tasks: completed tasks.
package com.google.android.gms.tasks;

public final class Tasks {

    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.getTask();
    }

    /**
     * A null exception is kept here, where Play services throws.
     */
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.exception = exception;
        task.complete = true;
        return task;
    }
}
