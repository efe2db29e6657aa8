package analytics.defaults

/** What EventPropertyProvider gives for a variant that builds no map (its "any other" case). */
class FallbackValue
