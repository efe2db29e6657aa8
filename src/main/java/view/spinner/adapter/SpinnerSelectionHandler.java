/*
 * Two-argument function run when a spinner popup row is picked. It records the item as the
 * spinner's selection, passes the item and its position to the spinner's listener if one is set,
 * and then dismisses the popup. The position arrives boxed and is unboxed through Number, and the
 * result is always Unit.
 */
package view.spinner.adapter;

import ui.insets.PreconditionsKt;

import dt.ote.poc.presentation.view.spinner.CustomSpinner.SpinnerPopup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SpinnerSelectionHandler extends Lambda implements Function2 {
    public final SpinnerPopup popup;

    public SpinnerSelectionHandler(SpinnerPopup spinnerPopup) {
        super(2);
        this.popup = spinnerPopup;
    }

    @Override // functions.Function2
    public Object invoke(Object item, Object positionValue) {
        int position = ((Number) positionValue).intValue();
        PreconditionsKt.checkParameterNotNull(item, "item");
        this.popup.spinner.setSelectedItem(item);
        Function2<Object, Integer, Unit> onItemSelectedListener = this.popup.spinner.getOnItemSelectedListener();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.invoke(item, Integer.valueOf(position));
        }
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
