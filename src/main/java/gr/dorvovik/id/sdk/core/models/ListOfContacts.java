package gr.dorvovik.id.sdk.core.models;

import guards.ArgumentGuard;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import yl.ObfuscationHelper;

public final class ListOfContacts implements Serializable {
    private String type;
    private String alternativeMSISDN;

    public final void setType(String value) {
        try {
            type = value;
        }catch (ListOfContactsException exception){
        }
    }

    public final String getType() {
        return type;
    }

    public final void setAlternativeMSISDN(String alternativeMSISDN) {
        try {
            this.alternativeMSISDN = alternativeMSISDN;
        }catch (ListOfContactsException exception){
        }
    }

    public final String getAlternativeMSISDN() {
        return alternativeMSISDN;
    }

    public ListOfContacts(String typePARAM, String alternativeMSISDNPARAM) {
        super();
        int n = ObfuscationHelper.opaqueSeed();
        // Null checks of both arguments
        int guard = ArgumentGuard.checkParameter(100, n * 3 % n != 0 ? ObfuscationHelper.decodeString("`;0<f0?<$9o8;#;q&%>vtrv5-)(xx\u007f*abf51", 1) : "0<6\"", typePARAM);
        Intrinsics.checkNotNullParameter(alternativeMSISDNPARAM, ObfuscationHelper.decodeChars(6, guard * 5 % guard == 0 ? "gk|lxemygyu\\AZGQX" : ObfuscationHelper.decodeString("\u00035&% 7+>", 115)));
        type = typePARAM;
        alternativeMSISDN = alternativeMSISDNPARAM;
    }
}
