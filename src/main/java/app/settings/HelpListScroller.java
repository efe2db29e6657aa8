/*
 * Callback that takes a list position as a boxed number and smooth-scrolls the fragment's help
 * list (the helpRec view) to it. It returns Unit so it can act as a Kotlin one-argument function.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import dt.ote.poc.data.repository.helpers.RepositoryHelpers;
import dt.ote.poc.presentation.settings.HelpFragment;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class HelpListScroller extends Lambda implements Function1 {
    public final HelpFragment fragment;

    @Override
    public Object invoke(Object value) {
        // The argument arrives untyped. Any Number works, so a Long 3 becomes position 3, while a
        // non-Number throws ClassCastException.
        int positionStart = ((Number) value).intValue();
        RecyclerView helpList = (RecyclerView) this.fragment._$_findCachedViewById(R.id.helpRec);
        PreconditionsKt.checkNotNullMessage(helpList, "helpRec");
        RepositoryHelpers.smoothScrollToPosition(helpList, positionStart, 0, 2);
        return Unit.INSTANCE;
    }

    public HelpListScroller(HelpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
