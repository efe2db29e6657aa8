// Stand-in for Groupie's Group (com.github.lisawray.groupie is served on jitpack only): a block of adapter
// items. Members as the app calls them (detach = unregisterGroupDataObserver).
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void attach(GroupDataObserver observer);

    void detach(GroupDataObserver observer);
}
