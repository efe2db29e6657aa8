/*
 * Observes association results for the info fragment and refreshes its like and watchlist buttons.
 * A success that carries an error code becomes a Throwable with the error message and goes to
 * handleError, and so does the throwable of a failure. Other resource states are ignored. On a
 * clean success, likeStatus is overwritten only when the response carries a like status. Both
 * button updates then run with the associations, which may be null.
 */
package player.ui;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.associations.LikeAssociationActions;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;

public final class LikeStatusObserver<T> implements Observer {
    public final InfoFragment owner;

    public LikeStatusObserver(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) it;
            // Success data is read directly, so every success reaching here must hold an
            // AssociationResponse.
            if (((AssociationResponse) success.getData()).getErrorCode() != null) {
                this.owner.handleError(new Throwable(((AssociationResponse) success.getData()).getErrorMessage()));
            } else {
                Associations associations = ((AssociationResponse) success.getData()).getAssociations();
                LikeAssociationActions likeAssociationActions;
                LikeStatus liked;
                if (associations != null && (likeAssociationActions = associations.getLikeStatus()) != null) {
                    liked = likeAssociationActions.isLiked();
                } else {
                    liked = null;
                }
                if (liked != null) {
                    // The chain is repeated here, and it cannot be null because liked was
                    // non-null.
                    this.owner.likeStatus = ((AssociationResponse) success.getData()).getAssociations().getLikeStatus().isLiked();
                }
                this.owner.updateWatchlistButton(((AssociationResponse) success.getData()).getAssociations());
                this.owner.updateLikeButton(((AssociationResponse) success.getData()).getAssociations());
            }
        } else if (it instanceof Resource.Failure) {
            this.owner.handleError(((Resource.Failure) it).getThrowable());
        }
    }
}
