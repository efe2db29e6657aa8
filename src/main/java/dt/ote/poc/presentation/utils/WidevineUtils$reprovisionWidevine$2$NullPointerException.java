/*
 * Empty RuntimeException subclass, outside the java.lang.NullPointerException hierarchy.
 */
package dt.ote.poc.presentation.utils;

public class WidevineUtils$reprovisionWidevine$2$NullPointerException extends RuntimeException {
}
