package app.settings.resetpin;

import com.google.android.material.button.MaterialButton;

import gr.dorvovik.cosmotetv.android.R;

import app.coroutines.CoroutineUtils;

import app.functions.LambdaBase;
import app.functions.UnaryFunction;

import app.util.types.UnitValue;

public final class ButtonColorHandler extends LambdaBase implements UnaryFunction {
    public final ProfilesObserver observer;

    public ButtonColorHandler(ProfilesObserver profilesObserver) {
        super(1);
        this.observer = profilesObserver;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, and its int value is passed to
        // ResetProfilePinSuspendLambda.
        int intValue = ((Number) obj).intValue();
        MaterialButton materialButton = (MaterialButton) this.observer.fragment._$_findCachedViewById(R.id.btnDone);
        UnitValue result = null;
        // Without btnDone nothing is launched, and null is returned instead of UnitValue.INSTANCE.
        if (materialButton != null) {
            CoroutineUtils.launch(materialButton, null, new ResetProfilePinSuspendLambda(this, intValue, null), 1);
            result = UnitValue.INSTANCE;
        }
        return result;
    }
}
