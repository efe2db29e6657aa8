/*
 * Password transformation that lets the platform's PasswordTransformationMethod produce its
 * transformed text, then wraps that text in a MaskedCharSequence so that every character reads as
 * one configurable mask character. The no-argument constructor and the flag constructor both fall
 * back to U+25CF.
 */
package app.associations;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import ui.insets.PreconditionsKt;

public final class DotPasswordTransformation extends PasswordTransformationMethod {
    public final char maskChar;

    public DotPasswordTransformation(char maskChar) {
        this.maskChar = maskChar;
    }

    // The Kotlin default: every character shows as U+25CF.
    public DotPasswordTransformation() {
        this('\u25cf');
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        PreconditionsKt.checkParameterNotNull(source, "source");
        PreconditionsKt.checkParameterNotNull(view, "view");
        // Only the length of the parent's result matters: MaskedCharSequence reports it as its own
        // length and replaces every character.
        CharSequence transformation = super.getTransformation(source, view);
        PreconditionsKt.checkNotNullMessage(transformation, "super.getTransformation(source, view)");
        return new MaskedCharSequence(transformation,this.maskChar);
    }

    // Bit 0 of defaultsMask selects the default mask character
    public DotPasswordTransformation(char maskChar, int defaultsMask) {
        // Example: maskChar '*' with defaultsMask 1 gives U+25CF, and with defaultsMask 0 keeps
        // '*'.
        char mask = (defaultsMask & 1) != 0 ? '\u25cf' : maskChar;
        this.maskChar = mask;
    }

}
