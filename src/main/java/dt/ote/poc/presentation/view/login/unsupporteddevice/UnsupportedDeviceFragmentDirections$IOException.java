/*
 * Unchecked exception type adding no members to RuntimeException's own.
 */
package dt.ote.poc.presentation.view.login.unsupporteddevice;

public class UnsupportedDeviceFragmentDirections$IOException extends RuntimeException {}
