/*
 * Same shape as the bold loader, but for the bold-italic font. invoke reads the registry's
 * application when called and returns ResourcesCompat.getFont for that resource, and FontRegistry
 * wraps it in Coroutines.lazy as boldItalicFont.
 */
package app.theme;

import kotlin.jvm.functions.Function0;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.res.ResourcesCompat;

public final class BoldItalicFontProvider extends Lambda implements Function0 {
    public final FontRegistry fontRegistry;

    public BoldItalicFontProvider(FontRegistry fontRegistry) {
        super(0);
        this.fontRegistry = fontRegistry;
    }

    @Override
    public Object invoke() {
        FontRegistry fontRegistry = this.fontRegistry;
        return ResourcesCompat.getFont(fontRegistry.application, R.font.pfs_bolditalic);
    }
}
