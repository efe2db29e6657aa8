/*
 * Unchecked exception type with no constructors of its own or added fields.
 */
package gr.dorvovik.id.sdk.core.flow.deviceAuthorization;

public class DeviceAuthorizationManagerException extends RuntimeException {}
