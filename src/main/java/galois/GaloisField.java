/*
 * Arithmetic modulo the prime 929 using exponent and logarithm tables built from generator 3, with
 * a shared instance and cached zero and one g_2 values.
 */
package galois;

import android.support.v4.media.session.g_2;

public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final g_2 zeroPoly;
    public final g_2 onePoly;

    public GaloisField(int size, int generator) {
        expTable = new int[size];
        logTable = new int[size];
        int j = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = j;
            // Fills expTable with 3^i mod 929.
            j = (j * generator) % size;
        }
        // Stops before index 928 because 3^928 mod 929 is 1, which would overwrite logTable[1]
        // with 928.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zeroPoly = new g_2(this, new int[]{0});
        onePoly = new g_2(this, new int[]{1});
    }

    public static final GaloisField INSTANCE = new GaloisField(929, 3);

    public g_2 buildMonomial(int degree, int coefficient) {
        if (degree < 0) throw new IllegalArgumentException();
        // Any degree with a zero coefficient returns the shared zeroPoly.
        if (coefficient == 0) return zeroPoly;
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new g_2(this, coefficients);
    }

    public int inverse(int img) {
        if (img == 0) {
            throw new ArithmeticException();
        }
        // a^(928 - log a) equals a^-1 since a^928 is 1; zero has no log entry, hence the throw.
        return expTable[929 - logTable[img] - 1];
    }

    public int multiply(int aImg, int bImg) {
        if (aImg == 0 || bImg == 0) {
            return 0;
        }
        // Example: multiply(3, 9) adds logs 1 and 2, giving expTable[3] = 27.
        return expTable[(logTable[aImg] + logTable[bImg]) % (929 - 1)];
    }

    public int subtract(int a, int b) {
        // Example: subtract(5, 10) gives (5 + 919) % 929 = 924.
        return (a + (929 - b)) % 929;
    }

    public int add(int a, int b) {
        return (a + b) % 929;
    }
}
