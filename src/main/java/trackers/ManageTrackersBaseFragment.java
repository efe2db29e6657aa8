/*
 * Abstract consent screen with Accept, Reject and More information buttons. onCreate registers a
 * back-press callback that rejects all optional trackers. onViewCreated parses the navigation
 * arguments and wires the three buttons to listener objects. applyConsentChoice writes one value
 * for every tracker that is not always enabled and stamps the consent time and version. It then
 * calls exitToPrevious, which disables the callback before going back. View lookups go through a
 * per-fragment cache that onDestroyView clears.
 */
package trackers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.base.BaseFragment2;
import app.util.AppUtils;
import kotlin.Unit;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import dt.ote.poc.presentation.settings.trackers.Tracker;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;
import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base fragment for managing trackers
 */
public abstract class ManageTrackersBaseFragment extends BaseFragment2 {
    /**
     * Assigned in onCreate; exitToPrevious throws an uninitialized-property error if it is still
     * null.
     */
    public OnBackPressedCallback backPressedCallback;

    /**
     * Assigned in onViewCreated; MoreInfoClickListener throws if it is read before then.
     */
    public ManageTrackersFragmentArgs args;

    /**
     * Given the isFromSplash flag from args when the More information button is clicked.
     */
    public abstract void showMoreInformation(boolean isFromSplash);

    @Override
    public String getTitle() {
        String string = getString(R.string.tr_manage_trackers_title);
        PreconditionsKt.checkNotNullMessage(string, "getString(R.string.tr_manage_trackers_title)");
        return string;
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    public final void exitToPrevious() {
        OnBackPressedCallback callback = backPressedCallback;
        if (callback != null) {
            // The callback must be off first. Otherwise activity.onBackPressed would dispatch back
            // to it, apply the rejection again and call this method again instead of leaving.
            callback.setEnabled(false);
        } else {
            // This call never returns normally; the throw null below only closes the branch.
            PreconditionsKt.throwUninitializedProperty("onBackPressedCallback");
            throw null;
        }
        ComponentActivity activity = getActivity();

        // A detached fragment has no activity, so only the callback is disabled.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        PreconditionsKt.checkNotNullMessage(dispatcher,
                "requireActivity().onBackPressedDispatcher");

        // Leaving with the back button rejects all optional trackers.
        final class BackPressedAction extends Lambda implements Function1 {
            BackPressedAction() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                PreconditionsKt.checkParameterNotNull((OnBackPressedCallback) receiver, "$receiver");
                applyConsentChoice(ManageTrackersBaseFragment.this, false);
                return Unit.INSTANCE;
            }
        }
        BackPressedAction action = new BackPressedAction();

        PreconditionsKt.checkParameterNotNull(dispatcher, "$this$addCallback");
        PreconditionsKt.checkParameterNotNull(action, "onBackPressed");
        // With this fragment as lifecycle owner, the callback only receives back presses while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        OnBackPressedCallback callback = OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, action);

        backPressedCallback = callback;
    }

    /**
     * Static, so the Accept and Reject listeners and the back callback share it. Example: with
     * tracker A always enabled and B and C optional, value false writes false under B's and C's
     * preference keys and leaves A's key untouched.
     */
    public static final void applyConsentChoice(ManageTrackersBaseFragment fragment, boolean value) {
        Tracker[] trackers = Tracker.values();
        ArrayList<Tracker> destination = new ArrayList<>();

        for (Tracker tracker : trackers) {
            if (!tracker.getAlwaysEnabled()) {
                destination.add(tracker);
            }
        }

        for (Tracker tracker : destination) {
            AppUtils.setPrefBoolean(tracker.getPrefsKey(), value);
        }

        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = AppUtils.getPrefs().edit();
        // The timestamp goes through an editor with apply, which writes asynchronously; the
        // consent version is then fixed to 1.
        editor.putLong("lastConsentUpdate", currentTimeMillis);
        editor.apply();
        AppUtils.setPrefInt("lastConsentVersion", 1);
        // Leaving happens only after every preference write has been issued.
        fragment.exitToPrevious();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initializing args property
        // requireArguments throws when the fragment has no arguments bundle.
        Bundle arguments = this.requireArguments();
        PreconditionsKt.checkNotNullMessage(arguments, "requireArguments()");
        // A bundle without isFromSplash gives false.
        this.args = ManageTrackersFragmentArgs.fromBundle(arguments);

        AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);

        // The lookup returns null until the fragment has a view; the check fails with the view's
        // name if the layout lacks it.
        TextView trackersText = (TextView) _$_findCachedViewById(R.id.txtTrackersText);
        PreconditionsKt.checkNotNullMessage(trackersText, "txtTrackersText");
        trackersText.setText(CollectionUtils.getText(this, R.string.tr_manage_trackers_text_android));

        ((Button) _$_findCachedViewById(R.id.btnMoreInformation)).setOnClickListener(new MoreInfoClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btnAccept)).setOnClickListener(new AcceptAllClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btnReject)).setOnClickListener(new RejectAllClickListener(this));

    }

    /**
     * The first lookup for an id calls findViewById on the root view and stores the result; later
     * lookups reuse it. Without a root view it returns null and stores nothing. A stored null is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed view hierarchy, so a recreated view is not
        // served stale views.
        this._$_clearFindViewByIdCache();
    }

    public HashMap viewCache;

    public ManageTrackersBaseFragment() {
        super(R.layout.fragment_manage_trackers);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

}
