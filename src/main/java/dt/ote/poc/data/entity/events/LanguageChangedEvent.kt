package dt.ote.poc.data.entity.events

/**
 * Events related with the Language change
 */

data class LanguageChangedEvent(val newLanguage: String)
