// Stand-in for Play services' Continuation: what follows a finished task.
package com.google.android.gms.tasks;

public interface Continuation {

    Object then(Task task);
}
