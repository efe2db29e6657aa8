/*
 * Builds AbsoluteSizeSpan or RelativeSizeSpan objects from annotation values, and offers a fold
 * step that finds a thread context element. The kind field picks the branch, and the static
 * initializer makes one shared instance per kind.
 */
package app.spans;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import app.util.TypeUtilsKt;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

public final class SizeSpanFactory extends Lambda implements Function2 {
    public static final SizeSpanFactory absoluteSize;
    public static final SizeSpanFactory relativeSize;
    public static final SizeSpanFactory nullableElement;
    public final int kind;

    public SizeSpanFactory(int n) {
        super(2);
        this.kind = n;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String annotationValue = (String) o;
                Context context = (Context) o1;
                Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
                Intrinsics.checkNotNullParameter(context, "context");
                // The int from toPixels goes to AbsoluteSizeSpan's single-argument constructor,
                // which reads it as pixels.
                int n = TypeUtilsKt.toPixels(annotationValue, context);
                return new AbsoluteSizeSpan(n);
            }
            case 1: {
                String annotationValue = (String) o;
                Context context = (Context) o1;
                Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
                Intrinsics.checkNotNullParameter(context, "<anonymous parameter 1>");
                // The value is a plain multiplier: "1.5" makes text one and a half times its size.
                // An empty or non-numeric value throws NumberFormatException from parseFloat.
                return new RelativeSizeSpan(Float.parseFloat(annotationValue));
            }
            default: {
                ThreadContextElement found = (ThreadContextElement) o;
                Element element = (Element) o1;
                // Keeps the first thread context element met while folding
                return found != null ? found : (ThreadContextElement)(!(element instanceof ThreadContextElement) ? null : element);
            }
        }
    }

    static {
        final SizeSpanFactory sizeSpanFactory = new SizeSpanFactory(0);
        absoluteSize = sizeSpanFactory;
        final SizeSpanFactory sizeSpanFactory2 = new SizeSpanFactory(1);
        relativeSize = sizeSpanFactory2;
        final SizeSpanFactory sizeSpanFactory3 = new SizeSpanFactory(2);
        nullableElement = sizeSpanFactory3;
    }
}
