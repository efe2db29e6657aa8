/*
 * Static helpers for null checks, exception creation, integer ranges, comparison and lazy values.
 * The null checks and exception helpers build an exception, pass it to trimStackTrace with this
 * class's name so the reported trace begins at the calling code, then throw it. Messages about
 * null parameters come from createParameterIsNullMessage, which reads the calling frame from the
 * current thread's stack. Several methods only forward to another helper, such as
 * checkNotNullMessage to checkNotNullMsg and randomInRange to readLongOrThrow. The random-range
 * helpers turn an IllegalArgumentException from the draw into NoSuchElementException.
 */
package ui.insets;

import android.widget.TextView;

import app.watchlist.OrderComparator;
import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;
import logging.Logger2;
import ui.async.StringConcat;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl;

import java.util.Arrays;
import java.util.Comparator;
import java.util.NoSuchElementException;

public abstract class PreconditionsKt {
    public static void throwNpe() {
        KotlinNullPointerException e = new KotlinNullPointerException();
        // Frames from this class are cut away, so the trace begins at the code that called
        // throwNpe.
        trimStackTrace(e, PreconditionsKt.class.getName());
        throw e;
    }

    /**
     * Builds the message from the property name and throws UninitializedPropertyAccessException,
     * with the trace trimmed past this class.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        String message = StringConcat.concat("lateinit property ", name, " has not been initialized");
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(message);
        trimStackTrace(e, PreconditionsKt.class.getName());
        throw e;
    }

    /**
     * Loads without running static initializers, because of the false argument to Class.forName.
     * Returns null when the class is not found; a null loader or name throws
     * IllegalArgumentException.
     */
    public static final Class<?> tryLoadClass(ClassLoader classLoader, String fqName) {
        checkArgumentNotNull(classLoader, "$this$tryLoadClass");
        checkArgumentNotNull(fqName, "fqName");
        Class<?> loaded = null;
        try {
            loaded = Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException e) {}
        return loaded;
    }

    /**
     * Half-open range: until(0, 5) gives 0..4. An end of Integer.MIN_VALUE returns the empty
     * range, because end - 1 would overflow to Integer.MAX_VALUE.
     */
    public static final IntRange until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }

    public static void logFormatted(String text) {
        // The text is passed as a format argument rather than as the format string, so a percent
        // sign in it is printed as is and is not read as a conversion.
        Logger2.log(String.format("%s", text));
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        checkParameterNotNull(throwable, "$this$addSuppressed");
        checkParameterNotNull(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (throwable != exception) {
            throwable.addSuppressed(exception);
        }
    }

    /**
     * Two nulls are equal, and a null never equals a non-null value; otherwise the first value's
     * equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Unlike the NullPointerException checks below, a null here throws IllegalStateException with
     * a message naming the value.
     */
    public static void checkStateNotNull(Object value, String name) {
        if (value == null) {
            IllegalStateException e = new IllegalStateException(StringConcat.concat(name, " must not be null"));
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException e = new NullPointerException();
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    public static void checkNotNullMsg(Object value, String name) {
        if (value == null) {
            NullPointerException e = new NullPointerException(StringConcat.concat(name, " must not be null"));
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    /**
     * A null throws NullPointerException whose message names the method that holds the parameter,
     * read from the stack by createParameterIsNullMessage.
     */
    public static void checkParameterNotNull(Object value, String parameterName) {
        if (value == null) {
            NullPointerException e = new NullPointerException(createParameterIsNullMessage(parameterName));
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    /**
     * Same as checkParameterNotNull, but the exception is IllegalArgumentException.
     */
    public static void checkArgumentNotNull(Object value, String parameterName) {
        if (value == null) {
            IllegalArgumentException e = new IllegalArgumentException(createParameterIsNullMessage(parameterName));
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    /**
     * Clamps into the closed range: coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
     * A minimum above the maximum throws before any comparison is made.
     */
    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        // Identical references, including two nulls, compare equal. Otherwise a null sorts before
        // any non-null value, and two non-null values use the first one's compareTo.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }

    public static String createParameterIsNullMessage(String parameterName) {
        // Index 4 is the caller of the method whose parameter was checked
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "."
                + element.getMethodName() + ", parameter " + parameterName;
    }

    /**
     * Counts down by one over the closed range: downTo(5, 2) yields 5, 4, 3, 2, and a start below
     * the end yields nothing.
     */
    public static final IntProgression downTo(int start, int end) {
        return IntProgression.Companion.fromClosedRange(start, end, -1);
    }

    public static final boolean isJavaField(PropertyDescriptor property) {
        checkArgumentNotNull(property, "$this$isJavaField");
        // A property counts as a Java field when it has no getter. The descriptor is cast to
        // PropertyDescriptorImpl, so any other implementation throws ClassCastException.
        return ((PropertyDescriptorImpl) property).getGetter() == null;
    }

    /**
     * Starts with a null initial value, and unlike lazySoft the initializer is not checked for
     * null here.
     */
    public static <T> LazySoftVal<T> lazy(Function0<T> initializer) {
        return new LazySoftVal<>(null, initializer);
    }

    public static <T> LazySoftVal<T> lazySoft(T initialValue, Function0<T> initializer) {
        // A null initializer throws IllegalArgumentException from throwInitializerError, and index
        // 1 makes its message name lazySoft.
        if (initializer == null) {
            throwInitializerError(1);
            throw null;
        }
        return new LazySoftVal<>(initialValue, initializer);
    }

    public static <T> LazySoftVal<T> lazySoft(Function0<T> initializer) {
        return lazySoft(null, initializer);
    }

    public static final <T> Comparator<T> returnsNullFirst(Comparator<? super T> comparator) {
        return new OrderComparator<>(comparator, 1);
    }

    /**
     * Draws a random int inside the range. An IllegalArgumentException from the draw is rethrown
     * as NoSuchElementException with the same message.
     */
    public static final int firstOrThrow(IntRange range, Random random) {
        try {
            return RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Long version of firstOrThrow, with the same exception conversion.
     */
    public static final long readLongOrThrow(LongRange range, Random random) {
        try {
            return RandomKt.nextLong(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Drops the stack frames up to and including the last one of the given class.
     */
    public static <T extends Throwable> T trimStackTrace(T throwable, String mark) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int index = -1;
        // The loop keeps going after a match, so the index ends on the last frame of the marked
        // class.
        for (int i = 0; i < size; i++) {
            if (mark.equals(stackTrace[i].getClassName())) {
                index = i;
            }
        }
        // Moves past the marked frame. With no match the index goes from -1 to 0 and the whole
        // trace is kept; with frames [PreconditionsKt, Caller, Main] it goes from 0 to 1, leaving
        // [Caller, Main].
        index++;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, index, size));
        return throwable;
    }

    /**
     * Bits 1, 2, 4 and 8 of flagId clear the start, top, end and bottom drawables by passing
     * resource 0, which sets no drawable on that side. Example: flagId 5 clears start and end,
     * leaving iconId2 on top and iconId4 at the bottom.
     */
    public static void setTextViewDrawablesRelativeWithDefaults(TextView textView, int iconId1, int iconId2,
            int iconId3, int iconId4, int flagId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((flagId & 1) != 0 ? 0 : iconId1,
                (flagId & 2) != 0 ? 0 : iconId2, (flagId & 4) != 0 ? 0 : iconId3, (flagId & 8) != 0 ? 0 : iconId4);
    }

    /**
     * Only a positive step is accepted; any other value throws IllegalArgumentException. The
     * result keeps the progression's first and last values, and fromClosedRange ends it on the
     * last value the step reaches: 0..10 with step 3 yields 0, 3, 6, 9.
     */
    public static final IntProgression yieldStep(IntProgression progression, int step) {
        checkParameterNotNull(progression, "$this$step");
        int isPositive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        checkParameterNotNull(boxedStep, "step");
        if (isPositive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = progression.getFirst();
        int last = progression.getLast();
        // The requested step is negated when the progression step is not positive. Example: step 3 with t
        // of -1 gives -3.
        int newStep = progression.getStep() <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(first, last, newStep);
    }

    /**
     * Indices 1 and 2 name lazySoft in the message, and any other index names lazy. The method
     * throws in every case.
     */
    public static void throwInitializerError(int index) {
        Object[] args = new Object[3];
        args[0] = "initializer";
        args[1] = "kotlin/reflect/jvm/internal/ReflectProperties";
        if (index != 1 && index != 2) {
            args[2] = "lazy";
        } else {
            args[2] = "lazySoft";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the smaller of the two values; when they are equal, either one is returned.
     */
    public static final long minimalOne(long value, long other) {
        return value > other ? other : value;
    }

    /**
     * Compares directly and returns -1, 0 or 1, so no subtraction is done that could overflow.
     */
    public static int compareInts(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * True only when every bit of flag is set in value: hasFlag(6, 2) is true and hasFlag(6, 3) is
     * false. A flag of 0 is always true.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /** Same as checkNotNullMsg: a null value of the named expression throws NullPointerException. */
    public static void checkNotNullMessage(Object value, String name) {
        checkNotNullMsg(value, name);
    }

    /**
     * Forwards to checkNotNullMsg, so a null throws NullPointerException naming the expression.
     */
    public static void checkNotNullExpressionValue(Object value, String name) {
        checkNotNullMsg(value, name);
    }

    /**
     * Another forward to checkNotNullMsg, with the same behavior.
     */
    public static void checkExpressionValueIsNotNull(Object value, String name) {
        checkNotNullMsg(value, name);
    }

    /** A null value throws IllegalArgumentException naming it ("Required value was null."). */
    public static void requireNotNull(Object value, String name) {
        // The name follows a colon in the message, and the trace is trimmed so it begins at the
        // caller.
        if (value == null) {
            IllegalArgumentException e = new IllegalArgumentException("Required value was null: " + name);
            trimStackTrace(e, PreconditionsKt.class.getName());
            throw e;
        }
    }

    /**
     * Forwards to throwUninitializedPropertyAccessException and so always throws.
     */
    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    /** Same as returnsNullFirst, whose comparator puts nulls after every value. */
    public static <T> Comparator<T> nullsLast(Comparator<? super T> comparator) {
        return returnsNullFirst(comparator);
    }

    /**
     * Forwards to readLongOrThrow, so an empty or invalid range ends in NoSuchElementException.
     */
    public static long randomInRange(LongRange range, Random random) {
        return readLongOrThrow(range, random);
    }
}
