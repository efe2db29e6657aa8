/*
 * Wraps an annotation value in a ClickSpan, passing the string through unchanged. The Context
 * argument is checked for null but otherwise unused, and a null value or context throws
 * NullPointerException from checkNotNullParameter.
 */
package app.spans;

import android.content.Context;

import app.text.span.ClickSpan;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkRefFactory extends Lambda implements Function2 {
    public static final LinkRefFactory INSTANCE = new LinkRefFactory();

    public LinkRefFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String annotationValue = (String) o;
        Context context = (Context) o1;
        Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 1>");
        return new ClickSpan(annotationValue);
    }
}
