/*
 * Fluent builder that edits an EventBatch3 held in the inherited field s. Each mutator first
 * checks the inherited flag t; when it is set, d() runs and t is cleared, so a run of mutators
 * calls d() at most once until t is set again. The mutator then passes s and its argument to a
 * static EventBatch3 helper and returns this so that calls can chain. Readers such as getName,
 * getItemsList and getSize query s directly and skip that check, so they never trigger d(). A new
 * builder starts from EventBatch3's default instance.
 */
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder3 extends com.google.android.gms.internal.measurement.t_2<EventBatch3, EventBatchBuilder3> {
    /**
     * Clears the header in s through EventBatch3.clearHeader and returns this, so further setters
     * can follow in one expression.
     */
    public final EventBatchBuilder3 clearHeader() {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.clearHeader(s);
        return this;
    }

    /**
     * No range check happens here; index goes to EventBatch3.setIndex exactly as passed.
     */
    public final EventBatchBuilder3 setIndex(int index) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setIndex(s, index);
        return this;
    }

    /**
     * Stores name in s; getName reads it back from s without the t check.
     */
    public final EventBatchBuilder3 setName(String name) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setName(s, name);
        return this;
    }

    /**
     * Undoes setName through EventBatch3.clearName on s.
     */
    public final EventBatchBuilder3 clearName() {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.clearName(s);
        return this;
    }

    public final String getName() {
        return s.getName();
    }
    
    /**
     * Stores label in s through EventBatch3.setLabel after the usual one-time d() step.
     */
    public final EventBatchBuilder3 setLabel(String label) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setLabel(this.s, label);
        return this;
    }

    /**
     * Writes the boolean straight into s; there is no separate clear method for it in this
     * builder.
     */
    public final EventBatchBuilder3 setEnabled(boolean value) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setEnabled(s, value);
        return this;
    }

    /**
     * Passes the whole iterable to EventBatch3.addAllItems in one call, so d() runs at most once
     * for the batch rather than once per element.
     */
    public final EventBatchBuilder3 addAllItems(Iterable<? extends BatchEntry> items) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.addAllItems(s, items);
        return this;
    }

    /**
     * Clears the flags in s through EventBatch3.clearFlags.
     */
    public final EventBatchBuilder3 clearFlags() {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.clearFlags(s);
        return this;
    }

    /**
     * Clears the session value in s; the sessions list has its own add and set methods below.
     */
    public final EventBatchBuilder3 clearSession() {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.clearSession(s);
        return this;
    }

    public final EventBatchBuilder3 setTag(String tag) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setTag(s, tag);
        return this;
    }

    /**
     * Stores level in s unchecked; clearLevel below is its counterpart.
     */
    public final EventBatchBuilder3 setLevel(int level) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setLevel(s, level);
        return this;
    }

    /**
     * Undoes setLevel through EventBatch3.clearLevel on s.
     */
    public final EventBatchBuilder3 clearLevel() {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.clearLevel(s);
        return this;
    }

    /**
     * Writes the long value into s through EventBatch3.setTimestamp without any range check.
     */
    public final EventBatchBuilder3 setTimestamp(long value) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setTimestamp(s, value);
        return this;
    }

    /**
     * setStartMillis and setEndMillis write independent longs, and no ordering between start and
     * end is enforced here.
     */
    public final EventBatchBuilder3 setStartMillis(long value) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setStartMillis(s, value);
        return this;
    }

    public final EventBatchBuilder3 setEndMillis(long value) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setEndMillis(s, value);
        return this;
    }

    public final EventBatchBuilder3 clearExtra() {
        if (t) {
            d();
            t = false;
        }

        EventBatch3 batch = s;
        int extraField = EventBatch3.extraField;
        // not supported: always fails
        throw null;
    }

    /**
     * Removes the codes from s; addCode and addAllCodes add them back one at a time or in bulk.
     */
    public final EventBatchBuilder3 clearCodes() {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.clearCodes(s);
        return this;
    }

    /**
     * Appends one int code to s through EventBatch3.addCode.
     */
    public final EventBatchBuilder3 addCode(int code) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.addCode(s, code);
        return this;
    }

    public final EventBatchBuilder3 setSource(String source) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setSource(s, source);
        return this;
    }

    /**
     * Bulk form of addCode: the iterable of boxed Integers goes to the helper in one call, behind
     * a single t check.
     */
    public final EventBatchBuilder3 addAllCodes(Iterable<? extends Integer> codes) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.addAllCodes(s, codes);
        return this;
    }

    /**
     * Writes the long duration into s; setOffset below follows the same path.
     */
    public final EventBatchBuilder3 setDuration(long value) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setDuration(s, value);
        return this;
    }

    public final EventBatchBuilder3 setOffset(long value) {
        if (t) {
            d();
            t = false;
        }
        EventBatch3.setOffset(s, value);
        return this;
    }

    /**
     * Reads the summary from s directly, with no t check and no call to d().
     */
    public final String getSummary() {
        return s.getSummary();
    }

    public final EventBatchBuilder3 setTitle(String title) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setTitle(s, title);
        return this;
    }

    public final EventBatchBuilder3 setDescription(String description) {
        if (t) {
            d();
            t = false;
        }

        EventBatch3.setDescription(s, description);
        return this;
    }

    /**
     * Wraps the list from s in Collections.unmodifiableList, so callers can read items, but add,
     * set or remove on the returned list throws UnsupportedOperationException; changes must go
     * through the mutators.
     */
    public final List<ConfigMapHolderItem> getItemsList() {
        return Collections.unmodifiableList(this.s.getItemsList());
    }

    public final int getItemsCount() {
        return this.s.getItemsCount();
    }

    /**
     * Reads from s with no t check; index bounds are left to s.getItem.
     */
    public final ConfigMapHolderItem getItem(int index) {
        return this.s.getItem(index);
    }

    /**
     * Takes an EventBatchBuilderItem and stores whatever item.a() returns at index, so callers
     * pass a builder rather than a finished entry.
     */
    public final EventBatchBuilder3 setItem(int index, EventBatchBuilderItem item) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setItem(this.s, index, item.a());
        return this;
    }

    /**
     * Appends the result of item.a() to the end of the items in s.
     */
    public final EventBatchBuilder3 addItem(EventBatchBuilderItem item) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.addItem(this.s, item.a());
        return this;
    }

    /**
     * Bulk counterpart of addItem that takes finished ConfigMapHolderItem values and passes the
     * iterable on in one call.
     */
    public final EventBatchBuilder3 addAllItemsList(Iterable<? extends ConfigMapHolderItem> items) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.addAllItemsList(this.s, items);
        return this;
    }

    /**
     * Removes all items from s in one step; removeItem below removes a single position.
     */
    public final EventBatchBuilder3 clearItemsList() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearItemsList(this.s);
        return this;
    }

    public final EventBatchBuilder3 clearPriority() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearPriority(this.s);
        return this;
    }

    /**
     * Removes the item at index through EventBatch3.removeItem; bounds are left to that helper.
     */
    public final EventBatchBuilder3 removeItem(int index) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.removeItem(this.s, index);
        return this;
    }

    public final EventBatchBuilder3 setCategory(String category) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setCategory(this.s, category);
        return this;
    }

    /**
     * Read-only view of the sessions in s, like getItemsList: mutating it throws, so use
     * setSession or addSession instead.
     */
    public final List<SessionInfo2> getSessionsList() {
        return Collections.unmodifiableList(this.s.getSessionsList());
    }

    public final EventBatchBuilder3 setHost(String host) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setHost(this.s, host);
        return this;
    }

    public final int getSessionsCount() {
        return this.s.getSessionsCount();
    }

    public final EventBatchBuilder3 setPath(String path) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setPath(this.s, path);
        return this;
    }

    public final SessionInfo2 getSession(int index) {
        return this.s.getSession(index);
    }

    public final EventBatchBuilder3 setType(int type) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setType(this.s, type);
        return this;
    }

    /**
     * Replaces the session at index in s with the given SessionInfo2.
     */
    public final EventBatchBuilder3 setSession(int index, SessionInfo2 sessionInfo) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setSession(this.s, index, sessionInfo);
        return this;
    }

    public final EventBatchBuilder3 setKey(String key) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setKey(this.s, key);
        return this;
    }

    /**
     * Appends a finished SessionInfo2 to the sessions in s.
     */
    public final EventBatchBuilder3 addSession(SessionInfo2 item) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.addSession(this.s, item);
        return this;
    }

    public final String getVersion() {
        return this.s.getVersion();
    }

    /**
     * Same effect as addSession but takes a SessionInfoBuilder and adds what its a() returns; both
     * paths end in EventBatch3.addSession.
     */
    public final EventBatchBuilder3 addSessionBuilder(SessionInfoBuilder item) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.addSession(this.s, item.a());
        return this;
    }

    public final EventBatchBuilder3 setVersion(String version) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setVersion(this.s, version);
        return this;
    }

    public final EventBatchBuilder3 setPriorityLevel(int level) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setPriorityLevel(this.s, level);
        return this;
    }

    public final EventBatchBuilder3 setLocale(String locale) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setLocale(this.s, locale);
        return this;
    }

    public final EventBatchBuilder3 setCheckpoint(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setCheckpoint(this.s, value);
        return this;
    }

    /**
     * Stores the long size in s; getSize reads it back, and clearSize resets it.
     */
    public final EventBatchBuilder3 setSize(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setSize(this.s, value);
        return this;
    }

    public final long getSize() {
        return this.s.getSize();
    }

    public final EventBatchBuilder3 clearSize() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearSize(this.s);
        return this;
    }

    /**
     * Stores the long limit in s; getLimit returns it straight from s.
     */
    public final EventBatchBuilder3 setLimit(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setLimit(this.s, value);
        return this;
    }

    public final long getLimit() {
        return this.s.getLimit();
    }

    public final EventBatchBuilder3 setOwner(String owner) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setOwner(this.s, owner);
        return this;
    }

    /**
     * Writes the expiry long into s through EventBatch3.setExpiry.
     */
    public final EventBatchBuilder3 setExpiry(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setExpiry(this.s, value);
        return this;
    }

    public final EventBatchBuilder3 clearOwner() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearOwner(this.s);
        return this;
    }

    /**
     * Stores the retry value in s; clearRetry below resets it.
     */
    public final EventBatchBuilder3 setRetry(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setRetry(this.s, value);
        return this;
    }

    /**
     * Stores the required flag in s; clearRequired below resets it.
     */
    public final EventBatchBuilder3 setRequired(boolean required) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setRequired(this.s, required);
        return this;
    }

    public final EventBatchBuilder3 clearRetry() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearRetry(this.s);
        return this;
    }

    /**
     * Stores the budget long in s; clearBudget below resets it.
     */
    public final EventBatchBuilder3 setBudget(long value) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setBudget(this.s, value);
        return this;
    }

    public final EventBatchBuilder3 clearRequired() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearRequired(this.s);
        return this;
    }

    public final EventBatchBuilder3 clearBudget() {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.clearBudget(this.s);
        return this;
    }

    public final EventBatchBuilder3 setRegion(String region) {
        if (this.t) {
            this.d();
            this.t = false;
        }
        EventBatch3.setRegion(this.s, region);
        return this;
    }

    public EventBatchBuilder3() {
        super(EventBatch3.getDefaultInstance());
    }
}
