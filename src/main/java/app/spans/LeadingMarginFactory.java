/*
 * Either builds a LeadingMarginSpan.Standard whose indent comes from TypeUtilsKt.toPixels, or
 * merges one coroutine context element into an accumulated context. The kind field selects the
 * branch, and the static initializer makes one shared instance of each. The merge branch is a fold
 * step: it is called once for each element of the context being added and returns the new
 * accumulated context.
 */
package app.spans;

import android.content.Context;
import android.text.style.LeadingMarginSpan;

import app.util.TypeUtilsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeadingMarginFactory extends Lambda implements Function2 {
    public static final LeadingMarginFactory leadingMargin;
    public static final LeadingMarginFactory contextMerger;
    public final int kind;

    public LeadingMarginFactory(int n) {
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
                int n = TypeUtilsKt.toPixels(annotationValue, context);
                return new LeadingMarginSpan.Standard(n);
            }
            default: {
                CoroutineContext acc = (CoroutineContext) o;
                Element element = (Element) o1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means that an element whose key is already
                // present replaces the old one rather than being duplicated.
                CoroutineContext coroutineContext = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContext == emptyCoroutineContext) {
                    // If nothing else remains, the element alone is the whole result, with no
                    // CombinedContext wrapper.
                    return element;
                }
                // The continuation interceptor is kept as the last element
                ContinuationInterceptor.Key continuationInterceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor continuationInterceptor = coroutineContext.get(continuationInterceptorKey);
                if (continuationInterceptor == null) {
                    return new CombinedContext(coroutineContext, element);
                }
                CoroutineContext coroutineContext2 = coroutineContext.minusKey(continuationInterceptorKey);
                if (coroutineContext2 == emptyCoroutineContext) {
                    return new CombinedContext((CoroutineContext)element, (Element)continuationInterceptor);
                }
                // An accumulator holding A and interceptor I, with B added, gives ((A, B), I). If
                // the accumulator held only I, the previous branch gives (B, I).
                return new CombinedContext(new CombinedContext(coroutineContext2, element), (Element)continuationInterceptor);
            }
        }
    }

    static {
        final LeadingMarginFactory leadingMarginFactory = new LeadingMarginFactory(0);
        leadingMargin = leadingMarginFactory;
        final LeadingMarginFactory leadingMarginFactory2 = new LeadingMarginFactory(1);
        contextMerger = leadingMarginFactory2;
    }
}
