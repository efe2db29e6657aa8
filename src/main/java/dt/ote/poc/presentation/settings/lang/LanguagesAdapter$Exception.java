/*
 * A memberless runtime exception; callers need not declare or catch it.
 */
package dt.ote.poc.presentation.settings.lang;

public class LanguagesAdapter$Exception extends RuntimeException {}
