package gr.dorvovik.id.sdk.core.adapter.entity.response;

import enums.EnumEntriesUtil;

import xb.a_2;

public enum AddAssetFlowTypes {
    SEARCH_CUSTOMER("SEARCH_CUSTOMER"),
    SMS_SENT("SMS_SENT"),
    AUTHORIZATION("AUTHORIZATION"),
    CHECK_ROOTER("CHECK_ROOTER");

    private static final a_2 $ENTRIES = EnumEntriesUtil.entriesOf(values());

    AddAssetFlowTypes(String search_customer) {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
