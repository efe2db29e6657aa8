/*
 * Immutable pair of a nullable position and duration, with value equality, hash and text form; a
 * null field equals only another null field.
 */
package app.playback;

public final class BookmarkInfo {

    public final Long position;

    public final Long duration;

    public BookmarkInfo(Long position, Long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookmarkInfo) {
                BookmarkInfo other2 = (BookmarkInfo) other;
                // areEqual is null-safe, so two instances with both fields null are equal.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, other2.position) || !kotlin.jvm.internal.Intrinsics.areEqual(this.duration, other2.duration)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // Hash is 31 × position hash + duration hash, with null counting as 0: position 10 and a
        // null duration give 310.
        int hashCode = (this.position != null ? this.position.hashCode() : 0) * 31;
        if (this.duration != null) {
            i2 = this.duration.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookmarkInfo(position=");
        sb.append( this.position);
        sb.append(", duration=");
        sb.append( this.duration);
        sb.append(")");
        return sb.toString();
    }
}
