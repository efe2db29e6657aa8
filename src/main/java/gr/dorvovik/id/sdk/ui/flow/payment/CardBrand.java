/*
 * Card brands mapped to logos; Card gets the placeholder image.
 */
package gr.dorvovik.id.sdk.ui.flow.payment;

public enum CardBrand {
    Mastercard,
    Maestro,
    VISA,
    DinersClub,
    Card
}
