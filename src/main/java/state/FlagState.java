/*
 * Clears these four flags and the inherited flagA together in reset.
 */
package state;

import flags.BaseFlags;

public class FlagState extends BaseFlags {
    @Override
    public void reset() {
        flagA = false;  flagB = false;  flagC = false;  flagD = false;  flagE = false;
    }
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
}
