/*
 * Message holding a timestamp, name, label, duration, numeric value and ratio, with a default
 * instance registered when the class loads. Static setters write a field and set its presence bit
 * in bitField0, and clearers reset the field and drop the bit. hasX tests the bit, while getX
 * returns the stored value whether or not the bit is set. newBuilder asks the default instance for
 * a builder.
 */
package app.measurement;

import java.util.Objects;

public final class SessionInfo2 extends AbstractMessage<SessionInfo2, SessionInfoBuilder> {
   private static final SessionInfo2 DEFAULT_INSTANCE = new SessionInfo2();
   /**
    * Presence bits: 1 timestamp, 2 name, 4 label, 8 duration, 32 value.
    */
   private int bitField0;
   private long timestampMillis;
   private String name = "";
   private String label = "";
   private long durationMillis;
   private double value;
   private float ratio;

   static {
      AbstractMessage.registerDefaultInstance(SessionInfo2.class, DEFAULT_INSTANCE);
   }

   public static SessionInfoBuilder newBuilder() {
      return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Same numbering as the other messages: after subtracting one, 0 gives byte 1, 2 the layout
      // info, 3 a new message, 4 a new SessionInfoBuilder and 5 the default. Any other value gives
      // null.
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
                  return new SessionInfoBuilder();
               }
            } else {
               return new SessionInfo2();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            SessionInfo2 defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public static void setDuration(SessionInfo2 message, long durationMillis) {
      message.bitField0 |= 8;
      message.durationMillis = durationMillis;
   }

   public static void clearDuration(SessionInfo2 message) {
      // -9 is the complement of 8, so only the duration bit clears. Example: bits 13 (timestamp,
      // label and duration) become 5.
      message.bitField0 &= -9;
      message.durationMillis = 0L;
   }

   public static void setValue(SessionInfo2 message, double value) {
      message.bitField0 |= 32;
      message.value = value;
   }

   public static void clearValue(SessionInfo2 message) {
      // -33 is the complement of 32, so only the value bit clears.
      message.bitField0 &= -33;
      message.value = 0.0D;
   }

   public static SessionInfo2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setTimestamp(SessionInfo2 message, long timestampMillis) {
      message.bitField0 |= 1;
      message.timestampMillis = timestampMillis;
   }

   public static void setName(SessionInfo2 message, String name) {
      // The null check runs before the bit is set, so a null name leaves the message unchanged.
      Objects.requireNonNull(name);
      message.bitField0 |= 2;
      message.name = name;
   }

   public static void setLabel(SessionInfo2 message, String label) {
      Objects.requireNonNull(label);
      message.bitField0 |= 4;
      message.label = label;
   }

   public static void clearLabel(SessionInfo2 message) {
      message.bitField0 &= -5;
      // Resets to the default instance's label rather than to a literal, so a cleared label
      // matches an untouched one.
      message.label = DEFAULT_INSTANCE.label;
   }

   public final boolean hasTimestamp() {
      boolean present;
      // Getters return the stored value even when the bit is clear. Check hasTimestamp first to
      // tell an explicitly set 0 from an unset timestamp.
      if ((this.bitField0 & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final long getTimestamp() {
      return this.timestampMillis;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasLabel() {
      boolean present;
      if ((this.bitField0 & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean hasDuration() {
      boolean present;
      if ((this.bitField0 & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final long getDuration() {
      return this.durationMillis;
   }

   public final boolean hasValue() {
      boolean present;
      if ((this.bitField0 & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final double getValue() {
      return this.value;
   }
}
