// Stand-in for Play services' TaskCompletionSource: completes the task it gives.
package com.google.android.gms.tasks;

public class TaskCompletionSource {

    private final Task task = new Task();

    /**
     * A second call overwrites; Play services throws.
     */
    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }

    public Task getTask() {
        return task;
    }
}
