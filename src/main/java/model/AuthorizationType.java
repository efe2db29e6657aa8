/*
 * Two authorization kinds as plain constants, with no data or behavior.
 */
package model;

public enum AuthorizationType {
    LEGAL_REP_AUTHORIZATION, SERVICE_USER_AUTHORIZATION;
}
