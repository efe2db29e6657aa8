/*
 * Runs manager work on a looper. Code 1 executes a command under the manager's lock, code 2
 * rethrows a runtime exception on this thread, and any other code is logged.
 */
package api.manager;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handler.LooperHandler;

import java.util.Objects;

public final class ManagerHandler extends LooperHandler {
   public final com.google.android.gms.common.api.internal.k_2 manager;

   public ManagerHandler(com.google.android.gms.common.api.internal.k_2 manager, Looper looper) {
      super(looper);
      this.manager = manager;
   }

   @Override
   public final void handleMessage(Message message) {
      int what = message.what;
      if (what == 1) {
         ManagerCommand command = (ManagerCommand)message.obj;
         com.google.android.gms.common.api.internal.k_2 manager = this.manager;
         Objects.requireNonNull(command);
         // The lock is taken before the state check, so the comparison and execute both run while
         // holding manager.a; finally releases it even if execute throws.
         manager.a.lock();

         try {
            // Only run the command while the state it was issued for is still current
            if (manager.k == command.manager) {
               command.execute();
            }
         } finally {
            manager.a.unlock();
         }
      } else if (what != 2) {
         // Unknown codes are only logged under the GACStateManager tag and then dropped.
         StringBuilder text = new StringBuilder(31);
         text.append("Unknown message id: ");
         text.append(what);
         Log.w("GACStateManager", text.toString());
      } else {
         // Rethrowing here makes an exception posted from elsewhere fail on this looper; the
         // object must be a RuntimeException or the cast throws.
         throw (RuntimeException)message.obj;
      }
   }
}
