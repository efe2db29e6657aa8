/*
 * Closes the registration flow with a horizontal strip of four fixed logos and a button that
 * finishes sign-in. injectComponent creates an empty PostRegisterBase presenter. initPresenter
 * fills it with the context and the token's user and gives the token to the SignInActivity.
 * onPreCreate then pushes that user into the SignInManager singleton. The token field must be set
 * before views and presenter are initialised, and the button runs close, which hands the token to
 * SignInManager and finishes the activity.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import analytics.Events;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.associations.SpacingItemDecoration;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.base2.BasePresenter;
import app.network2.AppComponent;
import sdk.register.PostRegisterBase;
import sdk.register.ProductImageAdapter;
import app.dialogs.SignInManager;
import app.signin.SignInActivity;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shown after registration; lists the brand logos in a horizontal list.
 */
public class PostRegisterFragment extends BaseFragment implements PostRegisterView {

    @BindView(R.id.recycleView)
    public RecyclerView
            recyclerView;

    @BindView(R.id.textView)
    public TextView
            welcomingTextView;

    @BindView(R.id.submitButton)
    public Button
            nextButton;

    /**
     * Created with no arguments in injectComponent; its context and user fields are filled only by
     * initPresenter.
     */
    public PostRegisterBase
            presenter;

    /**
     * Must be assigned before initViews and initPresenter run, since both dereference it; close
     * alone tolerates null.
     */
    public YoloToken
            token;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_post_register;
    }

    @Override
    public int getTitleRes() {
        return R.string.create_account_dialog_title;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        token.isNewbie();
        // The adapter receives the logos in this order, so the list order is the on-screen
        // start-to-end order.
        ArrayList<Integer> logos = new ArrayList<>();
        logos.add(R.drawable.logo_dorvovik);
        logos.add(R.drawable.logo_wu);
        logos.add(R.drawable.logo_11888);
        logos.add(R.drawable.logo_germanos);
        ProductImageAdapter bansFragmentAdapter = new ProductImageAdapter(logos, getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext()));
        recyclerView.setAdapter(bansFragmentAdapter);
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {

        // Throws ClassCastException for any other holder type, and the null check below throws
        // NullPointerException when the network module is absent, before a presenter exists.
        SdkComponentImpl c = ((SdkComponentImpl) componentHolder);
        AppComponent component = c.networkModule;
        Objects.requireNonNull(component);
        presenter = new PostRegisterBase();
    }

    @Override
    public void onPreCreate() {
        PostRegisterBase presenter = this.presenter;
        // Reads the context and user that initPresenter stores on the presenter, so both are null
        // here if initPresenter has not run yet.
        SignInManager.getInstanceAndRefresh(presenter.context);
        SignInManager.INSTANCE.setUser(presenter.user); // set user in singleton class SignInManager
    }

    @Override
    public void initPresenter() {
        // The host activity must be a SignInActivity, and it is given this same token.
        presenter.context = getContext();
        presenter.user = token.getUser();
        ((SignInActivity) getActivity()).yoloToken = token;
    }

    @OnClick
    public void onNextClicked() {
        close();
    }

    @Override
    public void close()
    {
        Activity activity = (SignInActivity) getActivity();
        YoloToken token = this.token;
        // Throws NullPointerException once the fragment is detached, before any sign-in state is
        // touched.
        Objects.requireNonNull(activity);
        Log.e("FinishLogin", "Finish");
        SignInManager.getInstanceAndRefresh(activity);
        // The singleton is refreshed with the activity first and then given the token, even when
        // the token is null.
        SignInManager.INSTANCE.handleLoginToken(token, null);
        // remember that the user has no services
        if(token == null || token.getServicesData() == null || token.getServicesData().getServicesInfo().isEmpty()) {
            // Logged when the token is null, has no services data, or has an empty services list;
            // the checks run left to right, so each later getter is reached only after the earlier
            // ones passed.
            Events.logEvent(activity, "sdk_lean_no_services", true);
        }

        // Finishes the whole sign-in activity rather than popping this fragment.
        activity.finish();
    }
}
