// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served here): the
// listener a Task calls once it has completed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
