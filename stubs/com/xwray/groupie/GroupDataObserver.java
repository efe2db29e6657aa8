// Stand-in for Groupie's GroupDataObserver (jitpack-only library): hears item changes of a Group.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemChanged(Group group, int position, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
