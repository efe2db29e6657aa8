package numpad;

import android.view.View;

/**
 * State of an on-screen numpad: its view, the digits typed so far, the delete key and the
 * listener told of every change.
 */
public class SubscriberSelectorHolder {
    /** Told of the typed digits after each key press. */
    public interface InputListener {
        void onInputChanged(String input);
    }

    public static final int MAX_DIGITS = 4;

    public final int kind;
    public View view;
    public InputListener listener;
    public String input = "";
    public View deleteButton;

    public SubscriberSelectorHolder(int kind) {
        this.kind = kind;
    }

    /** Appends a digit while fewer than MAX_DIGITS are typed. */
    public void type(String digit) {
        String current = input == null ? "" : input;
        if (current.length() >= MAX_DIGITS) {
            return;
        }
        input = current + digit;
        notifyListener();
    }

    /** Removes the last digit, if any. */
    public void delete() {
        String current = input == null ? "" : input;
        if (current.isEmpty()) {
            return;
        }
        input = current.substring(0, current.length() - 1);
        notifyListener();
    }

    void notifyListener() {
        if (listener != null) {
            listener.onInputChanged(input);
        }
    }
}
