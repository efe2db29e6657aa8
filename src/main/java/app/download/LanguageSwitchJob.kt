/*
 * Reads the current profile's content language and asks the Cast receiver to switch to it through
 * a custom changeLanguage message.
 */
package app.download

import dt.ote.poc.controllers.CastController
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
class LanguageSwitchJob(
    private val controller: CastController
) {

    suspend fun run() {
        try {
            val response: SimpleProfile = controller.profileUseCase.execute()

            val language = response.language?.contentLanguage

            if (language != null) {
                changeLanguage(language)
            } else if (Logger2.treeCount() > 0) {
                Logger2.warn(null as Throwable?, "Couldn't find current profile language")
            }
        } catch (e: Exception) {
            if (Logger2.treeCount() > 0) Logger2.error(e, "Error changing cast language ")
        }
    }

    private suspend fun changeLanguage(language: String) {
        // Switches to the main thread before using the Cast session, because the Cast framework's
        // session APIs are meant for the main thread.
        withContext(Dispatchers.Main) {
            controller.run {
                CustomMessageJob(this, "changeLanguage", language).run()
            }
        }
    }
}
