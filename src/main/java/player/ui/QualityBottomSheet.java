/*
 * Bottom sheet that lists the video quality tracks passed in its arguments. onCreateView inflates
 * the panel. onActivityCreated builds a TrackAdapter over videoTracks, binds it to the list and
 * marks the selected track; a pick goes through QualityTrackSelectListener. A view cache keyed by
 * id serves the list lookup and is emptied in onDestroyView.
 */
package player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.media.model.VideoTrackInfo;
import app.player.tracks.TrackAdapter;
import collections.CollectionUtils;
import dt.ote.poc.presentation.view.adapter.PlayerStyle;
import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class QualityBottomSheet extends BottomSheetDialogFragment {
    /**
     * Maps view ids to views already looked up. It is created on first use and cleared when the
     * view is destroyed, so a recreated view never gets old views.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ArrayList parcelableArrayList = requireArguments().getParcelableArrayList("videoTracks");
        // Missing videoTracks fails with IllegalStateException, because the sheet has nothing to
        // list.
        if (parcelableArrayList != null) {
            VideoTrackInfo videoTrackInfo = (VideoTrackInfo) requireArguments().getParcelable("selectedTrack");
            TrackAdapter trackAdapter = new TrackAdapter(parcelableArrayList, 2, PlayerStyle.BOTTOM_SHEET_DIALOG, new QualityTrackSelectListener(this), null, 16);
            // Cached lookup of the quality list view
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(R.id.lstQualities);
            // On a cache miss the view is searched for. Without a root view nothing is cached and
            // view stays null.
            if (view == null) {
                View view2 = getView();
                if (view2 != null) {
                    view = view2.findViewById(R.id.lstQualities);
                    this._$_findViewCache.put(R.id.lstQualities, view);
                }
            }
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setAdapter(trackAdapter);
            // The selected index is the position of selectedTrack in the list, or the last index
            // when none was supplied. For example, three tracks and no selection give 2, and a
            // selectedTrack not in the list gives -1 from indexOf.
            trackAdapter.setSelectedIndex(videoTrackInfo != null ? parcelableArrayList.indexOf(videoTrackInfo) : CollectionUtils.lastIndex(parcelableArrayList));
            return;
        }
        throw new IllegalStateException("No videoTracks were supplied".toString());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.quality_panel, viewGroup, false);
        inflate.setBackground(null);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Clearing drops the references to the destroyed views, and the map is reused if the
            // view is recreated.
            hashMap.clear();
        }
    }
}
