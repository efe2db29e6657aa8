package app.flow.throttle

/**
 * Set once the ID SDK's component has been built with the application context, so later callers
 * (registration screens) only fetch it with their own context.
 */
object ProviderInitFlags {
    @JvmField
    var initialized: Boolean = false
}
