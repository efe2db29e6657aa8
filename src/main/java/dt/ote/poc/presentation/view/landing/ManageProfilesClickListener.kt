/*
 * Opens profile management from the navigation drawer. It disables the drawer and navigates to
 * manageProfilesFragment with a SWITCH_PROFILE settings item under "settingsItem", using the
 * NavOptionsBlock animations. It then closes the drawer with animation.
 */
package dt.ote.poc.presentation.view.landing

import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.google.android.material.navigation.NavigationView
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import gr.dorvovik.cosmotetv.android.R

class ManageProfilesClickListener(
    private val activity: MainActivity,
    private val navController: NavController,
    private val navigationView: NavigationView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setDrawerEnabled(false)
        navController.navigate(R.id.manageProfilesFragment, Bundle().apply {
            putParcelable("settingsItem", SettingsItem(type = Type.SWITCH_PROFILE))
        }, navOptions(NavOptionsBlock))
        (navigationView.parent as? DrawerLayout)?.apply {
            closeDrawer(navigationView, true)
        }
    }
}
