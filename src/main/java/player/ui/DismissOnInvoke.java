package player.ui;

public final class DismissOnInvoke extends ql.k_2 implements pl.b_2 {
    public final s2.e_2 $dialog;
    
    @Override
    public Object invoke(final Object o) {
        ve.c_2.h((s2.e_2) o, "it");
        $dialog.dismiss();
        return fl.m_2.a;
    }
    
    public DismissOnInvoke(final s2.e_2 dialog) {
        super(1);
        $dialog = dialog;
    }
}
