package app.focus

import android.view.View
import coroutine.LaunchScope

/** Body of the coroutine started on a focus change: passes the view and its focus state to the owner's handler. */
suspend fun LaunchScope.focusChangedCoroutine(
  owner: FocusOwner,
  v: View,
  hasFocus: Boolean
) {
  // Hands this coroutine's scope to the handler ahead of view and focus state.
  owner.handler.invoke(this, v, hasFocus)
}
