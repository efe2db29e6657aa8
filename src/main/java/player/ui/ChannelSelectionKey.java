/*
 * Empty abstract Dialogs subtype; ModuleSetupLambda registers a matcher for any instance of it.
 */
package player.ui;

import events.Dialogs;

public abstract class ChannelSelectionKey extends Dialogs {
}
