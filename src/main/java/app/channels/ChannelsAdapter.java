/*
 * Shows a RecyclerView list of Playable channels as tiles. Each tile shows either the channel logo
 * loaded from a URL or, with no logo, the filtered title on a coloured card, plus a badge that is
 * either a lock or an antenna. New lists are diffed by ItemDiffCallback. A tap is reported to
 * itemClickListener with the tapped item and its adapter position at the moment of the tap.
 */
package app.channels;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.throttle.ImageLoader;
import app.settings.ItemDiffCallback;
import app.ui.util.AndroidUtilsKt;
import views.ViewExtensionsKt;
import kotlin.Unit;
import com.google.android.material.card.MaterialCardView;

import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import player.channels.ViewUtils;
import ui.insets.PreconditionsKt;

public final class ChannelsAdapter 
    extends ListAdapter<Playable, ChannelsAdapter.ChannelViewHolder> {


  /**
   * Read inside the click lambda on every tap rather than captured, so assigning a new function
   * takes effect for the next tap on holders already created.
   */
  public kotlin.jvm.functions.Function2<? super Playable, ? super Integer, Unit> itemClickListener;

  
  public ChannelsAdapter( kotlin.jvm.functions.Function2<? super Playable, ? super Integer, Unit>
                              itemClickListener) {
    super( new ItemDiffCallback(2));

    this.itemClickListener = itemClickListener;
  }

  @Override
  public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    var itemView = ViewUtils.inflate2(parent, "parent", R.layout.item_channels_channel, parent, false);
    var holder = new ChannelViewHolder(itemView);
    // The listener is set once per holder when it is created, not in onBindViewHolder. It
    // therefore looks up the position on each tap, which stays correct after rows move.
    itemView.setOnClickListener(v -> {
      int position = holder.getBindingAdapterPosition();
      // NO_POSITION means the holder is no longer tied to an adapter row, for example during
      // removal. Returning early keeps getItem from being called with -1.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      itemClickListener.invoke(getItem(position), position);
    });

    return holder;
  }

  @Override
  public void onBindViewHolder(ChannelViewHolder holder, int position) {

    var item = getItem(position);
    holder.bind(item);
  }


  /**
   * ViewHolder class for binding items
   */
  public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    public ChannelViewHolder( View view) {
      super(view);
    }

    public void bind( Playable playable) {
      ChannelLogos logos = playable.getLogos();
      // A null logos object and a null URL both lead to the text branch below.
      var logoUrl = logos != null ? logos.getSquareOrWide() : null;
      View view = this.itemView;
      Context context = itemView.getContext();

      // Each branch sets the card colour and the visibility of both the logo and the title,
      // because holders are recycled. A view that one branch left unset would keep what a previous
      // channel put there.
      if (logoUrl != null) {
        MaterialCardView materialCardView =
            (MaterialCardView) view.findViewById(R.id.cvLogo);

        if (materialCardView != null) {
          materialCardView.setCardBackgroundColor(
              AndroidUtilsKt.getColorInt(context, R.color.transparent));
        }

        ImageView imageView = view.findViewById(R.id.imgChannelLogo);

        if (imageView != null) {
          ImageLoader.load(imageView, logoUrl, false, false, false,
              14);
        }

        if (imageView != null) {
          ViewExtensionsKt.setVisible(imageView, true);
        }

        TextView textView = view.findViewById(R.id.txtChannelName);

        if (textView != null) {
          ViewExtensionsKt.setVisible(textView, false);
        }
      }
      else {
        // Without a logo, the card gets colorPrimary50 instead of transparent, so the title sits
        // on a coloured tile.
        MaterialCardView materialCardView = view.findViewById(R.id.cvLogo);

        if (materialCardView != null) {
          materialCardView.setCardBackgroundColor(
              AndroidUtilsKt.getColorInt(context, R.color.colorPrimary50));
        }

        ImageView imageView = view.findViewById(R.id.imgChannelLogo);

        if (imageView != null) {
          ViewExtensionsKt.setVisible(imageView, false);
        }

        TextView textView = view.findViewById(R.id.txtChannelName);

        if (textView != null) {
          textView.setText(playable.getFilteredTitle());
        }

        if (textView != null) {
          ViewExtensionsKt.setVisible(textView, true);
        }
      }


      // The layout must contain imgLock. Unlike the lookups above, this one has no null check, so
      // a missing view throws NullPointerException.
      ImageView imgLock = view.findViewById(R.id.imgLock);

      // The badge shows when isSubscribed equals Boolean.FALSE or when the item is a DVB video
      // channel. In every other case it is GONE and takes no space.
      imgLock.setVisibility((PreconditionsKt.areEqual(playable.isSubscribed(),
          Boolean.FALSE)
          || playable.getType() == dt.ote.poc.data.entity.middleware.metadata.ItemType.DVB_VIDEO_CHANNEL) ?
          View.VISIBLE : View.GONE);

      // A DVB video channel always gets the antenna icon, even when it is also unsubscribed.
      // Example: an unsubscribed DVB channel shows the antenna, and an unsubscribed non-DVB
      // channel shows the lock.
      int iconRes = playable.getType() == dt.ote.poc.data.entity.middleware.metadata.ItemType.DVB_VIDEO_CHANNEL ?
          R.drawable.ic_antenna :
          R.drawable.ic_lock;

      imgLock.setImageResource(iconRes);
    }
  }

}
