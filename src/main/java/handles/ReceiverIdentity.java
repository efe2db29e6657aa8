/*
 * A shared one-argument function that casts its argument to b_2 and returns it, so an argument of
 * any other type throws ClassCastException.
 */
package handles;

import dm.b_2;

public final class ReceiverIdentity extends ql.k_2 implements pl.b_2 {

    public static final ReceiverIdentity INSTANCE = new ReceiverIdentity();

    public ReceiverIdentity() {
        super(1);
    }

    // Returns its receiver unchanged.
    @Override
    public Object invoke(Object obj) {
        b_2 it = (b_2) obj;
        return it;
    }
}
