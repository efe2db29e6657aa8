package gr.dorvovik.id.sdk.ui.flow.authorization;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import authorization.AuthorizationBaseActivity;

import app.flags.c_2;

import bp.a_2;

/**
 * Every setContentView overload calls v(this) only after the layout is set; a new overload must
 * keep that order.
 */
public final class NewAuthorizationActivity_ extends AuthorizationBaseActivity implements a_2 {
    public final c_2 activityHelper = new c_2(23);

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's notifier is the current one only while super.onCreate runs
        c_2 valueHolder = this.activityHelper;
        // Save and restore c_2.z around super.onCreate so the earlier value is back afterwards. If
        // super.onCreate throws, the restore is skipped.
        c_2 valueHolder2 = c_2.z;
        c_2.z = valueHolder;
        super.onCreate(bundle);
        c_2.z = valueHolder2;
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        this.activityHelper.v(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.activityHelper.v(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.activityHelper.v(this);
    }
}
