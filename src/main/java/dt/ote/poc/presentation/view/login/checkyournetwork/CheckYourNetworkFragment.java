/*
 * Screen shown when there is no network: it fills an icon and a message from its navigation
 * arguments and leaves once connectivity returns. While the fragment is started it is registered
 * on the default EventBus. A connectivity event reporting CONNECTED and a tap on retry both go
 * through navigateToSplash to the splash destination. The downloads button instead starts
 * MainActivity. Views come from a map keyed by id that is filled from getView() and cleared when
 * the view is destroyed.
 */
package dt.ote.poc.presentation.view.login.checkyournetwork;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment2;
import app.network.url.CheckYourNetworkFragmentArgs;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dt.ote.poc.data.entity.events.NetworkConnectivityChangedEvent;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CheckYourNetworkFragment extends BaseFragment2 {
    public static final int defaultCode = 0;
    public HashMap viewCache;

    public CheckYourNetworkFragment() {
        super(0, 1);
    }

    /**
     * Navigates along the action from this destination to the splash fragment, with an empty
     * bundle and no navigation options or extras.
     */
    public final void navigateToSplash() {
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigate(R.id.action_checkYourNetworkFragment_to_splashFragment, new Bundle(), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_your_network, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public boolean shouldHideLogo() {
        return true;
    }

    @Override
    public boolean isPhonePersonalData() {
        return false;
    }

    @Override
    public boolean isNavHostChild() {
        return false;
    }

    @Override
    public boolean isNotNetworkCheck() {
        return false;
    }

    @Override
    public boolean isNotFirstTimeLogin() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means connectivity events arrive only
        // while the fragment is started, and the bus keeps no reference to it after it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so navigation can be called directly. A null connectivity
     * makes the compared state null, which never equals CONNECTED, so nothing happens; every other
     * state is ignored too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNetworkConnectivityChangedEvent(NetworkConnectivityChangedEvent event) {
        Connectivity newConnectivity = event.getNewConnectivity();
        if ((newConnectivity != null ? newConnectivity.state() : null) == NetworkInfo.State.CONNECTED) {
            navigateToSplash();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment was created without arguments; the icon id and
        // error text below come from these arguments.
        CheckYourNetworkFragmentArgs args = CheckYourNetworkFragmentArgs.fromBundle(requireArguments());

        Activity activity = getActivity();
        // The home button is disabled only when the host is an AppCompatActivity with a support
        // action bar; otherwise this step is skipped.
        AppCompatActivity host = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (host != null) {
            ActionBar actionBarController = host.getSupportActionBar();
            if (actionBarController != null) {
                actionBarController.setHomeButtonEnabled(false);
            }
        }

        ((ImageView) _$_findCachedViewById(R.id.imgNoNetwork)).setImageResource(args.iconId);
        // These lookups work here because getView() already returns the inflated root by the time
        // onViewCreated runs.
        TextView txtCheckYourNetwork = (TextView) _$_findCachedViewById(R.id.txtCheckYourNetwork);
        txtCheckYourNetwork.setText(args.errorText);

        ((MaterialButton) _$_findCachedViewById(R.id.btnRetry)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                navigateToSplash();
            }
        });

        ((MaterialButton) _$_findCachedViewById(R.id.btnMyDownloads)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The context is read at click time; requireContext throws if the fragment is no
                // longer attached.
                Context context = CheckYourNetworkFragment.this.requireContext();
                context.startActivity(MainActivity.newIntent(context, null, true));
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null result is stored but does not count as a hit, so a missing id is searched again
        // on every call; before the view exists the method returns null without storing anything.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
