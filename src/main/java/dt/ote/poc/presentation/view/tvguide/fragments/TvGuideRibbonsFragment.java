/*
 * Fetches EPG listings for a list of channels, pushes them into the TV guide presenter, and wires
 * the rows RecyclerView when the activity is created. loadListings is a coroutine state machine:
 * it saves the fragment in a LoadListingsContinuation and calls ListingsRepository.fetchListings.
 * When the listings arrive it stores each channel's items in presenter.listings by call sign and
 * passes that channel's position to the presenter. onActivityCreated sets the list's topToTop
 * constraint, registers a ViewClickAction and adds a ScrollListener built from the list's own
 * layout manager. Views come from an id-keyed cache filled from the root view and cleared in
 * onDestroyView.
 */
package dt.ote.poc.presentation.view.tvguide.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unit.UnitResult;

import dt.ote.poc.data.entity.middleware.metadata.EpgListings;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import kotlin.coroutines.Continuation;
import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import listings.ListingsRepository;

import views.ViewHelper;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import views.ViewUtils;
import results.CoroutineUtils;

import layout.ConstraintLayoutParams;

import actions.ViewClickAction;

import guide.TvGuidePresenter;

import yl.ObfuscationHelper;
import ribbons.LoadListingsContinuation;
import ribbons.ScrollListener;

public final class TvGuideRibbonsFragment extends BaseTvGuideRibbonsFragment {
    public static final int initialIndex;
    /**
     * Must be assigned before loadListings reaches its update step; a null presenter there ends in
     * throwUninitialized.
     */
    public TvGuidePresenter presenter;
    /**
     * Caches views by boxed id; only successful lookups are stored, so a miss is retried later.
     */
    public LinkedHashMap viewCache;
    /**
     * Insertion-ordered set holding each element at most once; being final, it lives as long as
     * the fragment.
     */
    public final LinkedHashSet expandedChannels = new LinkedHashSet<>();

    static {
        initialIndex = 0;
    }

    public TvGuideRibbonsFragment() {
        // The cache is created with the fragment so every lookup, even the first, has a map to
        // read.
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Driven by the continuation's label: label 0 starts the fetch and may return
     * COROUTINE_SUSPENDED, label 1 continues with the fetched EpgListings. Once the channels are
     * processed it returns UnitResult.INSTANCE.
     */
    public final Object loadListings(List list, Continuation continuation) {
        boolean isResumed = continuation instanceof LoadListingsContinuation;
        int seed = 1;
        LoadListingsContinuation state;
        // Reuse the pending continuation when resuming, otherwise start a new one
        resolve: {
            if (isResumed) {
                state = (LoadListingsContinuation) continuation;
                int currentLabel;
                if (Integer.parseInt("") != 0) {
                    state = null;
                    currentLabel = 1;
                } else {
                    currentLabel = state.label;
                }
                // A set sign bit marks a LoadListingsContinuation resuming this call. Clearing it
                // restores the real label, e.g. 0x80000001 minus Integer.MIN_VALUE gives 1.
                // Without the bit, a fresh state wraps the caller's continuation.
                if ((currentLabel & 0x80000000) != 0) {
                    state.label -= Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new LoadListingsContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        TvGuideRibbonsFragment fragment;
        if (label != 0) {
            // Only labels 0 and 1 are handled; any other value throws IllegalStateException.
            if (label != 1) {
                int stateSeed;
                throw new IllegalStateException(ObfuscationHelper.decodeByKey(3,
                        (stateSeed = ObfuscationHelper.nextSeed()) * 4 % stateSeed == 0 ? ""
                        : ObfuscationHelper.decode("", 86)));
            }
            // Resumed path: the fragment saved before suspending is read back from L$0, and result
            // goes to throwOnFailure before it is used as listings.
            fragment = (TvGuideRibbonsFragment) state.L$0;
            CoroutineUtils.throwOnFailure(result);
        } else {
            CoroutineUtils.throwOnFailure(result);
            ListingsRepository viewModel = getViewModel();
            // this and label 1 are stored before the call, so a resumption lands in the label 1
            // branch with the right fragment.
            state.L$0 = this;
            state.label = 1;
            result = ListingsRepository.fetchListings(viewModel, list, null, false, state, 6);
            // When the fetch suspends, the marker is returned at once and the rest runs on
            // resumption; otherwise result already holds the listings and execution falls through.
            if (result == singletons) {
                return singletons;
            }
            fragment = this;
        }
        EpgListings listings = (EpgListings) result;
        // With no listings there is nothing to update, and the call still completes with
        // UnitResult.INSTANCE.
        if (listings == null) {
            return UnitResult.INSTANCE;
        }
        TvGuidePresenter guidePresenter = fragment.presenter;
        // A presenter that was never assigned is reported through throwUninitialized, using a
        // message decoded with key 147 on the zero-guard path.
        if (guidePresenter == null) {
            int key;
            if (Integer.parseInt("") != 0) {
                key = 1;
            } else {
                seed = ObfuscationHelper.nextSeed();
                key = 147;
            }
            ViewUtils.throwUninitialized(ObfuscationHelper.decodeByKey(key, seed * 4 % seed == 0 ? "" : ObfuscationHelper.decode("", 6)));
            throw null;
        }
        int loopSeed = ObfuscationHelper.nextSeed();
        ObfuscationHelper.decodeByKey(-34, loopSeed * 2 % loopSeed != 0 ? ObfuscationHelper.decode("", 14) : "");
        // Channels are handled one by one; a channel without a call sign is skipped, because both
        // the map key and the position search depend on it.
        for (Object channelItem : Integer.parseInt("") != 0 ? null : listings.getChannels()) {
            int channelStep;
            Playable channel;
            if (Integer.parseInt("") != 0) {
                channelStep = 13;
                channel = null;
            } else {
                channel = (Playable) channelItem;
                channelStep = 8;
            }
            if (channelStep == 0) {
                channel = null;
            }
            String callSign = channel.getCallSign();
            if (callSign != null) {
                Map listingsByCallSign = guidePresenter.listings;
                List items = channel.getItems();
                // A channel with no items is stored as an empty list, so this method never puts
                // null into presenter.listings.
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                // Keyed by call sign, so a later channel with the same call sign overwrites the
                // earlier entry.
                listingsByCallSign.put(callSign, items);
                int channelsStep;
                List channels;
                String channelsText;
                if (Integer.parseInt("") != 0) {
                    channelsStep = 11;
                    channels = null;
                    channelsText = "";
                } else {
                    channels = guidePresenter.channelData.channels;
                    channelsText = "";
                    channelsStep = 5;
                }
                int position = 0;
                int keyStart;
                List checkedChannels;
                int keyShift;
                if (channelsStep != 0) {
                    keyStart = -59;
                    channelsText = "";
                    checkedChannels = channels;
                    keyShift = 46;
                } else {
                    checkedChannels = null;
                    keyStart = 0;
                    keyShift = 0;
                }
                int channelsKey;
                int channelsSeed;
                int channelsDivisor;
                if (Integer.parseInt(channelsText) != 0) {
                    channelsKey = 1;
                    channelsSeed = 1;
                    channelsDivisor = 1;
                } else {
                    // -59 minus 46 gives key -105 for the message checked against the presenter's
                    // channel list.
                    channelsKey = keyStart - keyShift;
                    channelsSeed = ObfuscationHelper.nextSeed();
                    channelsDivisor = channelsSeed;
                }
                String channelsMessage = ObfuscationHelper.decodeByKey(channelsKey,
                        channelsSeed * 3 % channelsDivisor != 0 ? ObfuscationHelper.decodeByKey(64, "") : "");
                if (Integer.parseInt("") != 0) {
                    channels = null;
                } else {
                    ViewUtils.checkNotNull(checkedChannels, channelsMessage);
                }
                Iterator iterator = channels.iterator();
                // Finds the position of the channel with the same call sign, or -1
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        Playable candidate;
                        int candidateStep;
                        if (Integer.parseInt("") != 0) {
                            candidate = null;
                            candidateStep = 8;
                        } else {
                            candidate = (Playable) next;
                            candidateStep = 15;
                        }
                        if (candidateStep == 0) {
                            candidate = null;
                        }
                        // Call signs are compared with areEqual, and the first match stops the
                        // scan: for channels [A, B, C] and call sign B, position ends at 1.
                        if (!ViewUtils.areEqual(candidate.getCallSign(), channel.getCallSign())) {
                            position++;
                            continue;
                        }
                    } else {
                        // Running out of channels without a match sets position to -1, which is
                        // still passed to updateChannel.
                        position = -1;
                    }
                    guidePresenter.updateChannel(position);
                    break;
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Works on the fragment's view, configuring lstRows in a fixed order: constraint change, click
     * action, then scroll listener.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String guardText = "";
        int guard = Integer.parseInt("");
        String paramsText = "";
        RecyclerView.LayoutManager defaultLayoutManager = null;
        View foundRows;
        int lookupStep;
        String lookupText;
        if (guard != 0) {
            lookupText = "";
            foundRows = null;
            lookupStep = 15;
        } else {
            foundRows = _$_findCachedViewById(R.id.lstRows);
            lookupText = "";
            lookupStep = 2;
        }
        View rowsList;
        View rowsTarget;
        int keySource;
        if (lookupStep != 0) {
            rowsList = (RecyclerView) foundRows;
            lookupText = "";
            rowsTarget = rowsList;
            keySource = 398;
        } else {
            rowsList = null;
            rowsTarget = null;
            keySource = 256;
        }
        int messageGuard = Integer.parseInt(lookupText);
        int helperSeed = 1;
        int rowsKey;
        int rowsSeed;
        if (messageGuard != 0) {
            rowsKey = 1;
            rowsSeed = 1;
        } else {
            // keySource 398 divided by 100 gives key 3 for the rows message.
            rowsKey = keySource / 100;
            rowsSeed = ObfuscationHelper.nextSeed();
        }
        String rowsMessage = ObfuscationHelper.decodeByKey(rowsKey, rowsSeed * 4 % rowsSeed == 0 ? "" : ObfuscationHelper.decode("", 15));
        if (Integer.parseInt("") != 0) {
            rowsTarget = null;
        } else {
            ViewUtils.checkNotNull(rowsList, rowsMessage);
        }
        ViewGroup.LayoutParams layoutParams = rowsTarget.getLayoutParams();
        // A view not yet given layout params has none to edit; that case throws
        // NullPointerException with a decoded message instead of failing at the cast.
        if (layoutParams == null) {
            int nullSeed;
            throw new NullPointerException(ObfuscationHelper.decodeByKey(3111,
                    (nullSeed = ObfuscationHelper.nextSeed()) * 5 % nullSeed == 0
                    ? ""
                    : ObfuscationHelper.decode("", 47)));
        }
        // Assumes the list's parent supplies ConstraintLayoutParams; any other params type throws
        // ClassCastException here.
        ConstraintLayoutParams params = (ConstraintLayoutParams) layoutParams;
        ConstraintLayoutParams newParams;
        int paramsStep;
        if (Integer.parseInt("") != 0) {
            paramsText = "";
            params = null;
            newParams = null;
            paramsStep = 5;
        } else {
            // newParams and params name the same object, so the constraint set through params is
            // what setLayoutParams applies.
            newParams = params;
            paramsStep = 3;
        }
        int scrollStep = 0;
        int assignStep;
        if (paramsStep != 0) {
            paramsText = "";
            assignStep = 0;
        } else {
            assignStep = paramsStep + 14;
            params = null;
        }
        int applyStep;
        if (Integer.parseInt(paramsText) != 0) {
            applyStep = assignStep + 5;
        } else {
            // Aligns the list's top with the top of spaceChannelsBottom, where the replay fragment
            // uses topToBottom instead.
            params.topToTop = R.id.spaceChannelsBottom;
            applyStep = assignStep + 2;
        }
        if (applyStep != 0) {
            // Editing params in place does not relayout the view by itself; setLayoutParams makes
            // the new constraint take effect.
            rowsTarget.setLayoutParams(newParams);
        }
        int rowsGuard = Integer.parseInt("");
        int listenerStep = 9;
        int rowsStep;
        RecyclerView rows;
        if (rowsGuard != 0) {
            rowsStep = 12;
            rows = null;
        } else {
            rows = (RecyclerView) _$_findCachedViewById(R.id.lstRows);
            rowsStep = 9;
        }
        int checkValue;
        int checkDivisor;
        int checkFactor;
        if (rowsStep != 0) {
            checkValue = ObfuscationHelper.nextValue();
            checkDivisor = checkValue;
            checkFactor = 4;
        } else {
            checkValue = 1;
            checkDivisor = 1;
            checkFactor = 1;
        }
        String listMessage;
        if (checkValue * checkFactor % checkDivisor == 0) {
            listMessage = "";
        } else {
            listMessage = ObfuscationHelper.decode("", 80);
        }
        int listGuard = Integer.parseInt("");
        String scrollText = "";
        int checkStep;
        String helperText;
        if (listGuard != 0) {
            checkStep = 6;
            helperText = "";
        } else {
            listMessage = ObfuscationHelper.decode(listMessage, 2709);
            checkStep = 8;
            helperText = "";
        }
        int helperStep;
        if (checkStep != 0) {
            ViewUtils.checkNotNull(rows, listMessage);
            helperText = "";
            helperStep = 0;
        } else {
            helperStep = checkStep + 5;
            rows = null;
        }
        ViewHelper preDrawHelper;
        if (Integer.parseInt(helperText) != 0) {
            helperStep += 11;
            preDrawHelper = null;
        } else {
            // Registers a ViewClickAction built from the list, this fragment, 9 and null; the
            // returned helper is checked below.
            preDrawHelper = ViewHelper.add(rows, new ViewClickAction(rows, this, 9, null));
            helperStep += 3;
        }
        int helperDivisor;
        if (helperStep != 0) {
            helperSeed = ObfuscationHelper.nextValue();
            helperDivisor = helperSeed;
        } else {
            preDrawHelper = null;
            helperDivisor = 1;
        }
        String helperMessage;
        if (helperSeed * 4 % helperDivisor == 0) {
            helperMessage = "";
        } else {
            helperMessage = ObfuscationHelper.decodeByKey(107, "");
        }
        String fragmentText;
        if (Integer.parseInt("") != 0) {
            fragmentText = "";
            listenerStep = 14;
        } else {
            helperMessage = ObfuscationHelper.decode(helperMessage, 1935);
            fragmentText = "";
        }
        TvGuideRibbonsFragment fragment;
        if (listenerStep != 0) {
            // preDrawHelper holds the created helper on this path, and helperMessage is its
            // decoded check message.
            ViewUtils.checkNotNull(preDrawHelper, helperMessage);
            fragment = this;
            fragmentText = "";
        } else {
            scrollStep = listenerStep + 14;
            fragment = null;
        }
        RecyclerView scrollRows;
        if (Integer.parseInt(fragmentText) != 0) {
            scrollStep += 13;
            scrollText = fragmentText;
            scrollRows = null;
        } else {
            // Every lookup of lstRows returns the same cached view, so the listener is added to
            // the list whose layout manager it receives.
            scrollRows = (RecyclerView) fragment._$_findCachedViewById(R.id.lstRows);
            scrollStep += 7;
        }
        View managerRows;
        if (scrollStep != 0) {
            managerRows = _$_findCachedViewById(R.id.lstRows);
        } else {
            managerRows = null;
            guardText = scrollText;
        }
        // The layout manager is read from the list itself; if none has been set, null is handed to
        // the ScrollListener.
        RecyclerView.LayoutManager layoutManager = Integer.parseInt(guardText) == 0 ? ((RecyclerView) managerRows).getLayoutManager() : defaultLayoutManager;
        scrollRows.addOnScrollListener(new ScrollListener(this, layoutManager));
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            viewCache.clear();
        } catch (TvGuideRibbonsViewCacheException e) {}
    }

    /**
     * Returns the cached view for id; otherwise searches the root view and stores a hit. With no
     * root view yet or no view with that id it returns null and caches nothing.
     */
    @Override
    public final View _$_findCachedViewById(int id) {
        try {
            LinkedHashMap map = viewCache;
            View view = (View) map.get(id);
            if (view != null) {
                return view;
            }
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
        } catch (TvGuideRibbonsViewCacheException e) {}
        return null;
    }

    @Override
    public final void onDestroyView() {
        try {
            // The cache is cleared after base teardown so a recreated view hierarchy is searched
            // afresh instead of returning views from the destroyed one.
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (TvGuideRibbonsViewCacheException e) {}
    }
}
