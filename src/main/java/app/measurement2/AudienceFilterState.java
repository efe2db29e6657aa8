/*
 * Collects filter results for one named audience and turns them into a ConsentSettings message.
 * The state is two bit sets, a map from index to the latest timestamp, and a map from index to a
 * list of event times. merge folds one FilterResult into that state. buildResult reads the whole
 * state into nested builders. The first constructor starts an empty state marked complete. The
 * second restores an earlier state marked incomplete, turning each stored timestamp into a
 * one-element time list.
 */
package app.measurement2;

import app.measurement.ConsentSettings;
import app.measurement.EventTimeList;
import app.measurement.FilterSnapshot;
import app.measurement.InstallReferrerInfo;
import app.measurement.ServiceFlagsSupplier;

import collection.IndexedMap;
import collection.IndexedMapBase;

import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.n_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AudienceFilterState {
    /**
     * Maps an index to the largest lastTimestamp that merge has seen for it, after dividing by
     * 1000.
     */
    public Map<Integer, Long> lastEventTimes;
    public String name;
    /**
     * Maps an index to the eventTimestamp values that merge has collected for it, each divided by
     * 1000; buildResult sorts these lists in place.
     */
    public Map<Integer, List<Long>> eventTimeLists;
    public final PlayerPresenter owner;
    /**
     * True for a fresh state and false for a restored one; buildResult copies it through
     * setEnabled.
     */
    public boolean complete;
    public BitSet filterBits;
    public BitSet valueBits;
    /**
     * Set only by the restoring constructor; when it is non-null, buildResult attaches it as the
     * secondary params.
     */
    public FilterSnapshot snapshot;

    /**
     * Each part of the event is optional: a null field skips its step, so a partial result updates
     * only what it carries.
     */
    public final void merge(FilterResult event) {
        int index = event.getIndex();
        Boolean complete = event.valueResult;
        if (complete != null) {
            this.valueBits.set(index, complete.booleanValue());
        }
        Boolean filterEnabled = event.filterResult;
        if (filterEnabled != null) {
            this.filterBits.set(index, filterEnabled.booleanValue());
        }
        if (event.lastTimestamp != null) {
            Map<Integer, Long> eventTimes = this.lastEventTimes;
            Long currentMax = eventTimes.get(index);
            // Integer division happens before the comparison, so 1,700,999 and 1,700,000 both
            // become 1,700 and count as equal; the value already stored is kept.
            long millis = event.lastTimestamp / 1000;
            // A null currentMax means this is the first time for the index; after that only a
            // strictly larger value replaces it, so the map keeps a running maximum.
            if (currentMax == null || millis > currentMax) {
                this.lastEventTimes.put(index, millis);
            }
        }
        if (event.eventTimestamp != null) {
            Map<Integer, List<Long>> eventMap = this.eventTimeLists;
            List<Long> times = eventMap.get(Integer.valueOf(index));
            // The list is created on first use and registered in the map, so the adds below always
            // have a list to write to.
            if (times == null) {
                times = new ArrayList<>();
                this.eventTimeLists.put(index, times);
            }
            // A resetting event drops all earlier times for this index before its own time is
            // added.
            if (event.resetsTimes()) {
                times.clear();
            }
            ServiceFlagsSupplier.isAvailable();
            LearningActionBlock action = ((k_2) this.owner.a_4).g;
            String name = this.name;
            FlagDefinition<Boolean> dedupeFlag = FlagKeys.DEDUPE_EVENT_TIMES;
            // The second clearing rule applies only when DEDUPE_EVENT_TIMES is on for this
            // audience name and the event asks for it.
            if (action.isFlagEnabled(name, dedupeFlag) && event.resetsTimesWhenFlagged()) {
                times.clear();
            }
            ServiceFlagsSupplier.isAvailable();
            // With the flag on, a time already in the list is not added again; for example, a list
            // holding 5 and an eventTimestamp of 5999 gives 5, so nothing changes.
            if (((k_2) this.owner.a_4).g.isFlagEnabled(this.name, dedupeFlag)) {
                Long millis = event.eventTimestamp / 1000;
                if (times.contains(millis)) {
                    return;
                }
                times.add(millis);
                return;
            }
            // With the flag off, duplicates are appended as they come.
            times.add(event.eventTimestamp / 1000);
        }
    }

    /**
     * Fills a ConsentSettings with the index, the complete flag and the optional snapshot. It then
     * builds a fresh FilterSnapshot from the bit sets and both time maps and attaches it as the
     * primary params.
     */
    public final ConsentSettings buildResult(int index) {
        t_2 configBuilder = ConsentSettings.newBuilder();
        // Every setter below is preceded by this guard: when the builder's t is set, d() runs and
        // t is cleared before s is changed.
        if (configBuilder.t) {
            configBuilder.d();
            configBuilder.t = false;
        }
        ConsentSettings.setIndex((ConsentSettings) configBuilder.s, index);
        boolean complete = this.complete;
        if (configBuilder.t) {
            configBuilder.d();
            configBuilder.t = false;
        }
        ConsentSettings.setEnabled((ConsentSettings) configBuilder.s, complete);
        FilterSnapshot snapshot = this.snapshot;
        if (snapshot != null) {
            if (configBuilder.t) {
                configBuilder.d();
                configBuilder.t = false;
            }
            ConsentSettings.setSecondaryParams((ConsentSettings) configBuilder.s, snapshot);
        }
        t_2 stateBuilder = FilterSnapshot.newBuilder();
        // n_2.B turns each BitSet into the List<Long> form that FilterSnapshot stores.
        List<Long> filterList = n_2.B(this.filterBits);
        if (stateBuilder.t) {
            stateBuilder.d();
            stateBuilder.t = false;
        }
        FilterSnapshot.setFilterBits((FilterSnapshot) stateBuilder.s, filterList);
        List<Long> valueList = n_2.B(this.valueBits);
        if (stateBuilder.t) {
            stateBuilder.d();
            stateBuilder.t = false;
        }
        FilterSnapshot.setValueBits((FilterSnapshot) stateBuilder.s, valueList);
        Map<Integer, Long> map = this.lastEventTimes;
        // A null map leaves this list null, so setLastEventTimes is skipped entirely, whereas a
        // null eventTimeLists below still yields an empty list.
        ArrayList<InstallReferrerInfo> arrayList = null;
        if (map != null) {
            arrayList = new ArrayList<>(map.size());
            for (Integer key : this.lastEventTimes.keySet()) {
                int eventId = key;
                Long timestamp = this.lastEventTimes.get(eventId);
                // Keys whose value is null produce no InstallReferrerInfo entry.
                if (timestamp != null) {
                    t_2 referrerBuilder = InstallReferrerInfo.newBuilder();
                    if (referrerBuilder.t) {
                        referrerBuilder.d();
                        referrerBuilder.t = false;
                    }
                    InstallReferrerInfo.setInstallVersion((InstallReferrerInfo) referrerBuilder.s, eventId);
                    long seconds = timestamp;
                    if (referrerBuilder.t) {
                        referrerBuilder.d();
                        referrerBuilder.t = false;
                    }
                    InstallReferrerInfo.setInstallTimestamp((InstallReferrerInfo) referrerBuilder.s, seconds);
                    arrayList.add((InstallReferrerInfo) referrerBuilder.a());
                }
            }
        }
        if (arrayList != null) {
            if (stateBuilder.t) {
                stateBuilder.d();
                stateBuilder.t = false;
            }
            FilterSnapshot.setLastEventTimes((FilterSnapshot) stateBuilder.s, arrayList);
        }
        Map<Integer, List<Long>> map2 = this.eventTimeLists;
        List<EventTimeList> eventLists = null;
        if (map2 == null) {
            eventLists = Collections.emptyList();
        } else {
            eventLists = new ArrayList<>(map2.size());
            for (Integer key : this.eventTimeLists.keySet()) {
                t_2 listBuilder = EventTimeList.newBuilder();
                int eventId = key;
                if (listBuilder.t) {
                    listBuilder.d();
                    listBuilder.t = false;
                }
                EventTimeList.setIndex((EventTimeList) listBuilder.s, eventId);
                List<Long> times = this.eventTimeLists.get(key);
                // A null list still produces an EventTimeList that carries only its index.
                if (times != null) {
                    // This sorts the state's own list, not a copy, so the stored times stay in
                    // ascending order after a build.
                    Collections.sort(times);
                    if (listBuilder.t) {
                        listBuilder.d();
                        listBuilder.t = false;
                    }
                    EventTimeList.setTimes((EventTimeList) listBuilder.s, times);
                }
                eventLists.add((EventTimeList) listBuilder.a());
            }
        }
        if (stateBuilder.t) {
            stateBuilder.d();
            stateBuilder.t = false;
        }
        FilterSnapshot.setEventTimeLists((FilterSnapshot) stateBuilder.s, eventLists);
        if (configBuilder.t) {
            configBuilder.d();
            configBuilder.t = false;
        }
        // The primary snapshot is finished only after all its parts are set, then embedded before
        // the outer message is built.
        ConsentSettings.setPrimaryParams((ConsentSettings) configBuilder.s, (FilterSnapshot) stateBuilder.a());
        return (ConsentSettings) configBuilder.a();
    }

    /**
     * Starts an empty state: no snapshot, all bits clear, and complete set to true.
     */
    public AudienceFilterState(PlayerPresenter owner, String name) {
        this.owner = owner;
        this.name = name;
        this.complete = true;
        this.filterBits = new BitSet();
        this.valueBits = new BitSet();
        this.lastEventTimes = new IndexedMap<>();
        this.eventTimeLists = new IndexedMap<>();
    }

    /**
     * Stores the given bit sets and lastEventTimes maps as references. Each entry of timestamps
     * becomes a one-element list, so {3→42} becomes {3→[42]}; later merges append to these lists.
     */
    public AudienceFilterState(PlayerPresenter owner, String name, FilterSnapshot snapshot, BitSet filterBits, BitSet valueBits, Map<Integer, Long> lastEventTimes, Map<Integer, Long> timestamps) {
        this.owner = owner;
        this.name = name;
        this.filterBits = filterBits;
        this.valueBits = valueBits;
        this.lastEventTimes = lastEventTimes;
        this.eventTimeLists = new IndexedMap<>();
        for (Integer key : (Iterable<Integer>) ((IndexedMap) timestamps).keySet()) {
            List<Long> list = new ArrayList<>();
            list.add((Long) ((IndexedMapBase) timestamps).get(key));
            this.eventTimeLists.put(key, list);
        }
        this.complete = false;
        this.snapshot = snapshot;
    }
}
