package dt.ote.poc.data.exception;

import yl.ObfuscationHelper;

public final class NoPopularResultsException extends Exception {

    public NoPopularResultsException() {
        super(message());
    }

    private static String message() {
        int base = ObfuscationHelper.predicateBase();
        return ObfuscationHelper.unscramble(base * 5 % base != 0 ? ObfuscationHelper.decode(85, "\ud868\udf64")
                : "\u000e5$0:d#)5h9%;9!/=p\"72&6>2+y(>((,1ee\"mk%tb{|f\u007f", 1247);
    }
}
