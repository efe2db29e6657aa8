/*
 * Observes a String value for ManageProfilesFragment. On each change it launches a coroutine in
 * the scope InputValidator.lifecycleScope returns for that fragment, running LearningActionBlock
 * with this observer and the new value.
 */
package app.profiles.ui;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

import androidx.lifecycle.Observer;
import coroutines.Coroutines;

import validation.InputValidator;
public final class ManageProfilesObserver<T> implements Observer {
    
    public final ManageProfilesFragment fragment;
    
    @Override
    public void onChanged(Object value) {
        // The cast assumes the observed LiveData emits String, and any other type throws
        // ClassCastException.
        String s = (String) value;
        Coroutines.launch(InputValidator.lifecycleScope(this.fragment), null, 0, new LearningActionBlock(this, s, null), 3, null);
    }
    
    public ManageProfilesObserver(ManageProfilesFragment manageProfilesFragment) {
        super();
        this.fragment = manageProfilesFragment;
    }
}
