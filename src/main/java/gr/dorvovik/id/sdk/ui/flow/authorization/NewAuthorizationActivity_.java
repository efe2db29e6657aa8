/*
 * Ties a ValueHolder to the authorization activity's lifecycle. During super.onCreate the holder
 * is the static ValueHolder.cachedInstanceAlt. After each of the three setContentView overloads,
 * the holder's notifyObservers is called with this activity.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import authorization.AuthorizationBaseActivity;

import app.flags.ValueHolder;

import bp.HasViews;

public final class NewAuthorizationActivity_ extends AuthorizationBaseActivity implements HasViews {
    public final ValueHolder activityHelper = new ValueHolder(23);

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's notifier is the current one only while super.onCreate runs
        ValueHolder valueHolder = this.activityHelper;
        // The previous static value is held here so it can be put back once super.onCreate
        // returns, leaving the global as it was before this call.
        ValueHolder valueHolder2 = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = valueHolder;
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = valueHolder2;
    }

    @Override
    public void setContentView(int i) {
        // notifyObservers runs after super.setContentView, so the activity's view hierarchy is
        // already set when observers are told; the same order holds in all three overloads.
        super.setContentView(i);
        this.activityHelper.notifyObservers(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.activityHelper.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.activityHelper.notifyObservers(this);
    }
}
