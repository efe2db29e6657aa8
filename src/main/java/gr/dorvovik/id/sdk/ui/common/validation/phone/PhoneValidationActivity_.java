/*
 * Adds intent-extra reading and view notification to PhoneValidationActivity. Extras are copied
 * into the inherited fields before super.onCreate runs, and again whenever setIntent replaces the
 * intent. Each setContentView variant notifies injectionHelper's observers once the content view
 * is in place.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.User;

import phonevalidation.PhoneValidationActivity;

public final class PhoneValidationActivity_
    extends PhoneValidationActivity
    implements Injectable
{

    public final ValueHolder injectionHelper = new ValueHolder(23);

    /**
     * Each extra is copied only when its key is present, so an absent key leaves the inherited
     * field untouched, and an intent with no extras changes nothing. The "user" extra must hold a
     * User, or the cast throws ClassCastException.
     */
    public final void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("phoneNumber")) {

                phoneNumber = extras_.getString("phoneNumber");

            }
            if (extras_.containsKey("isFixed")) {

                fixedNumber = extras_.getBoolean("isFixed");

            }
            if (extras_.containsKey("user")) {

                user = (User) extras_.getSerializable("user");

            }
            if (extras_.containsKey("validationCase")) {

                validationCase = extras_.getInt("validationCase");

            }
        }
    }

    /**
     * injectionHelper is ValueHolder.current only while super.onCreate runs, and the previous
     * holder is put back afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder previousValueHolder = ValueHolder.current;
        ValueHolder.current = injectionHelper;
        readIntentExtras();
        super.onCreate(savedInstanceState);
        ValueHolder.current = previousValueHolder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyObservers(this);
    }

    /**
     * Re-reading after setIntent keeps the fields in step with the new intent. A key missing from
     * it keeps the old value.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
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
