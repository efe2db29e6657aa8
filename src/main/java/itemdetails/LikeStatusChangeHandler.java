/*
 * Applies a like choice from the like menu. It stores the new status on the dialog, looks up the
 * matching action href and posts it to the view model's add href, which starts the action request.
 * The actions of the latest action response take priority. If there is no such response, or it has
 * no actions, the like status actions of the current associations are used. With neither, the href
 * is null.
 */
package itemdetails;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;

public final class LikeStatusChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LikeClickedCoroutine holder;

    public LikeStatusChangeHandler(LikeClickedCoroutine likeClickedCoroutine) {
        super(1);
        this.holder = likeClickedCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        AssociationActions associationActions;
        LikeStatus likeStatus = (LikeStatus) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likeStatus, "newStatus");
        BaseItemDetailsDialog baseItemDetailsDialog = this.holder.dialog;
        baseItemDetailsDialog.likeStatus = likeStatus;
        Object value = baseItemDetailsDialog.getViewModel().actionsLiveData.getValue();
        if (!(value instanceof Resource.Success)) {
            value = null;
        }
        Resource.Success success = (Resource.Success) value;
        ActionsResponse actionsResponse;
        // Prefer the actions of the last action response, else those of the associations
        if (success == null || (actionsResponse = (ActionsResponse) success.getData()) == null
                || (associationActions = actionsResponse.getActions()) == null) {
            // A non-Success value or any missing link in this chain leaves the actions null.
            Object value2 = this.holder.dialog.getViewModel().associationsLiveData.getValue();
            if (!(value2 instanceof Resource.Success)) {
                value2 = null;
            }
            Resource.Success success2 = (Resource.Success) value2;
            if (success2 != null) {
                AssociationResponse data = (AssociationResponse) success2.getData();
                if (data != null) {
                    Associations associations = data.getAssociations();
                    if (associations != null) {
                        associationActions = associations.getLikeStatus();
                    } else {
                        associationActions = null;
                    }
                } else {
                    associationActions = null;
                }
            } else {
                associationActions = null;
            }
        }
        // Liking or clearing a like posts the add href. Disliking or clearing a dislike posts the
        // remove href. Both go through setAddHref, so their responses arrive on actionsLiveData.
        // Other statuses post nothing.
        switch (this.holder.dialog.likeStatus) {
            case LIKE:
            case UNSET_LIKE:
                // With no actions found, null is posted, and setAddHref skips it when the current
                // add href is already null.
                this.holder.dialog.getViewModel().setAddHref(associationActions != null ? associationActions.getAdd() : null);
                break;
            case DISLIKE:
            case UNSET_DISLIKE:
                this.holder.dialog.getViewModel().setAddHref(associationActions != null ? associationActions.getRemove() : null);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
