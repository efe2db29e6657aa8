package ui;

import gr.dorvovik.id.sdk.ui.component.user.AddOrEditContactActivity$Companion$ActivityType;

/**
 * The switch tables of the ID SDK's when-expressions over enums: entry [ordinal] is the case
 * number (1, 2, ...) the caller switches on.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$gr$dorvovik$id$sdk$ui$component$user$AddOrEditContactActivity$Companion$ActivityType;

    static {
        int[] map = new int[AddOrEditContactActivity$Companion$ActivityType.values().length];
        map[AddOrEditContactActivity$Companion$ActivityType.EMAIL.ordinal()] = 1;
        map[AddOrEditContactActivity$Companion$ActivityType.PHONE.ordinal()] = 2;
        $SwitchMap$gr$dorvovik$id$sdk$ui$component$user$AddOrEditContactActivity$Companion$ActivityType = map;
    }

    private WhenMappings() {
    }
}
