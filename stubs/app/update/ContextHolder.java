// Stand-in for Play Core's asset-delivery update internals (not served): the module that provides the application context.
package app.update;

import android.content.Context;

import inject.Provider;

public final class ContextHolder implements Provider {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
