/*
 * Stand-in for org.greenrobot.eventbus.b_2 (an R8-renamed class that the build placed in EventBus's
 * package; EventBus serves no class of that name): the party that posts a loaded typeface back to
 * its TypefaceHolder (DispatchRunnable kind 0 keeps it as owner and reads nothing of it).
 * No members are called.
 */
package org.greenrobot.eventbus;

public class b_2 {
}
