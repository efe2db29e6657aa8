/*
 * Callback that takes a rating position, looks up that entry in the fragment's parentalRatings and
 * shows its parental info in txtParentalInfo. If that view is not found, nothing is changed.
 */
package app.profiles.ui;

import android.widget.TextView;

import kotlin.Unit;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Lambda;
public final class ParentalInfoUpdater extends Lambda implements Function1 {
    
    public final ParentalRatingFragment fragment;
    
    @Override
    public Object invoke(Object value) {
        // The argument is unboxed through Number, so any boxed integer works, while a non-Number
        // throws ClassCastException.
        final int intValue = ((Number)value).intValue();
        final TextView textView = (TextView)this.fragment._$_findCachedViewById(R.id.txtParentalInfo);
        if (textView != null) {
            textView.setText(this.fragment.parentalRatings.get(intValue).getParentalInfo());
        }
        return Unit.INSTANCE;
    }
    
    public ParentalInfoUpdater(ParentalRatingFragment parentalRatingFragment) {
        super(1);
        this.fragment = parentalRatingFragment;
    }
}
