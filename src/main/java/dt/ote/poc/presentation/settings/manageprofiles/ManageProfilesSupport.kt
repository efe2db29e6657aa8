package dt.ote.poc.presentation.settings.manageprofiles

import androidx.fragment.app.FragmentManager
import app.repository.offline.ProfileRepository
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import logging.AppUtils

/**
 * Replaces the profiles kept for offline use with [profiles]: each one that has a user id,
 * subscriber id and name is stored with its list position; the others are left out.
 */
suspend fun ProfileRepository.clearAndInsert(profiles: List<SimpleProfile>) {
    profilesDao.saveTasks(profiles.mapIndexedNotNull { index, profile -> profile.mapToOfflineProfile(index) })
}

/** Asks every RefreshableFragment under this manager, at any depth, to reload its content. */
fun FragmentManager.notifyFragmentsRecursive() {
    AppUtils.notifyFragmentsRecursive(this)
}
