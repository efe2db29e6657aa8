/*
 * Packs a version triple into a single int as major<<16 + minor<<8 + patch, so that ordering,
 * equality and hashing all work on that one int.
 */
package app.util.types;

import ui.insets.PreconditionsKt;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version(1, 4, 32);
    public final int packed;

    public Version(int major, int minor, int patch) {
        // Each part must fit in one byte, 0..255, or the shifted fields would overlap and the
        // packing could not be undone.
        boolean inRange = 0 <= major && major <= 255
                && 0 <= minor && minor <= 255
                && 0 <= patch && patch <= 255;

        if (!inRange) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
            throw new IllegalArgumentException(message.toString());
        }
        // Example: 1.4.32 packs to 65536 + 1024 + 32 = 66592.
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    public int compareTo(Object o) {
        Version other = (Version) o;
        PreconditionsKt.checkParameterNotNull(other, "other");
        // Plain subtraction cannot overflow, because packed always stays within 0..16777215.
        return this.packed - other.packed;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Version other = o instanceof Version ? (Version) o : null;
        if (other != null) {
            return this.packed == other.packed;
        }
        return false;
    }

    public int hashCode() {
        return this.packed;
    }

    public String toString() {
        // Shifts and masks each byte back out, so 66592 prints as 1.4.32.
        return ((packed >> 16) & 0xFF) + "." + ((packed >> 8) & 0xFF) + "." + (packed & 0xFF);
    }
}
