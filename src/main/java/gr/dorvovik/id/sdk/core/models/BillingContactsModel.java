/*
 * Holds contact lists grouped under string keys, each key mapping to a list of ListOfContacts, and
 * is Serializable along with those entries. The map starts empty, and the only way to replace it
 * rejects null.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import yl.ObfuscationHelper;

public final class BillingContactsModel implements Serializable {
    /**
     * Starts as an empty map, so getAssetValue returns a non-null map even before any setter call.
     */
    private HashMap<String, ArrayList<ListOfContacts>> assetValue = new HashMap<>();

    public final HashMap<String, ArrayList<ListOfContacts>> getAssetValue() {
        return assetValue;
    }

    public final void setAssetValue(HashMap<String, ArrayList<ListOfContacts>> assetValuePARAM) {
        try {
            int n = ObfuscationHelper.opaqueValue();
            // Null check of the argument
            Intrinsics.checkNotNullParameter(assetValuePARAM, ObfuscationHelper.decodeString(n * 3 % n != 0 ? ObfuscationHelper.decodeChars(75, "\ud876\ude69") : "8vcs%64", 36));
            assetValue = assetValuePARAM;
        }catch (BillingContactsModelException exception){
        }

        }
}
