/*
 * Refreshes live details; the fragment passed must be a LiveDetailsFragmentNew.
 */
package app.landing.actions

import app.base.BaseFragment2
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew

internal fun refreshLiveDetails(fragment: BaseFragment2) {
    (fragment as LiveDetailsFragmentNew).refreshDetails()
}
