package gr.dorvovik.id.sdk.ui.component.user;

/**
 * What AddOrEditContactActivity adds: an e-mail or a mobile phone of the user (the intent extra
 * under activityTypeExtraKey).
 */
public enum AddOrEditContactActivity$Companion$ActivityType {
    EMAIL,
    PHONE
}
