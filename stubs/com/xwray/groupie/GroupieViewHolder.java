// Stand-in for Groupie's GroupieViewHolder (jitpack-only library): the RecyclerView holder of an Item.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
