/*
 * An unchecked exception type adding nothing to RuntimeException.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class StartFailedException$IOException extends RuntimeException {
}
