/*
 * When run, this hands a stored UpdateRequest to the owning scheduler's delegate, passing the
 * request's listener, delay in milliseconds and tag to dispatch.
 */
package app.update;

public final class UpdateRunnable implements Runnable {
   public final UpdateScheduler owner;
   public final UpdateRequest request;

   public UpdateRunnable(UpdateScheduler owner, UpdateRequest request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      UpdateScheduler scheduler = this.owner;
      // Throws if the scheduler is null
      scheduler.getClass();
      UpdateRequest request = this.request;
      String tag = request.tag;
      long delayMillis = request.delayMillis;
      scheduler.delegate.dispatch(request.listener, delayMillis, tag);
   }
}
