package bl

/** A value handed over to be applied later, with whether it is still pending. */
class BundleArgument<T>(var pending: Boolean, val value: T)
