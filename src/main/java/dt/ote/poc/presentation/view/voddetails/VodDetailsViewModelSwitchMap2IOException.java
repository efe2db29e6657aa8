/*
 * Declares a RuntimeException subclass with only a no-argument constructor, despite its
 * IOException name.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsViewModelSwitchMap2IOException extends RuntimeException {
    public VodDetailsViewModelSwitchMap2IOException() {
    }
}
