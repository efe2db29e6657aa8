/*
 * Bottom sheet listing audio and subtitle tracks from its arguments and posting the chosen one on
 * the default EventBus. onCreateView inflates the layout; onActivityCreated then reads four
 * argument keys, fills the audio list with track type 1 and subtitles with type 3, and hides a
 * section's group when its list is missing or empty. A row tap goes through TrackSelectListener,
 * which posts an OverridePlayerTrackEvent with that type and dismisses the sheet. Views come from
 * a lazily built id-to-view cache that onDestroyView empties.
 */
package player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.media.model.LanguageTrackInfo;
import app.media.model.TrackInfo;
import app.player.tracks.TrackAdapter;
import dt.ote.poc.data.entity.events.OverridePlayerTrackEvent;
import dt.ote.poc.presentation.view.adapter.PlayerStyle;
import gr.dorvovik.cosmotetv.android.R;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public final class TrackSelectionDialog extends BottomSheetDialogFragment {
    /**
     * Map from view id to found view; created on first lookup and cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    
    public final void populateTrackList(final List<? extends TrackInfo> list, final TrackInfo trackInfo, final int n, final RecyclerView recyclerView) {
        final int indexOf;
        // The track type goes both to the adapter and into the row listener, so the event posted
        // on a tap carries the same type as the list.
        final TrackAdapter trackAdapter = new TrackAdapter(list, n, PlayerStyle.BOTTOM_SHEET_DIALOG, new TrackSelectListener(n), null, 16);
        recyclerView.setAdapter(trackAdapter);
        if (trackInfo != null) {
            // indexOf uses equals and yields -1 when the selected track is not in the list.
            indexOf = list.indexOf(trackInfo);
        }
        else {
            indexOf = gl.k_2.m(list);
        }
        trackAdapter.setSelectedIndex(indexOf);
    }
    
    public View _$_findCachedViewById(final int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // Integer keys are autoboxed; on a miss the current root is searched and the result
        // cached, and a null result is looked up again next time.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                // No view yet, e.g. before onCreateView or after onDestroyView: returns null
                // without caching.
                return null;
            }
            view = view2.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final List parcelableArrayList = this.requireArguments().getParcelableArrayList("textTracks");
        final LanguageTrackInfo languageTrackInfo = this.requireArguments().getParcelable("selectedTextTrack");
        final List parcelableArrayList2 = this.requireArguments().getParcelableArrayList("audioTracks");
        final LanguageTrackInfo languageTrackInfo2 = this.requireArguments().getParcelable("selectedAudioTrack");
        int i = 0;
        // n is 0 when audio tracks exist and 1 when absent or empty; n ^ 1 flips it, so e.g. two
        // tracks give n=0, n^1=1 and the list is filled.
        final int n = (parcelableArrayList2 != null && !parcelableArrayList2.isEmpty()) ? 0 : 1;
        RecyclerView recyclerView;
        if ((n ^ 0x1) != 0x0) {
            recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.lstAudio);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "lstAudio");
            this.populateTrackList(parcelableArrayList2, languageTrackInfo2, 1, recyclerView);
        }
        else {
            final Group group = (Group)this._$_findCachedViewById(R.id.groupAudio);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "groupAudio");
            // 8 is View.GONE, so the whole audio section collapses instead of showing an empty
            // list.
            group.setVisibility(8);
        }
        // Same flag pattern for subtitles, with i as the flag and type 3 for their rows.
        if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
            i = 1;
        }
        if ((i ^ 0x1) != 0x0) {
            recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.lstSubtitles);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "lstSubtitles");
            this.populateTrackList(parcelableArrayList, languageTrackInfo, 3, recyclerView);
        }
        else {
            final Group group2 = (Group)this._$_findCachedViewById(R.id.groupSubtitles);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group2, "groupSubtitles");
            group2.setVisibility(8);
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.bottom_sheet_subs_audio, viewGroup, false);
        inflate.setBackground(null);
        return inflate;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops the views of the destroyed hierarchy; otherwise a recreated
        // view would get back stale views from the old one.
        final HashMap cachedViews = _$_findViewCache;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
    
    /**
     * Row listener: the inner class reaches the dialog through TrackSelectionDialog.this so it can
     * dismiss it.
     */
    private final class TrackSelectListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        public final int trackType;
        
        public TrackSelectListener(final int trackType) {
            super(3);
            this.trackType = trackType;
        }
        
        @Override
        public Object invoke(final Object o, final Object o2, final Object o3) {
            // Only the chosen track is used; the two integer arguments are unboxed and discarded.
            final TrackInfo trackInfo = (TrackInfo) o;
            ((Number) o2).intValue();
            ((Number) o3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackInfo, "trackInfoHolder");
            EventBus.getDefault().post(new OverridePlayerTrackEvent(trackInfo, this.trackType));
            // Dismissing right after posting closes the sheet as soon as one track is chosen.
            TrackSelectionDialog.this.dismiss();
            return kotlin.Unit.INSTANCE;
        }
    }
}
