package app.landing.actions

import dt.ote.poc.presentation.view.landing.MainActivity

/**
 * Caches the profile's simple profile as the main screen starts (deviceUseCase), which the screens
 * read from memory (Privacy's TV experience, the player); a failure (offline) keeps the cached one.
 */
internal suspend fun MainActivity.loadSimpleProfile() {
    try {
        deviceUseCase.execute()
    } catch (ex: kotlin.coroutines.cancellation.CancellationException) {
        throw ex
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
    }
}
