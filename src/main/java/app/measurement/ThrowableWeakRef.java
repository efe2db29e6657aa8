/*
 * Weak reference to a Throwable that can serve as a map key. It caches the referent's identity
 * hash, so hashCode stays the same after collection, and equality requires both the same hash and
 * the same referent. Two cleared references with equal cached hashes compare equal, since both
 * get() calls return null.
 */
package app.measurement;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakRef extends WeakReference<Throwable> {
   public final int identityHash;

   public ThrowableWeakRef(Throwable throwable, ReferenceQueue<Throwable> queue) {
      super(throwable, queue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other.getClass() == ThrowableWeakRef.class) {
         boolean equal = true;
         if (this == other) {
            return true;
         } else {
            ThrowableWeakRef ref = (ThrowableWeakRef)other;
            if (this.identityHash != ref.identityHash || this.get() != ref.get()) {
               equal = false;
            }

            return equal;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }
}
