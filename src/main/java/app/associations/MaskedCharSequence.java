/*
 * CharSequence that mirrors a source sequence's length but returns the mask character at every
 * index, so none of the source's characters come out through charAt. subSequence keeps this by
 * masking the source's slice.
 */
package app.associations;

public final class MaskedCharSequence implements CharSequence {
    public final char mask;
    public final CharSequence source;

    public MaskedCharSequence(CharSequence source, char mask) {
        this.source = source;
        this.mask = mask;
    }

    @Override
    public final char charAt(int index) {
        // The index is not checked, so any index, in range or not, returns the mask.
        return this.mask;
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        return new MaskedCharSequence(this.source.subSequence(startIndex, endIndex), this.mask);
    }
    
}
