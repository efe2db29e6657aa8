/*
 * Builds a ForegroundColorSpan by passing the annotation value and Context to TypeUtilsKt.toColor
 * and using the returned int as the text color. A null argument fails the checkNotNullParameter
 * calls first.
 */
package app.spans;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import app.util.TypeUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForegroundColorFactory extends Lambda implements Function2 {
    public static final ForegroundColorFactory INSTANCE = new ForegroundColorFactory();

    public ForegroundColorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String annotationValue = (String) o;
        Context context = (Context) o1;
        Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
        Intrinsics.checkNotNullParameter(context, "context");
        int n = TypeUtilsKt.toColor(annotationValue, context);
        return new ForegroundColorSpan(n);
    }
}
