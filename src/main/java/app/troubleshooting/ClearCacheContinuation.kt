/*
 * Deletes the app's cache directory on the IO dispatcher. It then returns to the caller's context
 * to re-enable the clear-cache view and show a short confirmation toast.
 */
package app.troubleshooting

import android.widget.Toast
import app.ui.binding.SettingsBinding
import app.ui.util.setViewEnabled
import kotlinx.coroutines.ensureActive
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheContinuation(
    private val fragment: TroubleshootingFragment,
    private val clearCache: SettingsBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(continuation: CoroutineScope) {
        // deleteRecursively's boolean result is ignored, so the view and toast follow even if some
        // files stay.
        withContext(Dispatchers.IO) { fragment.requireContext().cacheDir.deleteRecursively() }
        // If the scope was cancelled during deletion, this throws CancellationException and skips
        // the view and toast updates.
        continuation.coroutineContext.ensureActive()
        clearCache.error.setViewEnabled(true)
        Toast.makeText(fragment.requireActivity(), R.string.ts_cache_cleared, Toast.LENGTH_SHORT).show()
    }
}
