/*
 * An empty RuntimeException subclass, usable only to tell this failure apart by type.
 */
package dt.ote.poc.presentation.settings.lang;

public class NewLanguageFragment_MembersInjector$IOException extends RuntimeException {}
