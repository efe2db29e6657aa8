/*
 * Component view that shows the add-address layout and sends a click either to its singleButton
 * or, when the layout has none, to the whole container. Injection checks that the holder's network
 * module is present and then builds a fresh presenter. The data, size, error and progress hooks do
 * nothing, so the component shows no loaded data.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.network2.AppComponent;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.ui.component.ComponentView;
import ui.address.AddAddressPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

public class AddAddressView extends ComponentView<AddAddressInterface, AddAddressPresenter, Void> implements AddAddressInterface {

    @BindView(R.id.container)
    public ViewGroup container;

    public AddAddressPresenter presenter;

    public AddAddressView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
    }


    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // The holder must be an SdkComponentImpl; any other implementation fails here with
        // ClassCastException.
        SdkComponentImpl sdkComponent  = (SdkComponentImpl) componentHolder;
        AppComponent    networkModule = sdkComponent.networkModule;
        // Throws NullPointerException when the network module is missing, before any presenter is
        // created.
        Objects.requireNonNull(networkModule);
        presenter = new AddAddressPresenter();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Looked up on each call rather than bound, so layouts without a singleButton still work
        // and the listener goes to the container instead.
        Button singleButton = findViewById(R.id.singleButton);
        if (singleButton != null) {
            singleButton.setOnClickListener(onClickListener);
        } else {
            container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_component_address_add;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public AddAddressPresenter getPresenterInstance() {
        // Null until injectComponent has run.
        return presenter;
    }

    @Override
    public void preparePresenter() {

    }

    @Override
    public void onSizeChanged(int w, int h) {

    }

    @Override
    public void setData(Void data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideProgress() {

    }

}
