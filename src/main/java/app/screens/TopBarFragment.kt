package app.screens

import androidx.fragment.app.Fragment

/**
 * A screen with a top bar. Its action button's click comes in through onActionButtonClick
 * (ControlClickListener kind 2); the bar's own action goes to the host activity (ActionClickListener
 * kind 1).
 */
abstract class TopBarFragment : Fragment() {
    abstract fun onActionButtonClick()
}
