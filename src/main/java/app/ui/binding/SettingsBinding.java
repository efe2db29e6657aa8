/*
 * Holds five views of a settings screen, received by position. The constructor stores error,
 * idGuestSwitch, message, idErrorSubtitle and memory, but its parameter order differs from the
 * field order, so callers must follow the parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding {
    public final Button error;
    public final TextView idErrorSubtitle;
    public final SwitchMaterial idGuestSwitch;
    public final TextView memory;
    public final TextView message;
    
    public SettingsBinding(ScrollView root, Button error, View btnReset, View device, SwitchMaterial idGuestSwitch, TextView message, TextView idErrorSubtitle, TextView memory, TextView ui) {
        this.error = error;
        this.idGuestSwitch = idGuestSwitch;
        this.idErrorSubtitle = idErrorSubtitle;
        this.memory = memory;
        this.message = message;
    }
}
