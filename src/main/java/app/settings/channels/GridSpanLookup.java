/*
 * Sets grid spans for the channel selection list: genre header rows (view type 1) span three
 * columns, and all other rows take one, read through the fragment's adapter.
 */
package app.settings.channels;

import androidx.recyclerview.widget.GridLayoutManager;

import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
   public final SelectChannelsFragment fragment;

   public GridSpanLookup(SelectChannelsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public int getSpanSize(int position) {
      return this.fragment.getAdapter().getItemViewType(position) == 1 ? 3 : 1;
   }
}
