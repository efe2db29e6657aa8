/*
 * StatusCheck that accepts exactly the status codes 0 through 5, each of which it maps to one g_2
 * authorization-status constant.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.g_2;

public final class ConsentStatusCheck implements StatusCheck {
   public static final StatusCheck INSTANCE = new ConsentStatusCheck();

   @Override
   public final boolean isSupported(int status) {
      g_2 trackingStatus;
      // The mapping only decides membership. For example, 3 maps to the authorized constant and
      // returns true, while 6 or -1 fall through to null and return false.
      if (status == 0) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_UNKNOWN;
      } else if (status == 1) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_RESTRICTED;
      } else if (status == 2) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_DENIED;
      } else if (status == 3) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_AUTHORIZED;
      } else if (status == 4) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_NOT_DETERMINED;
      } else if (status == 5) {
         trackingStatus = g_2.AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_NOT_CONFIGURED;
      } else {
         trackingStatus = null;
      }

      return trackingStatus != null;
   }
}
