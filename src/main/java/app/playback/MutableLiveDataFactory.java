package app.playback;

public final class MutableLiveDataFactory extends ql.k_2 implements pl.a_2 {

    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    public MutableLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call returns a new holder; only the factory is shared.
        return new k1.m0_2<>();
    }

}
