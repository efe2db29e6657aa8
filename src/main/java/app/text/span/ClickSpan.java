/*
 * Marks text as clickable while leaving its drawing unchanged, since updateDrawState doesn't call
 * the base version that colors and underlines links; a click only checks the view for null.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ui.insets.PreconditionsKt;

public final class ClickSpan extends ClickableSpan {
    public ClickSpan(String url) {
    }

    @Override
    public void onClick(View widget) {
        PreconditionsKt.checkParameterNotNull(widget, "widget");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        PreconditionsKt.checkParameterNotNull(ds, "ds");
    }
}
