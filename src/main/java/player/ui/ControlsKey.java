/*
 * Empty abstract subtype of Dialogs that adds no fields or methods.
 */
package player.ui;

import events.Dialogs;

public abstract class ControlsKey extends Dialogs {
}
