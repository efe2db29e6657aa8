package vod

import javax.inject.Inject

/**
 * The details controller the DI injects into VodDetailsFragment (field vodDetailsHelper). The
 * fragment calls none of its members.
 */
class VodDetailsHelper @Inject constructor()
