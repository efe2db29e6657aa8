package app.vod2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import gr.dorvovik.cosmotetv.android.R;

/**
 * "See all" of a VOD details section header: opens the explore page behind the section's more
 * link (the header's subtitle) with the section title, as the ribbons' see-all does. A header
 * without a more link opens nothing.
 */
public final class VodSeeAllClickListener implements View.OnClickListener {
    public final VodHeaderItem header;

    public VodSeeAllClickListener(VodHeaderItem header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        String href = header.subtitle;
        if (href == null || header.action == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("href", href);
        args.putString("rowTitle", header.title);
        NavHostFragment.findNavController((VodDetailsFragment) header.action).navigate(R.id.exploreWaterfallFragment, args);
    }
}
