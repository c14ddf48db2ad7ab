// Stand-in for Play Core's asset-delivery update internals (not served): the update service, holding the dependencies its factory builds it with (three
// of them as lazy providers, asked on first use).
package app.update;

import android.content.Context;

import inject.Provider;

public final class UpdateService {
    public final Context context;
    public final UpdateConfig config;
    public final UpdateChecker checker;
    public final Provider service;
    public final NetworkMonitor network;
    public final ListenerStore listeners;
    public final Provider request;
    public final Provider tracker;
    public final UpdateTracker executor;

    public UpdateService(Context context, UpdateConfig config, UpdateChecker checker, Provider service, NetworkMonitor network, ListenerStore listeners, Provider request, Provider tracker, UpdateTracker executor) {
        this.context = context;
        this.config = config;
        this.checker = checker;
        this.service = service;
        this.network = network;
        this.listeners = listeners;
        this.request = request;
        this.tracker = tracker;
        this.executor = executor;
    }
}
