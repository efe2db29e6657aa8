/*
 * Builds a QuoteSpan from an optional color value, or counts thread context elements during a
 * fold. The kind field selects the branch, and the static initializer makes one shared instance of
 * each. Both branches return a fresh object or the accumulator passed in and keep no state of
 * their own.
 */
package app.spans;

import android.content.Context;
import android.text.style.QuoteSpan;

import app.util.TypeUtilsKt;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

public final class QuoteSpanFactory extends Lambda implements Function2 {
    public static final QuoteSpanFactory quoteSpan;
    public static final QuoteSpanFactory countAccumulator;
    public final int kind;

    public QuoteSpanFactory(int n) {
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
                boolean empty = annotationValue.length() == 0;
                // An empty value keeps QuoteSpan's default color instead of passing an empty
                // string to toColor.
                if (empty) {
                    return new QuoteSpan();
                }
                int nColor = TypeUtilsKt.toColor(annotationValue, context);
                return new QuoteSpan(nColor);
            }
            default: {
                Object countOrElement = o;
                Element element = (Element) o1;
                // Counts thread context elements; a count of zero yields the element itself
                boolean bl = element instanceof ThreadContextElement;
                if (bl) {
                    Integer n2 = countOrElement instanceof Integer ? (Integer) countOrElement : null;
                    // A non-Integer accumulator, which is an element stored by an earlier step,
                    // counts as 1. Starting from 0, the first thread context element replaces the
                    // count with itself, the second turns it into 2 and a third into 3. Other
                    // elements leave the accumulator unchanged.
                    int nValue = n2 != null ? n2 : 1;
                    if (nValue == 0) {
                        countOrElement = element;
                    } else {
                        countOrElement = nValue + 1;
                    }
                }
                return countOrElement;
            }
        }
    }

    static {
        final QuoteSpanFactory quoteSpanFactory = new QuoteSpanFactory(0);
        quoteSpan = quoteSpanFactory;
        final QuoteSpanFactory quoteSpanFactory2 = new QuoteSpanFactory(1);
        countAccumulator = quoteSpanFactory2;
    }
}
