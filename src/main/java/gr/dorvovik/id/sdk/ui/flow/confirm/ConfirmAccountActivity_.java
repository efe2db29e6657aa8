/*
 * Activity wrapper that loads the "code" extra into token and points the static
 * ValueHolder.cachedInstanceAlt at its own viewBinder while the base onCreate runs. After every
 * setContentView overload, viewBinder observers receive this activity.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.legacy.LegacyFragmentActivity;

import app.flags.ValueHolder;

import bp.Injectable;

@Deprecated
public final class ConfirmAccountActivity_
        extends LegacyFragmentActivity
        implements Injectable
{

    public final ValueHolder viewBinder = new ValueHolder(23);

    /**
     * With no extras or no "code" key, token keeps its earlier value.
     */
    public final void loadCodeExtra() {
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("code")) {
                this.token = bundle_.getString("code");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder previousViewBinder = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = viewBinder;
        // Runs before super.onCreate so token is already set there; the previous static holder is
        // restored once onCreate returns.
        loadCodeExtra();
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = previousViewBinder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloaded so that a replacement intent's code overrides the old token.
        loadCodeExtra();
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
