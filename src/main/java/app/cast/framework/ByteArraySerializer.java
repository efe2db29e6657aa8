/*
 * Turns a message object into a byte array of exactly the size the message reports, through one
 * shared stateless ValueMapper instance.
 */
package app.cast.framework;

import com.google.android.gms.internal.cast.m1_2;
import com.google.android.gms.internal.cast.q1_2;
import com.google.android.gms.internal.cast.u0_2;
import com.google.android.gms.internal.cast.zzlo;

import java.io.IOException;
import java.util.Objects;
import java.util.logging.Logger;

import transform.ValueMapper;

public final class ByteArraySerializer implements ValueMapper {
    public static final ValueMapper INSTANCE = new ByteArraySerializer();

    @Override
    public final Object apply(Object obj) {
        // The input must be a u0_2 usable as a q1_2; any other type fails here with
        // ClassCastException, and null fails on the next line.
        q1_2 message = ((u0_2) obj);
        Objects.requireNonNull(message);
        try {
            // The array length comes from j(), and the writer gets that same length, so the
            // message is written into a buffer of exactly the predicted size.
            byte[] bytes = new byte[message.j()];
            Logger logger = zzlo.s;
            m1_2 output = new m1_2(bytes, bytes.length);
            message.h(output);
            // A nonzero V() after writing is treated as a mismatch between predicted and written
            // size and raises IllegalStateException instead of returning a partly filled array.
            if (output.V() == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            String concat = "byte array";
            String name = message.getClass().getName();
            // The capacity is the class name plus the 62 fixed characters: "Serializing " is 12, "
            // to a " is 6 and the closing sentence is 44, plus "byte array".
            StringBuilder sb = new StringBuilder(name.length() + 62 + concat.length());
            sb.append("Serializing ");
            sb.append(name);
            sb.append(" to a ");
            sb.append(concat);
            sb.append(" threw an IOException (should never happen).");
            throw new RuntimeException(sb.toString(), e);
        }
    }
}
