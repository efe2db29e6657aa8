package vault;

/**
 * Stands where the code meets an element whose type has no class in this build (broadcast
 * receiver records and the like): such an element cannot be used, so each call fails.
 */
public final class VaultHelper {

    private VaultHelper() {
    }

    public static void check(Object element) {
        throw new ClassCastException("Element has no model: " + element);
    }
}
