/*
 * Extends EmailValidationActivity: it fills the text, email, title and home-button fields from
 * intent extras, and it notifies its ValueHolder each time a content view is set. onCreate loads
 * the extras before super.onCreate, so the superclass sees them, and setIntent reloads them. While
 * super.onCreate runs, the static ValueHolder.cachedInstanceAlt points at this activity's holder;
 * afterwards the previous value is restored.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;


public final class EmailValidationActivity_ extends EmailValidationActivity implements Injectable {
    /**
     * Each activity instance owns one holder, which is swapped in only during creation.
     */
    public final ValueHolder holder = new ValueHolder(23);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this activity's holder while the superclass creates the activity, then restore the previous one
        ValueHolder contextHolder = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = this.holder;
        loadIntentExtras();
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = contextHolder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView overloads notify observers after the views exist.
        this.holder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.holder.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.holder.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadIntentExtras();
    }

    public final void loadIntentExtras() {
        // Only keys that are present get copied. A new intent without "email" keeps the earlier
        // email, and the "goToHomeVisible" key sets the home field.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("text")) {
                this.text = extras.getString("text");
            }
            if (extras.containsKey("email")) {
                this.email = extras.getString("email");
            }
            if (extras.containsKey("title")) {
                this.title = extras.getInt("title");
            }
            if (extras.containsKey("goToHomeVisible")) {
                this.home = extras.getBoolean("goToHomeVisible");
            }
        }
    }
}
