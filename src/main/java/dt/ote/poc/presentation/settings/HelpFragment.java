/*
 * Shows the help screen: inflates fragment_help, fills the helpRec list through a HelpAdapter, and
 * wires the visit and contact buttons. When helpObjects is already set, the list is submitted
 * straight away. Otherwise a coroutine in the fragment's lifecycle scope runs
 * fetchHelpDataContinuation. Views come from a lazily created HashMap cache that onDestroyView
 * clears, so setup must run after onCreateView has produced the view.
 */
package dt.ote.poc.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.HelpObject;
import dt.ote.poc.data.net.api.MiddlewareApi;


import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.download.TerminalParametersRepository;

import app.settings.ContactDialer;
import app.settings.FetchHelpDataContinuationKt;
import app.settings.HelpAdapter;
import app.settings.HelpListScroller;
import app.settings.HelpTopicNavigator;
import app.settings.WebsiteOpener;

import kotlin.jvm.internal.Intrinsics;


public final class HelpFragment extends BaseFragment2 {
    public HashMap viewCache;

    public HelpFragment() {
        super(0, 1);
    }

    @Override
    public String getTitle() {
        return this.getString(R.string.gen_help);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment framework, not this call, adds the view to
        // container.
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs here because the lookups below go through getView(), which is set only after
        // onCreateView returns. A new adapter is built on each call, so a recreated view gets a
        // fresh adapter.
        this.adapter = new HelpAdapter(new HelpTopicNavigator(this), new HelpListScroller(this));
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.helpRec);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "helpRec");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.helpRec);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "helpRec");
        HelpAdapter helpAdapter = this.adapter;
        if (helpAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(helpAdapter);
        // The fragment instance keeps helpObjects across view recreation. A non-null list is
        // reused without a new request; null starts the fetch.
        List<HelpObject> objects = this.helpObjects;
        if (objects != null) {
            HelpAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            currentAdapter.submitList(objects, null);
        } else {
            // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled when
            // the fragment is destroyed. The fetch continuation receives this fragment.
            coroutines.Coroutines.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, cont) -> FetchHelpDataContinuationKt.fetchHelpDataContinuation(this, (kotlin.coroutines.Continuation) cont), 3, null);
        }

        // The buttons are null-checked because the cached lookup returns null when an id is absent
        // from the view.
        Button button = (MaterialButton) this._$_findCachedViewById(R.id.btnVisit);
        if (button != null) {
            button.setOnClickListener(new WebsiteOpener(this));
        }

        View contactView = this._$_findCachedViewById(R.id.btnContact);
        if (contactView != null) {
            contactView.setOnClickListener(new ContactDialer(this));
        }

        ViewGroup rec = (RecyclerView) this._$_findCachedViewById(R.id.helpRec);
        if (rec != null) {
            rec.requestFocus();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Performs the same clearing as _$_clearFindViewByIdCache, written inline.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public boolean isMediaRouteVisible() {
        return true;
    }

    /**
     * Stays null until assigned elsewhere. Its null check in onActivityCreated decides whether a
     * fetch is launched.
     */
    public List<HelpObject> helpObjects;
    /**
     * Starts as an empty list rather than null.
     */
    public List<List<HelpObject>> helpGroups = new ArrayList<>();
    public HelpAdapter adapter;
    public TerminalParametersRepository controller;
    public MiddlewareApi middlewareApi;

    /**
     * Throws UninitializedPropertyAccessException if controller was never assigned. The throw null
     * after that call is never reached.
     */
    public final TerminalParametersRepository getController() {
        TerminalParametersRepository controller = this.controller;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }

        return controller;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        // Same caching rule as in GlobalSettingsFragment: a lookup before the view exists returns
        // null and caches nothing.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
