/*
 * Five flow kinds as plain constants, with no data or behavior.
 */
package model;

public enum FlowType {
    REGISTRATION,
    RESET_PASSWORD,
    PROFILE,
    AUTHORIZATION,
    BIOMETRICS
}
