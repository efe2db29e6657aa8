package cdn;

import java.util.regex.Pattern;

import ql.k_2;

public final class LazyPattern extends k_2 implements pl.a_2 {

    public static final LazyPattern NULL_PATTERN = new LazyPattern(1);

    public static final LazyPattern EMPTY_PATTERN = new LazyPattern(0);
    @Override
    public Object invoke() {
        switch (kind){
            case 0:return Pattern.compile("", 2);
        }
        return null;
    }
    public final int kind;
    public LazyPattern(int kind) {
        super(0);
        this.kind = kind;
    }
}
