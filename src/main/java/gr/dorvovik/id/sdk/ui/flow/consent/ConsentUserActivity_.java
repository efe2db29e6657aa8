/*
 * Activity wrapper that reads no extras. It only points the static ValueHolder.cachedInstanceAlt
 * at its own viewBinder while the base onCreate runs, and passes itself to viewBinder observers
 * after each setContentView overload.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import consent.ConsentUserActivity;

import app.flags.ValueHolder;

import bp.Injectable;

public final class ConsentUserActivity_
        extends ConsentUserActivity
        implements Injectable
{

    public final ValueHolder viewBinder = new ValueHolder(23);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder previousViewBinder = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = viewBinder;
        super.onCreate(savedInstanceState);
        // Restores the earlier holder so the static does not keep this activity's binder after
        // creation.
        ValueHolder.cachedInstanceAlt = previousViewBinder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyObservers(this);
    }

}
