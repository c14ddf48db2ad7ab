/*
 * Builds an UpdateService from nine injected providers, which the constructor stores in final
 * fields. Each get call constructs a new instance. Six dependencies are resolved right away. The
 * service, request and tracker providers are passed wrapped by LazyProviders.lazy, so they are
 * resolved later.
 */
package app.update;

import inject.InstanceProvider;
import inject.LazyProviders;
import inject.Provider;

public final class ServiceProviderFactory implements Provider {
   public final Provider checkerProvider;
   public final Provider configProvider;
   public final Provider contextProvider;
   public final Provider executorProvider;
   public final Provider listenerProvider;
   public final Provider networkProvider;
   public final Provider requestProvider;
   public final Provider serviceProvider;
   public final Provider trackerProvider;

   /**
    * The context parameter is typed ContextHolder because get casts the stored field back to that
    * type to call getContext. Any other provider type is rejected at compile time.
    */
   public ServiceProviderFactory(ContextHolder contextProvider, Provider configProvider, Provider checkerProvider, InstanceProvider serviceProvider, Provider networkProvider, Provider listenerProvider, Provider requestProvider, Provider trackerProvider, Provider executorProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.checkerProvider = checkerProvider;
      this.serviceProvider = serviceProvider;
      this.networkProvider = networkProvider;
      this.listenerProvider = listenerProvider;
      this.requestProvider = requestProvider;
      this.trackerProvider = trackerProvider;
      this.executorProvider = executorProvider;
   }

   // Three of the dependencies are handed over lazily
   @Override
   public final Object get() {
      // The context comes from getContext rather than get. The last argument comes from
      // executorProvider and is cast to UpdateTracker. Arguments must stay in the UpdateService
      // constructor's order.
      return new UpdateService(((ContextHolder)this.contextProvider).getContext(), (UpdateConfig)this.configProvider.get(), (UpdateChecker)this.checkerProvider.get(), LazyProviders.lazy(this.serviceProvider), (NetworkMonitor)this.networkProvider.get(), (ListenerStore)this.listenerProvider.get(), LazyProviders.lazy(this.requestProvider), LazyProviders.lazy(this.trackerProvider), (UpdateTracker)this.executorProvider.get());
   }
}
