/*
 * Wraps a Kotlin Function0 as a Runnable; run invokes it and drops its result.
 */
package address;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    @Override
    public final void run() {
        this.action.invoke();
    }

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }
}
