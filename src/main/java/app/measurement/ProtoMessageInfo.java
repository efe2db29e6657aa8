/*
 * Keeps a message's schema, layout string and layout objects, and decodes a flags value from the
 * start of the layout string. A char below 0xD800 is the value itself. Higher chars each add their
 * low bits, least significant first, until a char below 0xD800 ends the run.
 */
package app.measurement;

public final class ProtoMessageInfo implements MessageInfo {
   public final MessageBase schema;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(MessageBase schema, String info, Object[] objects) {
      this.schema = schema;
      this.info = info;
      this.objects = objects;
      int index = 1;
      char first;
      // On ArrayIndexOutOfBoundsException it retries on two successively copied strings. If the
      // last copy still fails, it throws IllegalStateException naming the string and its char
      // count.
      try {
         first = info.charAt(0);
      } catch (ArrayIndexOutOfBoundsException e) {
         char[] chars = info.toCharArray();
         String copy = new String(chars);
         try {
            first = copy.charAt(0);
            info = copy;
         } catch (ArrayIndexOutOfBoundsException e1) {
            try {
               char[] copiedChars = new char[copy.length()];
               copy.getChars(0, copy.length(), copiedChars, 0);
               copy = new String(copiedChars);
               first = copy.charAt(0);
               info = copy;
            } catch (ArrayIndexOutOfBoundsException e2) {
               throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy,
                       Integer.valueOf(chars.length)), e2);
            }
         }
      }

      if (first < '\ud800') {
         this.flags = first;
         return;
      }

      // Chars at or above 0xD800 each carry 13 more bits of the value.
      int result = first & 0x1fff;
      int shift = 13;
      char next;
      while (true) {
         int nextIndex = index + 1;
         next = info.charAt(index);
         if (next < '\ud800') {
            break;
         }

         result |= (next & 0x1fff) << shift;
         shift += 13;
         index = nextIndex;
      }

      // The ending char supplies the top bits. Example: chars 0xE000 then 0x0002 give result 0 and
      // shift 13, so flags becomes 2 << 13, which is 16384.
      this.flags = next << shift | result;
   }
}
