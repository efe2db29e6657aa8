/*
 * Abstract task that passes its type code to the superclass and leaves subclasses to report which
 * features a connection needs and whether they are required.
 */
package api.manager;

import common.FeatureSpec;

public abstract class FeatureTask extends com.google.android.gms.common.api.internal.t_2 {
   public FeatureTask(int type) {
      super(type);
   }

   public abstract FeatureSpec[] getRequiredFeatures(com.google.android.gms.common.api.internal.l_2<?> connection);

   public abstract boolean isFeatureRequired(com.google.android.gms.common.api.internal.l_2<?> connection);
}
