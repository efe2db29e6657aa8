/*
 * Writes the two screen arguments into a Bundle and reads them back. toBundle and fromBundle use
 * the same keys, so any key renamed in one must be renamed in the other.
 */
package dt.ote.poc.presentation.view.voddetails

import android.os.Bundle
import androidx.navigation.NavArgs
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * The VOD details screen's arguments: "contentItem" (required, non-null) and "isFromPlayer"
 * (optional, false by default).
 */
data class VodDetailsFragmentArgs(val playable: Playable, val fromPlayer: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("contentItem", playable)
        putBoolean("isFromPlayer", fromPlayer)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VodDetailsFragmentArgs {
            // The class loader is set first so the Parcelable stored under "contentItem" can be
            // recreated from this app's classes.
            bundle.classLoader = VodDetailsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("contentItem")) {
                "Required argument \"contentItem\" is missing and does not have an android:defaultValue"
            }
            // A key that is present but holds null fails here rather than in the constructor.
            val playable = bundle.get("contentItem") as Playable?
                ?: throw IllegalArgumentException("Argument \"contentItem\" is marked as non-null but was passed a null value.")
            // A missing "isFromPlayer" gives false, the same as the constructor default.
            val fromPlayer = if (bundle.containsKey("isFromPlayer")) bundle.getBoolean("isFromPlayer") else false
            return VodDetailsFragmentArgs(playable, fromPlayer)
        }
    }
}
