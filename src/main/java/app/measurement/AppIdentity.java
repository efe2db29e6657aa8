/*
 * Message holding an app id and an app name, with one shared default instance that is registered
 * with AbstractMessage when the class loads. dynamicMethod answers numbered requests from the
 * message framework by returning a byte flag, a ProtoMessageInfo layout, a new instance, a new
 * AppInfoBuilder or the default instance.
 */
package app.measurement;

public final class AppIdentity extends AbstractMessage<AppIdentity, AppInfoBuilder> {
   private static final AppIdentity DEFAULT_INSTANCE = new AppIdentity();
   private int bitField0;
   private String appId = "";
   private String appName = "";

   static {
      AbstractMessage.registerDefaultInstance(AppIdentity.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Requests are numbered from 1. After subtracting one, 0 gives byte 1, 2 a layout, 3 a new
      // message, 4 a new builder and 5 the default. Anything else gives null, including method 2.
      // Example: method 5 gives index 4, so the result is AppInfoBuilder(0).
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  // Kind 0 makes the builder start from the AppIdentity default rather than the
                  // EventParamsMessage one.
                  return new AppInfoBuilder(0);
               }
            } else {
               return new AppIdentity();
            }
         } else {
            Object[] objects = new Object[]{"", "", ""};
            AppIdentity defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public static AppIdentity getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getAppId() {
      return this.appId;
   }

   public final String getAppName() {
      return this.appName;
   }
}
