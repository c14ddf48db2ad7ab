// Stand-in for Google Play services' Task (play-services-tasks, not served): the stand-ins hand
// back tasks that are already complete, so a completion listener runs at once.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
