/*
 * Names the login and registration flows as constants, each carrying a string value identical to
 * its own name, and turns a flow string back into a constant. selectedFlow tests the input against
 * the constants one by one through Compare, which defers to StringUtils.isEqual on getValue, and
 * falls back to OTHER when nothing matches.
 */
package gr.dorvovik.id.sdk.core.models;

import logging2.StringUtils;

public enum LoginFlowsEnum {
    LOGIN("LOGIN"),
    SMS_SENT("SMS_SENT"),
    SELECT_USER("SELECT_USER"),
    REG("REG"),
    REG_AUTH("REG_AUTH"),

    AUTO_REG_AUTH("AUTO_REG_AUTH"),
    CONFIRM_REVERSE_LOGIN("CONFIRM_REVERSE_LOGIN"),
    RLC_REVERSE_LOGIN("RLC_REVERSE_LOGIN"),
    REVERSE_LOGIN("REVERSE_LOGIN"),

    MANUAL_REG("MANUAL_REG"),
    CONFLICT_MANUAL_REG("CONFLICT_MANUAL_REG"),
    LOGIN_OR_HIJACK("LOGIN_OR_HIJACK"),

    AUTO_REG("AUTO_REG"),

    OTHER("OTHER"),
    YOLO_LOGIN("YOLO_LOGIN"),
    QR_CODE_LOGIN("QR_CODE_LOGIN"),
    REPEAT_REG("REPEAT_REG");

    /**
     * Set once by the constructor and never reassigned.
     */
    private String _value;

    LoginFlowsEnum(String value) {
        _value = value;
    }

    // Unmatched values fall back to OTHER
    public static LoginFlowsEnum selectedFlow(String flow) {
        if (LOGIN.Compare(flow)) {
            return LOGIN;
        } else if (SMS_SENT.Compare(flow)) {
            return SMS_SENT;
        } else if (SELECT_USER.Compare(flow)) {
            return SELECT_USER;
        } else if (REG.Compare(flow)) {
            return REG;
        } else if (REG_AUTH.Compare(flow)) {
            return REG_AUTH;
        } else if (CONFIRM_REVERSE_LOGIN.Compare(flow)) {
            return CONFIRM_REVERSE_LOGIN;
        } else if (RLC_REVERSE_LOGIN.Compare(flow)) {
            return RLC_REVERSE_LOGIN;
        } else if (REVERSE_LOGIN.Compare(flow)) {
            return REVERSE_LOGIN;
        } else if (LOGIN_OR_HIJACK.Compare(flow)) {
            return LOGIN_OR_HIJACK;
        } else if (MANUAL_REG.Compare(flow)) {
            return MANUAL_REG;
        } else if (CONFLICT_MANUAL_REG.Compare(flow)) {
            return CONFLICT_MANUAL_REG;
        } else if (YOLO_LOGIN.Compare(flow)) {
            return YOLO_LOGIN;
        } else if (AUTO_REG_AUTH.Compare(flow)) {
            return AUTO_REG_AUTH;
        } else if (AUTO_REG.Compare(flow)) {
            return AUTO_REG;
        } else if (QR_CODE_LOGIN.Compare(flow)) {
            return QR_CODE_LOGIN;
        } else if (REPEAT_REG.Compare(flow)) {
            return REPEAT_REG;
        }
        return OTHER;
    }

    public boolean Compare(String value) {
        return StringUtils.isEqual(this.getValue(), value);
    }

    public String getValue() {
        return _value;
    }
}
