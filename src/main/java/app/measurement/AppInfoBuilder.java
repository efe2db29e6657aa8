/*
 * Builder whose starting message is chosen by kind: 1 selects the EventParamsMessage default and
 * any other value selects the AppIdentity default.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.t_2;

public final class AppInfoBuilder extends t_2<AppIdentity, AppInfoBuilder> {
   public AppInfoBuilder(int kind) {
      super(kind != 1 ? AppIdentity.getDefaultInstance() : EventParamsMessage.getDefaultInstance());
   }
}
