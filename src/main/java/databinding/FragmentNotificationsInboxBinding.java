/*
 * Plain holder for the inbox screen's views: the constructor only stores each reference it
 * receives and does no lookup or inflation itself, so whoever creates it must pass views from the
 * same inflated layout. Nothing is checked for null, and since the fields are final, swapping a
 * view means building a new binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.fragment_notifications_inbox as NotificationsInboxFragment looks them up: the
 * list (in a switcher with the empty text), the loading spinner and the error group with its
 * image, texts and retry button.
 */
public final class FragmentNotificationsInboxBinding {
    public final ConstraintLayout root;
    public final View header;
    public final MaterialButton retryButton;
    public final Group errorGroup;
    public final Group emptyGroup;
    public final Group listGroup;
    public final ImageView errorImage;
    /**
     * Typed as a plain View; using it as a list needs a cast.
     */
    public final View list;
    public final ContentLoadingProgressBar progressBar;
    public final TextView errorTitle;
    public final TextView errorMessage;
    public final ViewSwitcher viewSwitcher;

    /**
     * Parameters are positional and several share a type (three Groups, two TextViews), so a
     * swapped argument compiles without complaint.
     */
    public FragmentNotificationsInboxBinding(ConstraintLayout root, View header, MaterialButton retryButton,
            Group errorGroup, Group emptyGroup, Group listGroup, ImageView errorImage, View list,
            ContentLoadingProgressBar progressBar, TextView errorTitle, TextView errorMessage, ViewSwitcher viewSwitcher) {
        this.root = root;
        this.header = header;
        this.retryButton = retryButton;
        this.errorGroup = errorGroup;
        this.emptyGroup = emptyGroup;
        this.listGroup = listGroup;
        this.errorImage = errorImage;
        this.list = list;
        this.progressBar = progressBar;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.viewSwitcher = viewSwitcher;
    }
}
