package common;

/**
 * The companion of AddOrEditContactActivity (AddOrEditContactActivity.companion); its extra keys
 * are the activity's activityTypeExtraKey and contactExtraKey.
 */
public final class ContactActivityCompanion {
}
