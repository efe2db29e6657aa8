/*
 * Reacts to an int value, boxed as a Number, by launching a ResetProfilePinSuspendLambda for the
 * observer's fragment and that value through FocusCoroutines.launchOnFocusChange on the fragment's
 * btnDone button. It returns Unit once the launch is set up.
 */
package app.settings.resetpin;

import com.google.android.material.button.MaterialButton;

import gr.dorvovik.cosmotetv.android.R;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ButtonColorHandler extends Lambda implements Function1 {
    public final ProfilesObserver observer;

    public ButtonColorHandler(ProfilesObserver profilesObserver) {
        super(1);
        this.observer = profilesObserver;
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted, and intValue truncates it to an int.
        int intValue = ((Number) obj).intValue();
        MaterialButton materialButton = (MaterialButton) this.observer.fragment._$_findCachedViewById(R.id.btnDone);
        Unit result = null;
        // Without btnDone nothing is launched, and null is returned instead of Unit.INSTANCE.
        if (materialButton != null) {
            FocusCoroutines.launchOnFocusChange(materialButton, new ResetProfilePinSuspendLambda(this.observer.fragment, intValue));
            result = Unit.INSTANCE;
        }
        return result;
    }
}
