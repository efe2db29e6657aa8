/*
 * Stand-in for androidx.appcompat.view.menu.a_2 (an R8-renamed class that the build placed in
 * appcompat's package; appcompat serves no class of that name): the holder whose s is the
 * measurement host (app.measurement2.MeasurementHost) that DispatchRunnable kind 18 reports an
 * "_err" event to. Called members only.
 */
package androidx.appcompat.view.menu;

public class a_2 {
    public final Object s;

    public a_2(Object s) {
        this.s = s;
    }
}
