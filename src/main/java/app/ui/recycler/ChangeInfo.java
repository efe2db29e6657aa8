/*
 * Mutable record of a change animation: the outgoing holder plus the start and end x and y
 * positions.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(RecyclerView.ViewHolder oldHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
