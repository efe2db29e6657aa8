/*
 * View contract whose setData receives NativePaymentCards, on top of the shared BaseComponentView
 * calls.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public interface UserCardInterface extends BaseComponentView<NativePaymentCards> {

}
