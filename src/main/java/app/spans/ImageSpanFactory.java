/*
 * Builds an ImageSpan from an annotation value of the form name or name|alignment, looking the
 * name up as a resource in the app's own package.
 */
package app.spans;

import android.content.Context;
import android.text.style.ImageSpan;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ImageSpanFactory extends Lambda implements Function2 {
    public static final ImageSpanFactory INSTANCE = new ImageSpanFactory();

    public ImageSpanFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String annotationValue = (String) o;
        Context context = (Context) o1;
        Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
        Intrinsics.checkNotNullParameter(context, "context");
        List<String> components = StringsKt.split((CharSequence)annotationValue, new String[]{"|"}, false, 0);
        // Baseline alignment (1) is the default when there is no second part, and "bottom" maps to
        // 0. A value with three or more parts skips the check and keeps the baseline default.
        int n = 1;
        // An optional second part selects the vertical alignment
        if (components.size() == 2) {
            String string = components.get(1);
            switch (string) {
                case "bottom": {
                    n = 0;
                    break;
                }
                case "baseline": {
                    n = 1;
                    break;
                }
                default: {
                    throw ImageSpanFactory.<RuntimeException>sneakyThrow(new IllegalAccessException("Unknown vertical alignment: " + string));
                }
            }
        }
        // With a null default type, the first part has to carry its own type, as in
        // "drawable/name"; getIdentifier returns 0 when nothing matches.
        int n4 = context.getResources().getIdentifier(components.get(0), null, context.getPackageName());
        return new ImageSpan(context, n4, n);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
