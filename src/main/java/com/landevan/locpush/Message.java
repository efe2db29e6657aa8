/*
 * Abstract base that holds an Action fired by read() and leaves show() to subclasses. The
 * package-visible TYPE codes stand for notification, inbox or both.
 */
package com.landevan.locpush;

public abstract class Message {

    static final int TYPE_NOTIFICATION = 0;
    static final int TYPE_INBOX = 1;
    static final int TYPE_BOTH = 2;

    private final Action mAction;

    public Message(Action action) {
        mAction = action;
    }

    public void read() {
        mAction.trigger();
    }

    public abstract void show();
}
