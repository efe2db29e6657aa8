/*
 * Builds a channel selection list grouped under genre headers, with four row kinds: channels,
 * genre headers, invisible spacers and empty placeholders. Selection is held in two shared sets,
 * selectedGenres for headers and selectedChannels for channels. Toggling a header adds or removes
 * its genre, then adds or removes the channel of every other row with that genre. It rebinds those
 * rows and reports the new channel count through onSelectionCountChanged. viewMode picks the
 * controls: mode 0 uses heart icons, other modes use a header switch, and modes 3 and 4 hide
 * channel logos.
 */
package app.settings.channels;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem;
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import app.settings.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import app.flow.throttle.ImageLoader;
import app.ui.listeners.HolderClickListener;
import app.ui.listeners.RowClickListener;
import app.ui.listeners.ViewInflater;
import app.ui.util.AndroidUtilsKt;
import kotlin.Unit;
import collections.ChannelUtils;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ChannelSelectAdapter extends ListAdapter {
   public static final DiffUtil.ItemCallback<CustomWatchlistItem> diffCallback;
   public final Function1<Integer, Unit> onCategoryFocused;
   public final Function1<Integer, Unit> onSelectionCountChanged;
   /**
    * Insertion-ordered set of chosen channels. ChannelHolder.bind matches entries by guid, so a
    * row counts as selected when any entry shares its channel's guid.
    */
   public final Set<Playable> selectedChannels;
   /**
    * Genres of selected headers; CategoryHolder.bind tests membership through
    * ChannelUtils.containsGenre.
    */
   public final Set<String> selectedGenres;
   /**
    * Selects the controls: 0 shows hearts on headers and channels, any other value uses the header
    * switch, and 3 or 4 also hide channel logos.
    */
   public final int viewMode;

   static {
      diffCallback = (DiffUtil.ItemCallback<CustomWatchlistItem>) (DiffUtil.ItemCallback) (new ItemDiffCallback(1));
   }

   public ChannelSelectAdapter(int viewMode, Function1<? super Integer, Unit> onCategoryFocused, Function1<? super Integer, Unit> onSelectionCountChanged) {
      super(diffCallback);
      this.viewMode = viewMode;
      this.onCategoryFocused = (Function1)onCategoryFocused;
      this.onSelectionCountChanged = (Function1)onSelectionCountChanged;
      this.selectedChannels = (Set)(new LinkedHashSet());
      this.selectedGenres = (Set)(new LinkedHashSet());
   }

   /**
    * Reads an item by adapter position; the holders pass their binding adapter position here.
    */
   public static final CustomWatchlistItem getItemAt(ChannelSelectAdapter adapter, int position) {
      return (CustomWatchlistItem)adapter.getItem(position);
   }

   @Override
   public int getItemViewType(int position) {
      CustomWatchlistItem item = (CustomWatchlistItem)this.getItem(position);
      byte viewType;
      // The order of checks matters, since an item with both a genre and a channel is a channel
      // row. With genre set and channel null the result is 1, and with channel set it is 0. With
      // neither but emptyChannel set it is 3, and with none of them set it is 2, a spacer.
      if (item.getGenre() != null && item.getChannel() == null) {
         viewType = 1;
      } else if (item.getChannel() != null) {
         viewType = 0;
      } else if (item.getEmptyChannel() != null) {
         viewType = 3;
      } else {
         viewType = 2;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder extends ProfileViewHolder, so binding is one bind call, and each subclass
      // casts the item itself.
      ProfileViewHolder profileHolder = (ProfileViewHolder)holder;
      Object item = this.getItem(position);
      profileHolder.bind(item);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ProfileViewHolder holder;
      View view;
      switch(viewType) {
      case 0:
         view = ViewInflater.inflate(parent, R.layout.item_permitted_channel, parent, false);
         holder = new ChannelHolder(view);
         break;
      case 1:
         view = ViewInflater.inflate(parent, R.layout.channel_category, parent, false);
         holder = new CategoryHolder(view);
         break;
      case 2:
         // Spacer rows inflate the category layout too, and SpacerHolder.bind then makes them
         // invisible.
         view = ViewInflater.inflate(parent, R.layout.channel_category, parent, false);
         holder = new SpacerHolder(view);
         break;
      case 3:
         view = ViewInflater.inflate(parent, R.layout.item_permitted_channel, parent, false);
         holder = new EmptyChannelHolder(view);
         break;
      default:
         // getItemViewType only returns 0 to 3, so any other type is rejected.
         throw new IllegalArgumentException("Invalid view type");
      }

      return holder;
   }

   public final class CategoryHolder extends ProfileViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
      public CategoryHolder(View view) {
         super(view);
         // Outside mode 0, the switch drives selection through onCheckedChanged; in mode 0, a
         // click on the heart image goes to onClick instead.
         if (ChannelSelectAdapter.this.viewMode != 0) {
            Switch categorySwitch = view.findViewById(R.id.switch1);
            if (categorySwitch != null) {
               categorySwitch.setOnCheckedChangeListener(this);
            }
         } else {
            ((ImageView)view.findViewById(R.id.categoryHeart)).setOnClickListener((View.OnClickListener)this);
         }

         // Focus reports the position through onCategoryFocused, and a click on the row itself
         // goes to CategoryRowClickListener.
         view.setOnFocusChangeListener(new CategoryFocusListener(this));
         View.OnClickListener clickListener = new CategoryRowClickListener(this);
         view.setOnClickListener(clickListener);
      }

      // Lets listeners declared outside this class reach the owning adapter.
      ChannelSelectAdapter getAdapter() {
         return ChannelSelectAdapter.this;
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         // The genre set is updated first, then the list is walked. For example, checking the
         // header for genre News adds News. It then adds the channel of each other row whose genre
         // is News and notifies that row, so it redraws as selected.
         if (isChecked) {
            String genre = ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre();
            if (genre != null) {
               ChannelSelectAdapter.this.selectedGenres.add(genre);
            }
         } else {
            String genre = ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre();
            if (genre != null) {
               ChannelSelectAdapter.this.selectedGenres.remove(genre);
            }
         }

         Iterable currentList = (Iterable)ChannelSelectAdapter.this.getCurrentList();
         int i = 0;
         for (Object element : currentList) {
            int next = i + 1;
            if (i < 0) {
               CollectionUtils.throwCountOverflow();
               throw null;
            }

            CustomWatchlistItem item = (CustomWatchlistItem)element;
            // The header's own item is skipped by equality. Same-genre rows without a channel are
            // still notified but change neither set.
            if (Objects.equals(ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre(), item.getGenre())
                  && !Objects.equals(ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()), item)) {
               Playable channel = item.getChannel();
               if (!isChecked) {
                  if (channel != null) {
                     ChannelSelectAdapter.this.selectedChannels.remove(channel);
                  }

                  ChannelSelectAdapter.this.notifyItemChanged(i);
               } else {
                  if (channel != null) {
                     ChannelSelectAdapter.this.selectedChannels.add(channel);
                  }

                  ChannelSelectAdapter.this.notifyItemChanged(i);
               }
            }

            i = next;
         }

         Function1 onSelectionCountChanged = ChannelSelectAdapter.this.onSelectionCountChanged;
         // The count covers selected channels across all genres, not only this genre.
         onSelectionCountChanged.invoke(ChannelSelectAdapter.this.selectedChannels.size());
      }

      @Override
      public void onClick(View v) {
         View itemView = this.itemView;
         ImageView heart = itemView.findViewById(R.id.categoryHeart);
         if (!heart.isSelected()) {
            String genre = ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre();
            if (genre != null) {
               ChannelSelectAdapter.this.selectedGenres.add(genre);
            }
         } else {
            String genre = ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre();
            if (genre != null) {
               ChannelSelectAdapter.this.selectedGenres.remove(genre);
            }
         }

         Iterable currentList = (Iterable)ChannelSelectAdapter.this.getCurrentList();
         int i = 0;
         for (Object element : currentList) {
            int next = i + 1;
            if (i < 0) {
               CollectionUtils.throwCountOverflow();
               throw null;
            }

            CustomWatchlistItem item = (CustomWatchlistItem)element;
            if (Objects.equals(ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()).getGenre(), item.getGenre())
                  && !Objects.equals(ChannelSelectAdapter.getItemAt(ChannelSelectAdapter.this, this.getBindingAdapterPosition()), item)) {
               Playable channel = item.getChannel();
               View rowView = this.itemView;
               // The heart is looked up in this header's view, not in the matched row. Every
               // matched row therefore follows the same add or remove direction as the genre.
               ImageView rowHeart = rowView.findViewById(R.id.categoryHeart);
               if (rowHeart.isSelected()) {
                  if (channel != null) {
                     ChannelSelectAdapter.this.selectedChannels.remove(channel);
                  }

                  ChannelSelectAdapter.this.notifyItemChanged(i);
               } else {
                  if (channel != null) {
                     ChannelSelectAdapter.this.selectedChannels.add(channel);
                  }

                  ChannelSelectAdapter.this.notifyItemChanged(i);
               }
            }

            i = next;
         }

         Function1 onSelectionCountChanged = ChannelSelectAdapter.this.onSelectionCountChanged;
         onSelectionCountChanged.invoke(ChannelSelectAdapter.this.selectedChannels.size());
         // Rebinding the header itself refreshes its selected state and heart drawable from the
         // updated selectedGenres.
         ChannelSelectAdapter.this.notifyItemChanged(this.getBindingAdapterPosition());
      }

      @Override
      public void bind(Object item) {
         CustomWatchlistItem watchlistItem = (CustomWatchlistItem)item;
         View rowView = this.itemView;
         TextView categoryText = rowView.findViewById(R.id.txtChannelCategory);
         if (categoryText != null) {
            categoryText.setText((CharSequence)watchlistItem.getGenre());
         }

         // In mode 0, both the row's selected state and the heart drawable come from
         // selectedGenres. Selecting the row also marks its child views selected, which onClick
         // reads through the heart.
         if (ChannelSelectAdapter.this.viewMode == 0) {
            Switch categorySwitch = rowView.findViewById(R.id.switch1);
            if (categorySwitch != null) {
               ViewUtils.setVisible((View)categorySwitch, true);
            }

            ImageView heart = rowView.findViewById(R.id.categoryHeart);
            heart.setVisibility(View.VISIBLE);
            rowView.setSelected(ChannelUtils.containsGenre(ChannelSelectAdapter.this.selectedGenres, watchlistItem.getGenre()));
            if (ChannelUtils.containsGenre(ChannelSelectAdapter.this.selectedGenres, watchlistItem.getGenre())) {
               Context context = rowView.getContext();
               heart.setImageDrawable(AndroidUtilsKt.getDrawableRes(context, R.drawable.ic_heart_filled));
            } else {
               Context context = rowView.getContext();
               heart.setImageDrawable(AndroidUtilsKt.getDrawableRes(context, R.drawable.ic_heart_outline));
            }
         } else {
            // The listener is detached while the checked state is restored, so a recycled switch
            // does not fire onCheckedChanged and change the sets. It is attached again afterwards.
            Switch categorySwitch = rowView.findViewById(R.id.switch1);
            if (categorySwitch != null) {
               categorySwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
            }

            if (categorySwitch != null) {
               categorySwitch.setChecked(ChannelUtils.containsGenre(ChannelSelectAdapter.this.selectedGenres, watchlistItem.getGenre()));
            }

            if (categorySwitch != null) {
               categorySwitch.setOnCheckedChangeListener(this);
            }
         }

      }
   }

   public final class ChannelHolder extends ProfileViewHolder {
      public ChannelSelectAdapter getAdapter() {
         return ChannelSelectAdapter.this;
      }

      public ChannelHolder(View view) {
         super(view);
         RowClickListener clickListener = new RowClickListener(this);
         view.setOnClickListener((View.OnClickListener)clickListener);
         view.setOnFocusChangeListener(new CardFocusListener(this));
      }

      @Override
      public void bind(Object item) {
         Playable channel = ((CustomWatchlistItem)item).getChannel();
         View rowView = this.itemView;
         // Selection is matched by guid rather than Playable equality. The selected set is mapped
         // to a list of guids, presized to the set's size, and this row is selected if its
         // channel's guid is in that list. A row without a channel tests null, which matches only
         // if a selected channel has a null guid.
         Iterable<Playable> selected = (Iterable<Playable>)ChannelSelectAdapter.this.selectedChannels;
         Collection<String> guids = (Collection<String>)(new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(selected, 10)));
         Iterator<Playable> iterator = selected.iterator();

         while(iterator.hasNext()) {
            Playable playable = iterator.next();
            guids.add(playable.getGuid());
         }

         List<String> guidList = (List<String>)guids;
         String text;
         if (channel != null) {
            text = channel.getGuid();
         } else {
            text = null;
         }

         rowView.setSelected(guidList.contains(text));
         View view;
         ImageView imageView;
         // Mode 0 hides the check image and shows the heart, choosing filled or outline from the
         // selected state just set.
         if (ChannelSelectAdapter.this.viewMode == 0) {
            imageView = (ImageView)this.itemView.findViewById(R.id.imgSelected);
            if (imageView != null) {
               ViewUtils.setVisible((View)imageView, false);
            }

            imageView = (ImageView)this.itemView.findViewById(R.id.imgSelectedHeart);
            if (imageView != null) {
               ViewUtils.setVisible((View)imageView, true);
            }

            view = this.itemView;
            Context context;
            if (view.isSelected()) {
               if (imageView != null) {
                  context = view.getContext();
                  imageView.setImageDrawable(AndroidUtilsKt.getDrawableRes(context, R.drawable.ic_heart_filled));
               }
            } else {
               if (imageView != null) {
                  context = view.getContext();
                  imageView.setImageDrawable(AndroidUtilsKt.getDrawableRes(context, R.drawable.ic_heart_outline));
               }
            }

            // The channel name's end edge is reattached to the heart's start edge; sides 7 and 6
            // are ConstraintSet.END and ConstraintSet.START. The set is cloned and applied on
            // every bind, so repeated binds reapply the same constraint.
            view = this.itemView.findViewById(R.id.clPermittedChannel);
            ConstraintLayout clPermittedChannel = (ConstraintLayout)view;
            ConstraintSet constraintSetAdapted = new ConstraintSet();
            constraintSetAdapted.clone(clPermittedChannel);
            constraintSetAdapted.clear(R.id.channelName, 7);
            constraintSetAdapted.connect(R.id.channelName, 7, R.id.imgSelectedHeart, 6);
            constraintSetAdapted.applyTo(clPermittedChannel);
         }

         view = this.itemView;
         imageView = (ImageView)view.findViewById(R.id.channelLogo);
         ChannelLogos logos;
         if (channel != null) {
            logos = channel.getLogos();
         } else {
            logos = null;
         }

         if (logos != null) {
            text = logos.getWide();
         } else {
            text = null;
         }

         ImageLoader.loadImage(imageView, text, false, false, false, 14);
         // The logo is loaded in every mode, but modes 3 and 4 set it GONE, which removes it from
         // the layout.
         imageView.setVisibility(ChannelSelectAdapter.this.viewMode != 3 && ChannelSelectAdapter.this.viewMode != 4 ? View.VISIBLE : View.GONE);
         TextView channelName = rowView.findViewById(R.id.channelName);
         if (channel != null) {
            text = channel.getFilteredTitle();
         } else {
            text = null;
         }

         channelName.setText((CharSequence)text);
      }
   }

   public final class EmptyChannelHolder extends ProfileViewHolder {
      public EmptyChannelHolder(View view) {
         super(view);
      }

      @Override
      public void bind(Object item) {
         // The placeholder card is drawn enabled but can take neither focus nor clicks.
         View rowView = this.itemView;
         MaterialCardView channelCard = rowView.findViewById(R.id.channelCard);
         if (channelCard != null) {
            ViewUtils.setEnabledState((View)channelCard, true);
         }

         if (channelCard != null) {
            channelCard.setFocusable(false);
         }

         if (channelCard != null) {
            channelCard.setClickable(false);
         }

      }
   }

   public final class SpacerHolder extends ProfileViewHolder {
      public SpacerHolder(View view) {
         super(view);
      }

      @Override
      public void bind(Object item) {
         View rowView = this.itemView;
         // The spacer keeps its layout space while hidden, and it stays focusable.
         rowView.setVisibility(View.INVISIBLE);
         rowView.setFocusable(true);
      }
   }
}
