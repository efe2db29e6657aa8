/*
 * Message holding a repeated list of StringListMessage items, registered with AbstractMessage
 * under its default instance when the class loads. dynamicMethod answers the same numbered
 * requests as the other messages here.
 */
package app.measurement;

public final class EventList extends AbstractMessage<EventList, EventListBuilder> {
   private static final EventList DEFAULT_INSTANCE = new EventList();
   /**
    * Starts on the shared EmptyList.EMPTY, so each new instance begins with that one list rather
    * than allocating its own. The double cast only adjusts the generic type.
    */
   private ProtoList<StringListMessage> items = (ProtoList<StringListMessage>) (ProtoList) EmptyList.EMPTY;

   static {
      AbstractMessage.registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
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
                  return new EventListBuilder(1);
               }
            } else {
               return new EventList();
            }
         } else {
            // StringListMessage.class is kept with the layout objects, naming the item type of the
            // repeated field.
            Object[] objects = new Object[]{"", StringListMessage.class};
            EventList defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public static EventList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
