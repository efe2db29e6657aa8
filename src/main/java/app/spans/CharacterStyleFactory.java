/*
 * Turns a format name into an Android character style span, and separately offers a one-step
 * integer increment. The kind field picks which of the two branches invoke runs, and the static
 * initializer creates one shared instance of each. Format names are matched exactly and
 * case-sensitively, so an unrecognised name ends in an exception rather than a null result.
 */
package app.spans;

import android.content.Context;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharacterStyleFactory extends Lambda implements Function2 {
    public static final CharacterStyleFactory formatSpan;
    public static final CharacterStyleFactory incrementer;
    public final int kind;

    public CharacterStyleFactory(int n) {
        super(2);
        this.kind = n;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                String annotationValue = (String) o;
                Context context = (Context) o1;
                CharacterStyle characterStyle;
                Intrinsics.checkNotNullParameter(annotationValue, "annotationValue");
                Intrinsics.checkNotNullParameter(context, "<anonymous parameter 1>");
                // StyleSpan takes Typeface style flags, where 1 is bold, 2 italic and 3 both, so
                // "boldItalic" yields one span carrying both flags.
                switch (annotationValue) {
                    case "italic": {
                        characterStyle = new StyleSpan(2);
                        break;
                    }
                    case "superscript": {
                        characterStyle = new SuperscriptSpan();
                        break;
                    }
                    case "underline": {
                        characterStyle = new UnderlineSpan();
                        break;
                    }
                    case "strikethrough": {
                        characterStyle = new StrikethroughSpan();
                        break;
                    }
                    case "boldItalic": {
                        characterStyle = new StyleSpan(3);
                        break;
                    }
                    case "bold": {
                        characterStyle = new StyleSpan(1);
                        break;
                    }
                    case "subscript": {
                        characterStyle = new SubscriptSpan();
                        break;
                    }
                    default: {
                        // Any other name, including "Bold" with a capital letter, raises
                        // IllegalAccessException carrying the unknown value.
                        throw CharacterStyleFactory.<RuntimeException>sneakyThrow(new IllegalAccessException("Unknown format: " + annotationValue));
                    }
                }
                return characterStyle;
            }
            default: {
                // Accepts any Number and returns its int value plus one, boxed as an Integer: 4
                // gives 5, and 2.9 gives 3 because intValue truncates first.
                int n = ((Number) o).intValue();
                return n + 1;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception passed in is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    static {
        final CharacterStyleFactory characterStyleFactory = new CharacterStyleFactory(0);
        formatSpan = characterStyleFactory;
        final CharacterStyleFactory characterStyleFactory2 = new CharacterStyleFactory(1);
        incrementer = characterStyleFactory2;
    }
}
