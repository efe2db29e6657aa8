package app.associations

import android.view.View
import app.request.UserListType
import app.ui.util.showLoginDialog
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.data.entity.middleware.associations.AssociationActions
import kotlinx.coroutines.launch

/**
 * Click on the favourite (watchlist) button that FavoriteButtonController binds: a guest gets the
 * login prompt; otherwise the watchlist link the item offers (add, else remove) is sent as a
 * WATCHLIST action, and the actions of the response become the controller's watchlist state, which
 * redraws the heart. Failures are only printed.
 */
class FavoriteToggleClickListener(private val controller: FavoriteButtonController) : View.OnClickListener {
    override fun onClick(view: View) {
        if (controller.userRepository.isGuest()) {
            view.context.showLoginDialog()
            return
        }
        val status = controller.watchlistActions.getValue(controller, FavoriteButtonController.properties[1]) as AssociationActions?
        val link = (status?.add ?: status?.remove)?.href ?: return
        controller.scope?.launch {
            try {
                val response = controller.actionUseCase.apply {
                    href = link
                    listType = UserListType.WATCHLIST
                }.execute() as ActionsResponse
                controller.setWatchlistActions(response.actions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
