package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import routing.RouteEntry;
import routing.RouteManager;

/** The route rows of a route dialog; a click on a row (ClickHandler kind 2) transfers to its route. */
public class RouteListAdapter {
    public final RouteDialog dialog;

    public RouteListAdapter(RouteDialog dialog) {
        this.dialog = dialog;
    }

    /** The dialog the list is shown in, with its router. */
    public static class RouteDialog {
        public final RouteManager router;

        public RouteDialog(RouteManager router) {
            this.router = router;
        }
    }

    /** One route row: its icon, and the progress bar shown in its place while transferring. */
    public class RouteViewHolder extends RecyclerView.ViewHolder {
        public final RouteListAdapter outer = RouteListAdapter.this;
        public RouteEntry route;
        public final ImageView iconView;
        public final ProgressBar progressBar;

        public RouteViewHolder(@NonNull View itemView, ImageView iconView, ProgressBar progressBar) {
            super(itemView);
            this.iconView = iconView;
            this.progressBar = progressBar;
        }
    }
}
