/*
 * Function wrapper that forwards each invocation to the wrapped action's startDownloads.
 */
package dt.ote.poc.presentation.view.landing

class StartDownloadsCallback(private val action: StartDownloadsAction) : () -> Unit {
    override fun invoke() {
        action.startDownloads()
    }
}
