/*
 * Subclass of CardManagementActivity that gives each instance its own ValueHolder. It installs
 * that holder as the static shared holder while the superclass onCreate runs, then restores the
 * previous one. Each setContentView overload calls the superclass first and then notifies the
 * holder's observers with this activity, so they see it only after its content view is in place.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import card.CardManagementActivity;

import bp.Injectable;

public final class CardManagementActivity_ extends CardManagementActivity implements Injectable {
    public final ValueHolder delegate = new ValueHolder(23);

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's holder is the shared instance only while the superclass is created
        ValueHolder valueHolder = this.delegate;
        ValueHolder valueHolder2 = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = valueHolder;
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = valueHolder2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.delegate.notifyObservers(this);
    }

    @Override
    public void setContentView(int i10) {
        super.setContentView(i10);
        this.delegate.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.delegate.notifyObservers(this);
    }
}
