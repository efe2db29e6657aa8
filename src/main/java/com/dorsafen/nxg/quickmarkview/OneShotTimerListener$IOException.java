/*
 * Empty RuntimeException subtype, thrown without needing a throws declaration.
 */
package com.dorsafen.nxg.quickmarkview;

@SuppressWarnings("serial")
public class OneShotTimerListener$IOException extends RuntimeException {
}
