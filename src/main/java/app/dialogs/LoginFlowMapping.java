/*
 * Builds two int lookup tables, once at class load, that turn enum constants into small case
 * numbers for switch statements. The login-flow table is indexed by each LoginFlowsEnum constant's
 * ordinal and holds 1 to 15 in the order of the assignments below. The orientation table maps
 * positions 0, 1 and 2 to 1, 2 and 3. A slot that is never assigned stays 0, which no case number
 * uses, so a switch reading it falls to its default branch.
 */
package app.dialogs;

import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;

public abstract class LoginFlowMapping {
    /**
     * Sized from the enum's values, so every ordinal has a slot; for example, if LOGIN had ordinal
     * 0, entry 0 would become 1 and a switch reading it would take case 1.
     */
    public static final int[] $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum = new int[LoginFlowsEnum.values().length];
    /**
     * Assigned in the static block rather than inline, because its length comes from how many
     * orientation values the registry reports.
     */
    public static final int[] $SwitchMap$gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s;

    static {
        // Each assignment sits in its own try so that a constant missing from the LoginFlowsEnum
        // on the runtime classpath leaves only its own slot at 0, instead of stopping class
        // initialisation and the entries after it.
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.SMS_SENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.MANUAL_REG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.SELECT_USER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.REG.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.CONFLICT_MANUAL_REG.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.REG_AUTH.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.AUTO_REG_AUTH.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.CONFIRM_REVERSE_LOGIN.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.RLC_REVERSE_LOGIN.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.REVERSE_LOGIN.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.LOGIN_OR_HIJACK.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.AUTO_REG.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.REPEAT_REG.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$models$LoginFlowsEnum[LoginFlowsEnum.OTHER.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        // These indexes are fixed positions 0 to 2 rather than ordinals looked up by name, so the
        // registry must report at least three values.
        int[] iArr = new int[orientation.HostOrientationRegistry.gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s$values().length];
        $SwitchMap$gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$gr$dorvovik$id$sdk$core$enumeration$DorvovikIdHostOrientationType$s[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
