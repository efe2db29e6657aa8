/*
 * Declares an unchecked exception type with one empty constructor, despite its IOException name.
 */
package dt.ote.poc.presentation.view.voddetails;

public class VodDetailsViewModelSwitchMap1IOException extends RuntimeException {
    public VodDetailsViewModelSwitchMap1IOException() {
    }
}
