/*
 * Creates threads named UpdateListenerExecutor. The factory holds no state, so the shared INSTANCE
 * can serve every caller.
 */
package app.update;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {
   public static final UpdateThreadFactory INSTANCE = new UpdateThreadFactory();

   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "UpdateListenerExecutor");
   }
}
