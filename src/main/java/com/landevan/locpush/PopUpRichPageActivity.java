/*
 * Pop-up variant of RichPageActivity: supplies its own layout and builds a launch Intent with the
 * campaign id, message type and URL as extras.
 */
package com.landevan.locpush;

import android.content.Context;
import android.content.Intent;

import gr.dorvovik.cosmotetv.android.R;

public class PopUpRichPageActivity extends RichPageActivity {

    @Override
    public int createLayout() {
        return R.layout.activity_pop_up_rich_page;
    }

    public static Intent newIntent(Context context, LocpushSpecifications specifications, String url) {
        int campaignId = specifications.getCampaignId();
        int messageType = specifications.getMessageType();

        // Unlike the full-page variant, this Intent never sets the IS_BANNER extra.
        Intent intent = new Intent(context, PopUpRichPageActivity.class);
        intent.putExtra("com.landevan.locpush.CAMPAIGN_ID", campaignId);
        intent.putExtra("com.landevan.locpush.MESSAGE_TYPE", messageType);
        intent.putExtra("com.landevan.locpush.URL", url);
        return intent;
    }
}
