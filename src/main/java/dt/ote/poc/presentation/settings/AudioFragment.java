/*
 * Shows an audio-format settings screen with one headed section offering Stereo and Dolby, and
 * preselects whichever one ResizeMode.INSTANCE.isStereo() reports. onCreateView builds the layout
 * first, then onActivityCreated fills the RecyclerView, hides the profile header views and
 * retitles the screen. Every view lookup goes through _$_findCachedViewById, which memoises hits
 * in _$_findViewCache. onDestroyView clears that cache so a later view hierarchy never receives
 * views from an old one.
 */
package dt.ote.poc.presentation.settings;

import kotlin.collections.CollectionsKt;

import app.ui.listeners.ViewInflater;
import ag.ResizeMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem;
import dt.ote.poc.data.entity.middleware.profile.LanguagesItem;

import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;
import java.util.List;

import lf.LanguageClickListener;

import nf.LanguageSelectionCallback;

import app.settings.language.LanguageAdapter;

import yl.ObfuscationHelper;

public final class AudioFragment extends BaseFragment2 {

    /**
     * Replaced with a new instance on every setupLanguageList call, so it always belongs to the
     * current view.
     */
    public LanguageAdapter adapter;
    public static final int defaultIndex = 0;

    public AudioFragment() {
        super(0);
    }

    public final void setupLanguageList() {
        adapter = new LanguageAdapter(new LanguageSelectionCallback(this));
        String languageString = getString(R.string.ms_audio_format);
        List<LanguagesItem> list = CollectionsKt.listOf(
                new LanguagesItem(null, getString(R.string.stereo), false, null),
                new LanguagesItem(null, getString(R.string.dolby), false, null)
        );
        // The selected value is a label string, and it matches one of the two item labels above:
        // "stereo" when isStereo() is true, otherwise "dolby".
        LanguageWithHeaderItem languageWithHeaderItem = new LanguageWithHeaderItem(languageString, list, R.id.audioSettings, ResizeMode.INSTANCE.isStereo() ? getString(R.string.stereo) : getString(R.string.dolby));
        List<LanguageWithHeaderItem> listWithHeader = CollectionsKt.listOf(languageWithHeaderItem);
        adapter.submitList(listWithHeader, new LanguageClickListener(this, 1));
        ((RecyclerView) _$_findCachedViewById(R.id.languages_rec)).setAdapter(adapter);
    }

    /**
     * Each optional header view is null-checked because the layout may not contain it; title is
     * dereferenced directly, so the layout must contain it.
     */
    public final void hideProfileViews() {
        ImageView imgLogo = (ImageView) _$_findCachedViewById(R.id.imgLogo);
        if (imgLogo != null) {
            imgLogo.setVisibility(View.GONE);
        }
        TextView txtUserName = (TextView) _$_findCachedViewById(R.id.txtUserName);
        if (txtUserName != null) {
            txtUserName.setVisibility(View.GONE);
        }
        TextView settingName = (TextView) _$_findCachedViewById(R.id.txtSettingName);
        if (settingName != null) {
            settingName.setVisibility(View.GONE);
        }
        ConstraintLayout constraint = (ConstraintLayout) _$_findCachedViewById(R.id.profileConstraint);
        if (constraint != null) {
            constraint.setVisibility(View.GONE);
        }
        TextView userName = (TextView) _$_findCachedViewById(R.id.userName);
        if (userName != null) {
            userName.setVisibility(View.GONE);
        }
        TextView title = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
        title.setText(getString(R.string.ms_audio_settings));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Only AudioFragmentException is swallowed; other runtime exceptions still propagate. If
        // setupLanguageList throws it, hideProfileViews is skipped.
        try {
            super.onActivityCreated(savedInstanceState);
            setupLanguageList();
            hideProfileViews();
        } catch (AudioFragmentException ignored) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view from fragment_language_new through ViewInflater, passing the inflater,
        // the container and a false flag.
        int key = ObfuscationHelper.nextKey();
        return ViewInflater.inflate(key * 3 % key == 0 ? "" : ObfuscationHelper.decode(44, ""), 126, inflater, R.layout.fragment_language_new, container, false);
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            _$_findViewCache.clear();
        } catch (AudioFragmentException ignored) {
        }
    }

    /**
     * The first call for an id resolves it through getView().findViewById and caches a non-null
     * hit, so a second call returns the cached view. Misses are not cached and are retried on each
     * call, and the result is null while no view exists.
     */
    public final View _$_findCachedViewById(int id) {
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View findViewById = getView();
            if (findViewById != null) {
                view = findViewById.findViewById(id);
                if (view != null) {
                    _$_findViewCache.put(id, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            // Runs after super.onDestroyView so views from the destroyed hierarchy are dropped and
            // re-resolved once the view is recreated.
            _$_findViewCache.clear();
        } catch (AudioFragmentException ignored) {
        }
    }

    /**
     * A raw map keyed by boxed view ids.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();
}
