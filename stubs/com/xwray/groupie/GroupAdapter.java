// Stand-in for Groupie's GroupAdapter (jitpack-only library): a RecyclerView adapter over a list of Groups,
// flattened into rows; the row's Item gives the layout (= view type), makes the holder and binds it.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    public final List<Group> items = new ArrayList<>();

    public int getGroupCount() {
        return items.size();
    }

    public void add(Group group) {
        add(items.size(), group);
    }

    public void add(int index, Group group) {
        int start = offsetOfIndex(index);
        items.add(index, group);
        group.attach(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Replaces every group with the given ones (the list is redrawn). */
    public void update(java.util.Collection<? extends Group> newGroups) {
        // Every group is detached and the whole list redrawn, unlike Groupie's update, which diffs
        // the old and new groups with DiffUtil and sends only the changed ranges.
        for (Group group : items) group.detach(this);
        items.clear();
        for (Group group : newGroups) {
            items.add(group);
            group.attach(this);
        }
        notifyDataSetChanged();
    }

    public Item get(int position) {
        int start = 0;
        for (Group group : items) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("adapter has " + start + " rows, asked for " + position);
    }

    private int offsetOfIndex(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) start += items.get(i).getItemCount();
        return start;
    }

    private int offsetOf(Group group) {
        int index = items.indexOf(group);
        return index < 0 ? -1 : offsetOfIndex(index);
    }

    @Override
    public int getItemCount() {
        return offsetOfIndex(items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return get(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int position = 0; position < getItemCount(); position++) {
            Item item = get(position);
            if (item.getLayout() == viewType) return (VH) item.createViewHolder(view);
        }
        // A layout that no row uses gives a plain GroupieViewHolder in this stub, unlike Groupie,
        // which throws an IllegalStateException.
        return (VH) new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        get(position).bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        get(position).bind(holder, position, payloads);
    }

    @Override
    public void onChanged(Group group) {
        // Groupie marks only the group's own row range as changed here.
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemChanged(offset + position, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeInserted(offset + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeRemoved(offset + positionStart, itemCount);
    }
}
