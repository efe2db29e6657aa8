/*
 * Keeps the application and two Lazy font holders, bold and bold italic. Each holder is built from
 * a loader that reads application back from this registry when invoked.
 */
package app.theme;

import app.spans.SpanMarker;
import kotlin.Lazy;
import dt.ote.poc.OteApplication;
import coroutines.Coroutines;
public final class FontRegistry implements SpanMarker {

    public final OteApplication application;
    public final Lazy boldFont;
    public final Lazy boldItalicFont;

    public FontRegistry(OteApplication oteApplication) {
        this.application = oteApplication;
        this.boldFont = Coroutines.lazy(new BoldFontProvider(this));
        this.boldItalicFont = Coroutines.lazy(new BoldItalicFontProvider(this));
    }
}
