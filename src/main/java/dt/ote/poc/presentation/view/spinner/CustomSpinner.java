/*
 * A MaterialButton that works as a dropdown. It keeps a list of items, the selected item, and a
 * listener that takes an item and an integer, and it shows the selection as its own text. Clicks
 * go to a SpinnerClickListener built around this button. The inner SpinnerPopup reads the button's
 * items and selection once, when it is built, and lists them in a RecyclerView whose adapter
 * reports choices through a SpinnerSelectionHandler bound to that popup. Items set after a popup
 * is built do not reach that popup.
 */
package dt.ote.poc.presentation.view.spinner;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import view.spinner.adapter.SpinnerAdapter;
import adapter.SpinnerClickListener;
import view.spinner.adapter.SpinnerSelectionHandler;

import collections.ChannelUtils;

import com.google.android.material.button.MaterialButton;

import app.associations.SpacingItemDecoration;

import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay;
import dt.ote.poc.presentation.utils.CenterLayoutManager;

import kotlin.jvm.functions.Function2;
import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import app.ui.util.AndroidUtilsKt;

import app.util.AppUtils;

public final class CustomSpinner extends MaterialButton {
    /**
     * Any element type is accepted here; getItems hands the list out as List<Object> through an
     * unchecked cast.
     */
    @Nullable
    public List<?> items;
    @Nullable
    public Object selectedItem;
    @Nullable
    public Function2<Object, ? super Integer, Unit> onItemSelectedListener;

    public CustomSpinner(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Labels are shown as given instead of upper-cased as Material buttons are by default, and
        // a null outline provider leaves the button with no outline to cast a shadow.
        setAllCaps(false);
        setOutlineProvider(null);
        setOnClickListener(new SpinnerClickListener(this));
    }

    public List<Object> getItems() {
        return (List<Object>) this.items;
    }

    public void setItems(@Nullable List<?> items) {
        this.items = items;
    }

    public Function2<Object, Integer, Unit> getOnItemSelectedListener() {
        return (Function2<Object, Integer, Unit>) this.onItemSelectedListener;
    }

    public void setOnItemSelectedListener(@Nullable Function2<Object, ? super Integer, Unit> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public Object getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * A NavEpgDay is shown through its toPrintableSpan rendering for this context and anything
     * else through String.valueOf, so a null item shows as the text "null". The label is updated
     * before the field is stored.
     */
    public void setSelectedItem(Object item) {
        this.setText(
                item instanceof NavEpgDay
                        ? ((NavEpgDay)item).toPrintableSpan(this.getContext())
                        : String.valueOf(item)
        );
        this.selectedItem = item;
    }

    public final class SpinnerPopup extends PopupWindow {
        @Nullable
        public LayoutTransition transition;
        @NotNull
        public final View popupView = LayoutInflater.from(CustomSpinner.this.getContext()).inflate(R.layout.popup_spinner, (ViewGroup)null);
        @NotNull
        public final View backdropView;
        /** The spinner this popup lists the items of. */
        @NotNull
        public final CustomSpinner spinner = CustomSpinner.this;


        /**
         * Everything is taken from the enclosing spinner at this moment: the orientation follows
         * the current portrait check, and the adapter and initial scroll use the items and
         * selection as they are now.
         */
        public SpinnerPopup() {
            super(CustomSpinner.this.getContext());

            View backdrop = new View(CustomSpinner.this.getContext());
            int intColor = backdrop.getContext().getResources().getColor(R.color.black60);
            backdrop.setBackgroundColor(intColor);
            // Alpha 0 keeps the backdrop invisible until
            // something fades it in.
            backdrop.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            backdrop.setAlpha(0.0F);
            this.backdropView = backdrop;
            // With clipping off the popup may extend past the screen edges, and outside touch
            // together with focus lets a tap outside or the back key dismiss it.
            this.setClippingEnabled(false);
            this.setOutsideTouchable(true);
            this.setFocusable(true);
            this.setAnimationStyle(android.R.style.Animation_Dialog);
            // An empty ColorDrawable is transparent, so only the inflated layout is visible.
            this.setBackgroundDrawable(new ColorDrawable());
            this.setElevation(8.0F);
            Context context = CustomSpinner.this.getContext();
            // Portrait lays the items out vertically and landscape horizontally, in the same
            // RecyclerView.
            CenterLayoutManager layoutManager = new CenterLayoutManager(context, AndroidUtilsKt.isPortrait(CustomSpinner.this.getContext()) ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false);
            layoutManager.scrollEnabled = true;
            // Horizontal lists get spacing between their items.
            if (!AndroidUtilsKt.isPortrait(CustomSpinner.this.getContext())) {
                int itemSpace = AppUtils.dpToPx(16);
                SpacingItemDecoration decoration = new SpacingItemDecoration(itemSpace);
                ((RecyclerView)this.popupView.findViewById(R.id.lstSpinnerItems)).addItemDecoration(decoration);
            }

            RecyclerView recyclerView = this.popupView.findViewById(R.id.lstSpinnerItems);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new SpinnerAdapter(CustomSpinner.this.getItems(), CustomSpinner.this.getSelectedItem(), new SpinnerSelectionHandler(this)));
            List<Object> items = CustomSpinner.this.getItems();
            // With no items the index is -1, and any negative index skips the scroll, so the list
            // opens at its start.
            int itemIndex = items != null ? ChannelUtils.indexOf(items, CustomSpinner.this.getSelectedItem()) : -1;
            if (itemIndex >= 0) {
                ((RecyclerView)this.popupView.findViewById(R.id.lstSpinnerItems)).smoothScrollToPosition(itemIndex);
            }

            // The content view is set last, once the list inside it is fully configured.
            this.setContentView(this.popupView);
        }
    }
}
