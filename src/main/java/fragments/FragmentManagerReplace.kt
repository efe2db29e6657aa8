package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import gr.dorvovik.cosmotetv.android.R
import logging.AppUtils

/**
 * Kotlin call form of [AppUtils.replaceFragment]: puts [fragment] into [containerId] (the
 * activity's fragment_container unless given), tagged with its class name; no back stack, no
 * animation and a state-loss-tolerant commit unless asked for.
 */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    addToBackStack: Boolean = false,
    canCommitNow: Boolean = false,
    animate: Boolean = false,
    containerId: Int = R.id.fragment_container
) = AppUtils.replaceFragment(this, fragment, addToBackStack, canCommitNow, animate, containerId)
