/*
 * Process-wide registry of ServiceRegistry instances, keyed by name in one static ArrayBackedMap.
 * Both methods run under the same class lock, because clearAll is static synchronized and
 * initialize synchronizes on ServiceRegistry.class. As a result, registry access from the two
 * methods does not interleave.
 */
package app.measurement;

import android.content.Context;
import android.os.StrictMode;

import collection.ArrayBackedMap;
import collection.SimpleArrayBackedMap;
import helpers.VaultHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class ServiceRegistry {
   public static final Map<String, ServiceRegistry> instances = new ArrayBackedMap<>();

   public static void initialize(Context context, String name) {
      if (BuildFlags.isEnabled()) {
         throw null;
      } else {
         synchronized (ServiceRegistry.class) {
            VaultHelper.check(((SimpleArrayBackedMap) instances).get(null));
            // Disk reads are allowed on this thread only for the try block; finally restores the
            // earlier policy however the block exits.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

            try {
               throw null;
            } finally {
               StrictMode.setThreadPolicy(policy);
            }
         }
      }
   }

   public static synchronized void clearAll() {
      Map map = instances;
      Iterator iterator = ((ArrayBackedMap) map).values().iterator();

      if (iterator.hasNext()) {
         VaultHelper.check(iterator.next());
         Objects.requireNonNull(null);
         throw null;
      } else {
         ((SimpleArrayBackedMap) map).clear();
      }
   }
}
