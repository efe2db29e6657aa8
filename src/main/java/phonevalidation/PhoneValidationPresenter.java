/*
 * Holds the login context and the code length limits for the phone validation screen. Each
 * ValueHolder event posted on the default EventBus is forwarded to the view's setCode. detachView
 * unregisters this presenter from the bus, but attachView only stores the view and does not
 * register it.
 */
package phonevalidation;

import android.app.Activity;
import android.util.Log;

import app.base2.BasePresenter;

import address2.ValueHolder;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationView;

import mvp.MvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialogs.SignInManager;

/**
 * The Presenter class of the Phone Validation Screen.
 * It receives validation codes through EventBus and passes them to the view.
 */
public class PhoneValidationPresenter extends BasePresenter {

    public LoginRequester loginCallback;
    public Activity activity;
    public SignInManager settings;
    public int validationCase;
    public SDKConfiguration sdkConfiguration;
    public int minCodeLength;
    public int maxCodeLength;

    public PhoneValidationPresenter(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        // Both limits are read once at construction, so later configuration changes are not picked
        // up.
        this.minCodeLength = sdkConfiguration.getPhoneValidationCodeMinLength();
        this.maxCodeLength = sdkConfiguration.getPhoneValidationCodeMaxLength();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        Log.d("Presenter", "detachView");

        // Stops ValueHolder events from reaching this presenter once its view is detached.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView(MvpView view) {
        // Assigns the view field directly instead of calling super.attachView. A view that is not
        // a PhoneValidationView throws ClassCastException here.
        this.view = (PhoneValidationView)view;
        Log.d("Presenter", "attachView");
    }

    /**
     * Delivery happens on the main thread so that setCode can update widgets, and the event's
     * value is passed on unchanged.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )

    public void onEvent(ValueHolder event) {
        ((PhoneValidationView)this.getView()).setCode(event.value);
    }


}
