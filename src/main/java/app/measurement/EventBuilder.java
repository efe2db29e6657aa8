/*
 * Builder for StringListMessage that starts from that message's shared default instance.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.t_2;

public final class EventBuilder extends t_2<StringListMessage, EventBuilder> {
   public EventBuilder() {
      super(StringListMessage.getDefaultInstance());
   }
}
