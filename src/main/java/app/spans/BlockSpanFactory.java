/*
 * Produces Android spans from an annotation value and a Context, and also supplies fold steps over
 * coroutine context elements. invoke switches on the kind field, and the static initializer
 * publishes one shared instance per kind. bullet and url build spans, and joinAccumulator folds
 * elements into a comma-separated string. collectElements fills an array inside its collector
 * argument, and it is the only branch that changes any state.
 */
package app.spans;

import android.content.Context;
import android.text.style.BulletSpan;
import android.text.style.URLSpan;

import app.util.TypeUtilsKt;

import fo.a0_2;
import fo.x_2;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ThreadContextElement;

public final class BlockSpanFactory extends Lambda implements Function2 {
    public static final BlockSpanFactory bullet;
    public static final BlockSpanFactory url;
    public static final BlockSpanFactory joinAccumulator;
    public static final BlockSpanFactory collectElements;
    /**
     * 0, 1 and 2 select their own branches; every other value, including 3 for collectElements,
     * reaches the default branch.
     */
    public final int kind;

    public BlockSpanFactory(int n) {
        super(2);
        this.kind = n;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String annotationValue = (String) o;
                Context context = (Context) o1;
                // Throws NullPointerException naming the parameter if the value is null, before
                // any span is built.
                Intrinsics.checkNotNullParameter(annotationValue, (String)"annotationValue");
                Intrinsics.checkNotNullParameter(context, (String)"context");
                if (annotationValue.length() == 0) {
                    return new BulletSpan();
                }
                // Splitting "12|red" gives "12" for toPixels and "red" for toColor; with one part,
                // or with three or more, only the margin is used.
                List<String> components = StringsKt.split((CharSequence)annotationValue, (String[])new String[]{"|"}, (boolean)false, (int)0);
                int leadingMargin = TypeUtilsKt.toPixels(components.get(0), context);
                if (components.size() == 2) {
                    int nColor = TypeUtilsKt.toColor(components.get(1), context);
                    return new BulletSpan(leadingMargin, nColor);
                }
                return new BulletSpan(leadingMargin);
            }
            case 1: {
                String annotationValue = (String) o;
                Context context = (Context) o1;
                Intrinsics.checkNotNullParameter(annotationValue, (String)"annotationValue");
                // The context is checked for null but not otherwise used.
                Intrinsics.checkNotNullParameter(context, (String)"<anonymous parameter 1>");
                return new URLSpan(annotationValue);
            }
            case 2: {
                String acc = (String) o;
                Element element = (Element) o1;
                Intrinsics.checkNotNullParameter(acc, (String)"acc");
                Intrinsics.checkNotNullParameter(element, (String)"element");
                // An empty accumulator marks the first element, so no separator is added: folding
                // A then B gives "A", then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder(acc).append(", ").append(element);
                return sb.toString();
            }
            default: {
                a0_2 collector = (a0_2) o;
                Element object = (Element) o1;
                // Stores the updated value of each thread context element in the collector
                if (object instanceof ThreadContextElement) {
                    ThreadContextElement contextElement = (ThreadContextElement)object;
                    CoroutineContext context = collector.c;
                    x_2 valueSwapper = (x_2)contextElement;
                    Object swapped = valueSwapper.x(context);
                    final Object[] values = collector.a;
                    // The post-increment stores at slot b and then advances b, so the array needs
                    // one slot for each thread context element folded in.
                    int n = collector.b++;
                    values[n] = swapped;
                }
                // Other elements leave the collector untouched; it is returned either way so the
                // fold carries it on to the next element.
                return collector;
            }
        }
    }

    static {
        final BlockSpanFactory blockSpanFactory = new BlockSpanFactory(0);
        bullet = blockSpanFactory;
        final BlockSpanFactory blockSpanFactory2 = new BlockSpanFactory(1);
        url = blockSpanFactory2;
        final BlockSpanFactory blockSpanFactory3 = new BlockSpanFactory(2);
        joinAccumulator = blockSpanFactory3;
        final BlockSpanFactory blockSpanFactory4 = new BlockSpanFactory(3);
        collectElements = blockSpanFactory4;
    }
}
