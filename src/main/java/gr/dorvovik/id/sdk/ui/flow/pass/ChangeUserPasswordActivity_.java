/*
 * Extends the password-change activity so that the user comes from the launching intent's extras
 * and injectionHelper's observers are notified each time content is set. onCreate loads the extras
 * before the parent builds the fragment.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.User;

public final class ChangeUserPasswordActivity_ extends ChangeUserPasswordActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;
    public final ValueHolder injectionHelper = new ValueHolder(23);

    public final void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("code")) {
                extras_.getString("code");
            }
            if (extras_.containsKey("user")) {

                // The field is overwritten only when the "user" key is present; otherwise it keeps
                // its previous value, which is null on first creation.
                user = ((User) extras_.getSerializable("user"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's holder is the current one while extras are loaded and the base activity is created
        ValueHolder previousHolder = ValueHolder.current;
        ValueHolder.current = injectionHelper;
        // Extras must be loaded before super.onCreate, because the parent's onCreate copies user
        // into the fragment; in the other order the fragment would get null.
        loadExtras();
        super.onCreate(savedInstanceState);
        // Puts back whatever holder was current before, so the swap is limited to this activity's
        // creation.
        ValueHolder.current = previousHolder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Observers run only after the layout is attached, so they can find its views.
        injectionHelper.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent reloads user, but a fragment created earlier keeps the user it was given.
        loadExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyObservers(this);
    }
}
