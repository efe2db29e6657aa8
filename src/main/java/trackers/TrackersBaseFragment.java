/*
 * Abstract fragment listing every Tracker with Accept, Reject and Save buttons. A lazily built map
 * holds each tracker's consent state, loaded from preferences on first access, with always-enabled
 * trackers counted as true. onViewCreated parses args, then builds the adapter around
 * TrackerSwitchAction, adds a divider and wires the buttons. Accept and Reject use
 * applyConsentChoice, and Save uses SaveTrackersClickListener. Each writes preferences, stamps the
 * time and version, posts an empty trackersListResult and goes back.
 */
package trackers;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseFragment2;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import decoration.Divider;
import decoration.DividerBuilder;

import dt.ote.poc.presentation.settings.trackers.Tracker;

import kotlin.jvm.functions.Function0;
import gr.dorvovik.cosmotetv.android.R;
import coroutines.Coroutines;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentKt;
import ui.insets.PreconditionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base Fragment for managing trackers
 */
public abstract class TrackersBaseFragment extends BaseFragment2 {
    /**
     * Called by TrackerSwitchAction with the splash flag, the tracker and that tracker's state
     * from getTrackerStates.
     */
    public abstract void setTrackerEnabled(boolean isFromSplash, Tracker tracker, boolean isEnabled);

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

    public static final int initialFlag;

    /**
     * Assigned in onViewCreated; TrackerSwitchAction throws if it runs while this is null.
     */
    public TrackersListFragmentArgs args;

    public HashMap viewCache;

    /**
     * The loader runs on the first getTrackerStates call only. After that, the map keeps the
     * preference values from that moment for the life of this fragment instance.
     */
    public final Lazy trackerStates$delegate;

    static {
        initialFlag = 0;
    }

    public TrackersBaseFragment() {
        super(R.layout.fragment_trackers_list);

        // Current consent state of every tracker; the always enabled ones count as enabled.
        final class TrackerStatesLoader extends Lambda implements Function0 {
            TrackerStatesLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                int flag = TrackersBaseFragment.initialFlag;
                Tracker[] trackers = Tracker.values();
                int capacity;
                // The initial capacity is never below 16.
                Map map = new LinkedHashMap<>((capacity = Coroutines.mapCapacity(trackers.length)) < 16 ? 16 : capacity);
                for (Tracker tracker : trackers) {
                    // A LinkedHashMap keeps Tracker.values() order. Optional trackers default to
                    // false when their preference key is unset.
                    map.put(tracker, tracker.getAlwaysEnabled() ? true : AppUtils.getPrefBoolean(tracker.getPrefsKey(), false));
                }
                return MapsKt.toMap(map);
            }
        }
        trackerStates$delegate = Coroutines.lazy(new TrackerStatesLoader());
    }

    /**
     * Static and shared by the Accept and Reject listeners. Example: with A always enabled and B
     * and C optional, value true writes true under B's and C's keys only, then the method stamps
     * the consent data and exits.
     */
    public static final void applyConsentChoice(TrackersBaseFragment fragment, boolean value) {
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
        editor.putLong("lastConsentUpdate", currentTimeMillis);
        editor.apply();
        AppUtils.setPrefInt("lastConsentVersion", 1);
        Bundle result = Bundle.EMPTY;
        PreconditionsKt.checkNotNullMessage(result, "Bundle.EMPTY");
        // The result is posted before going back, so a listener registered under
        // trackersListResult is notified when the screen closes.
        FragmentKt.setFragmentResult(fragment, "trackersListResult", result);
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final Map<Tracker, Boolean> getTrackerStates() {
        // The first call here triggers the preference reads in the loader.
        return (Map) this.trackerStates$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PreconditionsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);
        Bundle arguments = this.requireArguments();
        PreconditionsKt.checkNotNullMessage(arguments, "requireArguments()");
        // args must be set before the adapter's switch callback can fire, since
        // TrackerSwitchAction reads it.
        this.args = TrackersListFragmentArgs.fromBundle(arguments);
        ListAdapter adapter = new TrackerAdapter(new TrackerSwitchAction(this));
        List items = ArraysKt.toList(Tracker.values());
        // The list shows every Tracker in enum order; no commit callback is passed.
        adapter.submitList(items, null);
        DividerBuilder builder = new DividerBuilder(this.requireContext());
        // 1px wide divider
        builder.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1.0F, ((Resources) builder.resources).getDisplayMetrics());
        builder.paddingLeft = ((Resources) builder.resources)
                .getDimensionPixelSize(R.dimen.mtrl_btn_text_btn_padding_left);
        builder.paddingRight = ((Resources) builder.resources)
                .getDimensionPixelSize(R.dimen.mtrl_btn_text_btn_padding_right);
        int color = builder.color = ((Resources) builder.resources).getColor(R.color.dividerColor);
        // The Divider is built from the builder's fields directly.
        Divider divider = new Divider(builder.width, builder.paddingLeft, builder.paddingRight, color, null);
        ((RecyclerView) this._$_findCachedViewById(R.id.lstTrackers)).addItemDecoration(divider);
        // This second lookup of lstTrackers is served from the view cache filled by the previous
        // line.
        RecyclerView trackersList = (RecyclerView) this._$_findCachedViewById(R.id.lstTrackers);
        PreconditionsKt.checkNotNullMessage(trackersList, "lstTrackers");
        trackersList.setAdapter(adapter);
        ((Button) this._$_findCachedViewById(R.id.btnAccept)).setOnClickListener(new TrackersAcceptClickListener(this));
        ((Button) this._$_findCachedViewById(R.id.btnReject)).setOnClickListener(new TrackersRejectClickListener(this));
        ((Button) this._$_findCachedViewById(R.id.btnSave)).setOnClickListener(new SaveTrackersClickListener(this));
    }

    /**
     * Same cache as in ManageTrackersBaseFragment: the first lookup per id is stored, and nothing
     * is stored while the fragment has no view.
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
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views keeps a recreated view from being served views of the destroyed
        // one.
        this._$_clearFindViewByIdCache();
    }
}
