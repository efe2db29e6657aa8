package password;

import gr.dorvovik.id.sdk.ui.flow.pass.ChangeUserPasswordView;

/**
 * The outcome of a password change and the screen waiting for it: onResult ends the loading and
 * closes the screen when the change went through.
 */
public class ProgressHolder {
    public Boolean succeeded;
    public ChangeUserPasswordView view;

    public static void onResult(ProgressHolder holder) {
        if (holder.view == null) {
            return;
        }
        holder.view.hideLoading();
        if (Boolean.TRUE.equals(holder.succeeded)) {
            holder.view.close();
        }
    }
}
