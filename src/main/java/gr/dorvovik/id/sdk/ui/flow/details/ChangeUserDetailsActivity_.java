/*
 * Hosts the user-details form. It copies the user, the services data and two flow flags from the
 * intent extras into fields inherited from ChangeUserBaseActivity, first before the superclass's
 * onCreate and again whenever the intent is replaced. While the superclass is being created, its
 * injector is held in ValueHolder.cachedInstanceAlt. Each setContentView overload passes the
 * activity to that injector's observers once the content is set. launch starts this screen from a
 * username and password for callers that only have the sign-in context.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.HasViews;

import userdetails.ChangeUserBaseActivity;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;

public final class ChangeUserDetailsActivity_
    extends ChangeUserBaseActivity
    implements HasViews
{

    public final ValueHolder injector = new ValueHolder(23);

    /**
     * Opens the details screen for the user who has just recovered the account (username and the
     * password of the recovery), from the sign-in context; a context that is not an activity
     * starts it in a new task. Nothing happens without a sign-in context.
     */
    public static void launch(String username, String password) {
        android.content.Context context = app.dialogs.SignInManager.INSTANCE.contextRef != null
                ? app.dialogs.SignInManager.INSTANCE.contextRef.get() : null;
        if (context == null) {
            return;
        }
        User user = new User();
        user.setUsername(username);
        user.setPassword(password);
        // Only the "user" extra is set, so loadExtras leaves sendSignInCallback, nextShowConsent
        // and servicesData at their current values for this launch.
        Intent intent = new Intent(context, ChangeUserDetailsActivity_.class);
        intent.putExtra("user", user);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final void loadExtras() {
        // Each key is read only when it is present, so an absent extra keeps the field's earlier
        // value instead of resetting it; a null bundle changes nothing.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("sendSignInCallback")) {
                sendSignInCallback = extras_.getBoolean("sendSignInCallback");
            }
            if (extras_.containsKey("nextShowConsent")) {
                nextShowConsent = extras_.getBoolean("nextShowConsent");
            }
            if (extras_.containsKey("user")) {
                user = ((User) extras_.getSerializable("user"));
            }
            if (extras_.containsKey("servicesData")) {
                servicesData = ((ServicesData) extras_.getSerializable("servicesData"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this activity's notifier while the superclass is created, then restore the previous one
        ValueHolder previousPostConstruct = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = this.injector;
        // Extras are loaded before super.onCreate so the inherited fields already hold the
        // intent's values when the superclass code runs.
        loadExtras();
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = previousPostConstruct;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the superclass has set the content, so the views exist when
        // observers receive the activity.
        injector.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras from the new intent; any key the new intent lacks keeps the value
        // loaded earlier.
        loadExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyObservers(this);
    }

}
