/*
 * Static helpers with no shared state; the class cannot be instantiated. The screen helpers read
 * either the system's resources (dpToPx, scale) or those of a passed Context or Activity
 * (orientation, size class, theme colours, device features, the tablet flag), so their answers
 * follow whichever configuration that object carries at call time.
 */
package yl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stands where the code once hid its own strings behind calls. It decodes nothing: every "decode"
 * member gives back the text it is handed, unchanged, and every seed member gives 1. It also holds
 * a few small screen helpers.
 */
public final class ObfuscationHelper {

    /**
     * Private so that no instance is built; every member is static.
     */
    private ObfuscationHelper() {
    }

    /**
     * The result does not depend on any input or state, and passing it on as a key to the String
     * members below changes nothing, since they never read their key.
     */
    public static int altKey() {
        return 1;
    }

    public static int altKeySeed() {
        return 1;
    }

    public static int altSeed() {
        return 1;
    }

    public static int baseKey() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int keySeed() {
        return 1;
    }

    public static int keyValue() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int nonce() {
        return 1;
    }

    public static int opaqueKey() {
        return 1;
    }

    public static int opaqueSeed() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int predicateBase() {
        return 1;
    }

    public static int predicateSeed() {
        return 1;
    }

    public static int secondaryKey() {
        return 1;
    }

    public static int secondarySeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int v0() {
        return 1;
    }

    public static int n() {
        return 1;
    }

    /**
     * The key is not read, so decode(5, "abc") and decode(0, "abc") both give "abc"; a null text
     * comes back as null rather than throwing.
     */
    public static String decode(int key, String text) {
        return text;
    }

    public static String decrypt(int key, String text) {
        return text;
    }

    public static String decodeByKey(int key, String text) {
        return text;
    }

    public static String decodeChars(int key, String text) {
        return text;
    }

    public static String decodeIndexed(int key, String text) {
        return text;
    }

    public static String decodeShifted(int key, String text) {
        return text;
    }

    public static String decodeWithKey(int key, String text) {
        return text;
    }

    public static String decryptKeyFirst(int key, String text) {
        return text;
    }

    public static String alternate(int key, String text) {
        return text;
    }

    public static String shuffle(int key, String text) {
        return text;
    }

    public static String unmask(int key, String text) {
        return text;
    }

    public static String w0(int key, String text) {
        return text;
    }

    /**
     * Same behaviour as the key-first overloads: argument order only picks the overload, and both
     * ignore the key.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decrypt(String text, int key) {
        return text;
    }

    public static String decodeAt(String text, int key) {
        return text;
    }

    public static String decodeKeyed(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String o(String text, int key) {
        return text;
    }

    /**
     * The one-argument forms likewise return their input, null included.
     */
    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String unscramble(String text) {
        return text;
    }

    /**
     * The extra argument, like the key, is not read.
     */
    public static String decrypt(int key, String text, int extra) {
        return text;
    }

    public static String decodeIndexed(int key, String text, Object extra) {
        return text;
    }

    /** Density-independent pixels to pixels. */
    public static int dpToPx(int dp) {
        // Uses the system resources' density, so the result reflects the device display and not
        // any per-context override. For example, at density 2.75, 16 dp is 44 px, and 3 dp gives
        // 8.25, rounded to 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Delegates to dpToPx, so the two give equal results for any input.
     */
    public static int scale(int dp) {
        return dpToPx(dp);
    }

    public static boolean isLandscape(Context context) {
        // Reads the context's current configuration, so any orientation value other than
        // landscape, including undefined, gives false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLargeScreen(Context context) {
        // Masking keeps only the size-class bits of screenLayout. The comparison relies on the
        // size constants rising from small to xlarge, so large and xlarge count, while undefined
        // (0), small and normal do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether the device offers picture-in-picture. */
    public static boolean hasPip(Activity activity) {
        // hasSystemFeature answers for the device as a whole, not for whether this activity itself
        // allows picture-in-picture.
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** The colour the context's theme gives attr. */
    public static int getColorFromAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference is followed to its final value. If the theme lacks
        // attr, resolveAttribute returns false and data keeps the TypedValue default of 0, which
        // reads as fully transparent black.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** Sets the text's start/top/end/bottom drawables (0 for none). */
    public static void setTextDrawables(TextView text, int start, int top, int end, int bottom, int unused) {
        // Arguments are drawable resource ids. Relative means start and end follow layout
        // direction, so start sits on the right in a right-to-left layout.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /** Whether the screen is a tablet's (R.bool.isTablet), where the player shows more in its smaller modes. */
    public static boolean isActive(Activity activity) {
        // A boolean resource, so the answer follows whichever resource qualifiers match the
        // activity's configuration.
        return activity.getResources().getBoolean(gr.dorvovik.cosmotetv.android.R.bool.isTablet);
    }

    /** Makes the links in text's answer clickable (LoginInfoFragment's answers). */
    public static void setupText(TextView text) {
        // LinkMovementMethod handles taps on URL spans in the text; without it the links are drawn
        // but do nothing when touched.
        text.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
