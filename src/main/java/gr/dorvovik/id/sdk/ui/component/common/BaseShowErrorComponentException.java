/*
 * Empty RuntimeException subclass; it carries only what RuntimeException itself provides.
 */
package gr.dorvovik.id.sdk.ui.component.common;

public class BaseShowErrorComponentException extends RuntimeException {
}
