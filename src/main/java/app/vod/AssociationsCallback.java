package app.vod;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.presentation.view.voddetails.VodAction;

/**
 * The VOD details screen as the associations row sees it (VodDetailsFragment): loads the
 * associations behind an href and then runs the given action.
 */
public interface AssociationsCallback {
    void loadAssociations(HrefContainer href, VodAction listener);
}
