/*
 * Three recovery options as plain constants, with no data or behavior.
 */
package model;

public enum RecoveryOption {
    FORGOT_PASSWORD, NO_ACCOUNT_ACCESS, FORGOT_ALL;
}
