/*
 * Holds a listener in a volatile field, together with a key built from the same listener and its
 * id.
 */
package api.manager;

import android.os.Looper;

public final class ListenerHolder<L> {
   public volatile L listener;
   public volatile ListenerKey<L> listenerKey;

   public ListenerHolder(Looper looper, L listener, String listenerId) {
      // Builds a handler bound to this holder and looper without keeping a reference to it.
      new ListenerHandler(this, looper);
      this.listener = listener;
      com.google.android.exoplayer2.source.r_2.g(listenerId);
      this.listenerKey = new ListenerKey<>(listener, listenerId);
   }
}
