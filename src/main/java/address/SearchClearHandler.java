/*
 * Runs a SearchTextChangedHandler, which updates the search view's completion callback, close
 * button and text color, on the main thread using the view's context. Nothing runs when the view
 * has no context. Both paths return Unit, but when the work is posted it happens only after invoke
 * has returned.
 */
package address;

import android.content.Context;
import android.os.Looper;

import android.os.Handler;

import gr.dorvovik.id.sdk.ui.flow.address.addupdate.SdkSearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchClearHandler extends Lambda<Unit> implements Function0<Unit> {

    public final SdkSearchView.SearchListener searchListener;

    public SearchClearHandler(SdkSearchView.SearchListener searchListener) {
        super(0);
        this.searchListener = searchListener;
    }

    @Override
    public Unit invoke() {
        Context context = this.searchListener.view.getContext();
        if (context != null) {
            final Function1<Context, Unit> func = new SearchTextChangedHandler(this);
            // Run directly on the main thread, otherwise post to it
            if (Looper.getMainLooper() == Looper.myLooper()) {
                func.invoke(context);
                return Unit.INSTANCE;
            }
            new Handler(Looper.getMainLooper()).post(() -> func.invoke(context));
        }
        return Unit.INSTANCE;
    }
}
