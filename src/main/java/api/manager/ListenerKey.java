/*
 * Key that identifies a listener by object identity plus an id string.
 */
package api.manager;

public final class ListenerKey<L> {
   public final L listener;
   public final String listenerId;

   public ListenerKey(L listener, String listenerId) {
      this.listener = listener;
      this.listenerId = listenerId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListenerKey)) {
         return false;
      } else {
         other = (ListenerKey)other;
         // The listener is compared with ==, so two distinct but equal listener objects give
         // different keys; a null id throws here.
         return this.listener == ((ListenerKey<?>)other).listener && this.listenerId.equals(((ListenerKey<?>)other).listenerId);
      }
   }

   @Override
   public int hashCode() {
      // Uses identityHashCode to match the identity comparison in equals.
      return System.identityHashCode(this.listener) * 31 + this.listenerId.hashCode();
   }
}
