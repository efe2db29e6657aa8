/*
 * Empty abstract class; it declares no fields or methods of its own.
 */
package app.landing.actions;

public abstract class ItemTypeSwitchMappings {
}
