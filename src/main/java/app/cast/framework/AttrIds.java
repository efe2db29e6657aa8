/*
 * Two fixed tables of int ids, a primary list of 27 and a secondary list of 6, each ascending and
 * sharing no value with the other.
 */
package app.cast.framework;

public abstract class AttrIds {
	public static final int[] attrsPrimary = new int[]{
		0x7F0400C4,
		0x7F0400C5,
		0x7F0400C6,
		0x7F0400C7,
		0x7F0400C8,
		0x7F0400C9,
		0x7F0400CA,
		0x7F0400CE,
		0x7F0400D1,
		0x7F0400D2,
		0x7F0400D3,
		0x7F0400D4,
		0x7F0400D8,
		0x7F0400DD,
		0x7F0400E0,
		0x7F0400E1,
		0x7F0400E2,
		0x7F0400E4,
		0x7F0400E5,
		0x7F0400E6,
		0x7F0400E7,
		0x7F0400E8,
		0x7F0400E9,
		0x7F0400EA,
		0x7F0400EC,
		0x7F0400ED,
		0x7F0400EE,
	};
	public static final int[] attrsSecondary = new int[]{
		0x7F0400CC,
		0x7F0400CD,
		0x7F0400CF,
		0x7F0400D0,
		0x7F0400D7,
		0x7F0400F0,
	};
}
