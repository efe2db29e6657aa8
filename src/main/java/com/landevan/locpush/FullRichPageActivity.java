/*
 * Gives the RichPageActivity base a full-screen layout and builds the Intent that opens it. The
 * campaign id, message type and URL travel as extras.
 */
package com.landevan.locpush;

import android.content.Context;
import android.content.Intent;

import gr.dorvovik.cosmotetv.android.R;

public class FullRichPageActivity extends RichPageActivity {

    @Override
    public int createLayout() {
        return R.layout.activity_full_rich_page;
    }

    public static Intent newIntent(Context context, LocpushSpecifications specifications, String url) {
        int campaignId = specifications.getCampaignId();
        int messageType = specifications.getMessageType();
        // Only this full-page variant records whether the specifications came from a banner. The
        // pop-up variant never sets the IS_BANNER extra.
        boolean isBanner = specifications instanceof BannerSpecifications;

        Intent intent = new Intent(context, FullRichPageActivity.class);
        intent.putExtra("com.landevan.locpush.CAMPAIGN_ID", campaignId);
        intent.putExtra("com.landevan.locpush.MESSAGE_TYPE", messageType);
        intent.putExtra("com.landevan.locpush.URL", url);
        intent.putExtra("com.landevan.locpush.IS_BANNER", isBanner);
        return intent;
    }
}
