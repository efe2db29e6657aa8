// Stand-in for Groupie's Section (jitpack-only library): an optional header group followed by child
// groups, flattened into rows. Members as the app calls them (get/size over all rows, refresh).
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    public Group header;
    public GroupDataObserver listener;
    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    /** A section with the given header (may be null) followed by the given child groups. */
    public Section(Group header, java.util.Collection<? extends Group> children) {
        if (header != null) setHeader(header);
        for (Group child : children) add(child);
    }

    /**
     * The header swap is sent as a removal and then an insertion, where Groupie's Section reports
     * the overlapping rows as changed.
     */
    public void setHeader(Group header) {
        if (this.header != null) this.header.detach(this);
        int previous = headerItemCount();
        this.header = header;
        header.attach(this);
        if (previous > 0) notifyRemoved(0, previous);
        notifyInserted(0, headerItemCount());
    }

    public int headerItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    public void add(Group group) {
        int start = getItemCount();
        children.add(group);
        group.attach(this);
        notifyInserted(start, group.getItemCount());
    }

    public void clear() {
        int start = headerItemCount();
        int count = getItemCount() - start;
        for (Group child : children) child.detach(this);
        children.clear();
        notifyRemoved(start, count);
    }

    public void refresh() {
        if (listener != null) listener.onChanged(this);
    }

    /** Same as refresh(): tells the adapter every row of this section changed. */
    public void notifyChanged() {
        refresh();
    }

    public int size() {
        return getItemCount();
    }

    public Item get(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        int count = headerItemCount();
        for (Group child : children) count += child.getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups()) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("Section has " + start + " rows, asked for " + position);
    }

    private List<Group> groups() {
        List<Group> all = new ArrayList<>();
        if (header != null) all.add(header);
        all.addAll(children);
        return all;
    }

    private int offsetOf(Group group) {
        int start = 0;
        for (Group g : groups()) {
            if (g == group) return start;
            start += g.getItemCount();
        }
        return -1;
    }

    private void notifyInserted(int start, int count) {
        if (listener != null && count > 0) listener.onItemRangeInserted(this, start, count);
    }

    private void notifyRemoved(int start, int count) {
        if (listener != null && count > 0) listener.onItemRangeRemoved(this, start, count);
    }

    @Override
    public void attach(GroupDataObserver observer) {
        listener = observer;
    }

    @Override
    public void detach(GroupDataObserver observer) {
        if (listener == observer) listener = null;
    }

    @Override
    public void onChanged(Group group) {
        // A child's change goes up as a change of the whole section, where Groupie reports only
        // that child's row range as changed.
        if (listener != null) listener.onChanged(this);
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int offset = offsetOf(group);
        if (listener != null && offset >= 0) listener.onItemChanged(this, offset + position, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyInserted(offset + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyRemoved(offset + positionStart, itemCount);
    }
}
