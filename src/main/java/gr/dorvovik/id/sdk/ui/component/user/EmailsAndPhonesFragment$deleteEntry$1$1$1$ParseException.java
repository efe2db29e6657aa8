/*
 * Empty RuntimeException subclass; despite its name it has no parsing behavior.
 */
package gr.dorvovik.id.sdk.ui.component.user;

public class EmailsAndPhonesFragment$deleteEntry$1$1$1$ParseException extends RuntimeException {
}
