/*
 * Handler bound to a looper that runs pending-result work on that looper's thread. Code 1 delivers
 * a result to its listener, code 2 completes a pending result with Status.y, and any other code is
 * logged.
 */
package api.manager;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.RecentlyNonNull;

import client.CallResult;
import client.ResultListener;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import handler.LooperHandler;
import text.StringFormat;

public class BasePendingResultHandler<R extends CallResult> extends LooperHandler {
   public BasePendingResultHandler(@RecentlyNonNull Looper looper) {
      super(looper);
   }

   @Override
   public final void handleMessage(@RecentlyNonNull Message message) {
      int what = message.what;
      if (what != 1) {
         if (what != 2) {
            // Unknown codes are only logged; the attached exception supplies a stack trace, and
            // the message is then dropped.
            Log.wtf("BasePendingResult", StringFormat.concat(45, "Don't know how to handle message: ", what), new Exception());
         } else {
            ((BasePendingResult)message.obj).l(Status.y);
         }
      } else {
         // For code 1 the message object must be a Pair of listener and result, or the casts throw
         // ClassCastException.
         Pair pair = (Pair)message.obj;
         ResultListener listener = (ResultListener)pair.first;
         CallResult result = (CallResult)pair.second;

         try {
            listener.onResult(result);
         } catch (RuntimeException e) {
            ThreadLocal<Boolean> resultLocal = BasePendingResult.m;
            // The listener's exception is rethrown unchanged, so it surfaces on the looper thread.
            throw e;
         }
      }
   }
}
