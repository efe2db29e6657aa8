/*
 * Shows a list of LanguageWithHeaderItem rows, each a header text above a RadioGroup built at bind
 * time with one RadioButton per LanguagesItem, whose view id is its position in that item's list.
 * onBindViewHolder rebuilds the group, makes the selected option bold and checks it while the
 * change listener is detached, then attaches the holder as listener again. When the user picks
 * another option, the holder restyles the buttons, writes a new selection string into the item
 * held in the current list, and passes that item to the callback given to the constructor. List
 * updates are diffed by a shared LanguageDiffCallback of type 0.
 */
package app.settings.language;

import static ui.insets.PreconditionsKt.checkExpressionValueIsNotNull;
import static ui.insets.PreconditionsKt.checkParameterNotNull;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;


import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem;
import dt.ote.poc.data.entity.middleware.profile.LanguagesItem;

import kotlin.Unit;
import collections.CollectionUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import player.channels.ViewUtils;

import androidx.core.content.res.ResourcesCompat;

public final class LanguageAdapter extends ListAdapter<LanguageWithHeaderItem, RecyclerView.ViewHolder> {
    /**
     * Shared by all instances; type 0 selects the LanguageWithHeaderItem comparisons.
     */
    public static final DiffUtil.ItemCallback<LanguageWithHeaderItem> DIFF_CALLBACK;
    public final Function1<LanguageWithHeaderItem, Unit> onLanguageSelected;

    static {
        DIFF_CALLBACK = new LanguageDiffCallback(0);
    }

    /**
     * Created with itself as its group's listener; binding detaches it around programmatic changes
     * so that only user choices reach onCheckedChanged.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {
        public LanguageViewHolder(View itemView) {
            super(itemView);
            ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).setOnCheckedChangeListener(this);
        }

        /**
         * Maps the item's stored selection to the id of the button to check, which equals its
         * position in the group. For items other than the subtitles one, one known value gives 0,
         * another gives 1, and anything else, null included, gives 2. For the subtitles item, one
         * known value gives 0 and everything else gives 1. Each branch compares the hash before
         * calling equals.
         */
        public final int getSelectionIndex(LanguageWithHeaderItem item) {
            if (item.getId() != R.id.langSubtitles) {
                String selected = item.getSelected();
                if (selected != null) {
                    int hashCode = selected.hashCode();
                    if (hashCode != 3239) {
                        if (hashCode == 3241 && selected.equals("")) {
                            return 1;
                        }
                    } else if (selected.equals("")) {
                        return 0;
                    }
                }
                return 2;
            }
            String selected2 = item.getSelected();
            if (selected2 != null && selected2.hashCode() == 3239 && selected2.equals("")) {
                return 0;
            }
            return 1;
        }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            String selected;
            String selected2;
            String selected3;
            if (group != null) {
                // checkedId is a view id, and button ids equal their positions in the group.
                RadioButton radioButtonSelected = group.findViewById(checkedId);
                if (radioButtonSelected != null) {
                    radioButtonSelected.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.pfs_bold));
                }
            }
            if (group != null) {
                int childCount = group.getChildCount();
                // Every other button goes back to the regular font, found by using its position as
                // its id.
                for (int position = 0; position < childCount; position++) {
                    checkExpressionValueIsNotNull(group.getChildAt(position), "getChildAt(index)");
                    if (position != checkedId) {
                        View childAt = group.findViewById(position);
                        checkExpressionValueIsNotNull(childAt, "group.findViewById<RadioButton>(index)");
                        ((RadioButton) childAt).setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.pfs_regular_font));
                    }
                }
            }
            // Needs the holder to be bound, since its binding position indexes the adapter's
            // current list.
            LanguageWithHeaderItem languageItem = LanguageAdapter.getLanguageItem(LanguageAdapter.this, getBindingAdapterPosition());
            LanguageWithHeaderItem item = LanguageAdapter.getLanguageItem(LanguageAdapter.this, getBindingAdapterPosition());
            checkExpressionValueIsNotNull(item, "getItem(adapterPosition)");
            // The checked id picks the string to store: two choices for the subtitles item and
            // three for the others, in the order getSelectionIndex reads them back.
            if (item.getId() != R.id.langSubtitles) {
                if (checkedId == 0) {
                    selected3 = "";
                } else if (checkedId == 1) {
                    selected3 = "";
                } else {
                    selected3 = "";
                }
                selected = selected3;
            } else if (checkedId == 0) {
                selected2 = "";
                selected = selected2;
            } else {
                selected2 = "";
                selected = selected2;
            }
            // The item is changed in place in the current list, so a later bind of this row reads
            // the new selection.
            languageItem.setSelected(selected);
            LanguageWithHeaderItem selectedItem = LanguageAdapter.getLanguageItem(LanguageAdapter.this, getBindingAdapterPosition());
            checkExpressionValueIsNotNull(selectedItem, "getItem(adapterPosition)");
            LanguageAdapter.this.onLanguageSelected.invoke(selectedItem);
        }
    }

    public LanguageAdapter(Function1<? super LanguageWithHeaderItem, Unit> onLanguageSelected) {
        super(DIFF_CALLBACK);
        this.onLanguageSelected = (Function1<LanguageWithHeaderItem, Unit>) onLanguageSelected;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        checkParameterNotNull(holder, "holder");
        Object item = getCurrentList().get(position);
        checkExpressionValueIsNotNull(item, "getItem(position)");
        LanguageWithHeaderItem item2 = (LanguageWithHeaderItem) item;
        checkParameterNotNull(item2, "item");
        View itemView = holder.itemView;
        TextView languageName = itemView.findViewById(R.id.languageName);
        checkExpressionValueIsNotNull(languageName, "languageName");
        languageName.setText(item2.getHeaderName());
        // A rebound holder drops the buttons of its last item before this one's are added.
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).setOnCheckedChangeListener(null);
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).clearCheck();
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).removeAllViews();
        // Ids count from 0 in list order, matching getSelectionIndex and the position lookups in
        // onCheckedChanged; a negative counter can only mean int overflow.
        int childOrdinal = 0;
        for (Object childItem : item2.getLanguagesList()) {
            if (childOrdinal < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LanguagesItem language = (LanguagesItem) childItem;
            String languageTitle = language.getName();
            RadioButton radioButton = new RadioButton(itemView.getContext());
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            radioButton.setText(languageTitle);
            radioButton.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.pfs_regular_font));
            radioButton.setId(childOrdinal);
            radioButton.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.radio_button_selector));
            radioButton.setButtonTintList(ContextCompat.getColorStateList(itemView.getContext(), R.color.lightBlue));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(R.dimen.radio_button_text_size));
            // The button for the stored selection starts bold.
            if (radioButton.getId() == holder.getSelectionIndex(item2)) {
                checkExpressionValueIsNotNull(itemView, "itemView");
                radioButton.setTypeface(ResourcesCompat.getFont(itemView.getContext(), R.font.pfs_bold));
            }
            ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).addView(radioButton);
            childOrdinal++;
        }
        // The group is checked with its listener detached, so binding neither restyles through
        // onCheckedChanged nor calls onLanguageSelected.
        checkExpressionValueIsNotNull(itemView, "itemView");
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).setOnCheckedChangeListener(null);
        int selectionIndex = holder.getSelectionIndex(item2);
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).check(selectionIndex);
        // Reattached so that later user choices reach the holder.
        checkExpressionValueIsNotNull(itemView, "itemView");
        ((RadioGroup) itemView.findViewById(R.id.languageRadioGroup)).setOnCheckedChangeListener(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row supplies the languageName text and the languageRadioGroup that binding
        // fills.
        View view = ViewUtils.inflate2(parent, "parent", R.layout.language_single, parent, false);
        checkExpressionValueIsNotNull(view, "view");
        return new LanguageViewHolder(view);
    }

    /**
     * Reads the current list directly; position must be in range, or List.get throws
     * IndexOutOfBoundsException.
     */
    public static final LanguageWithHeaderItem getLanguageItem(LanguageAdapter adapter, int position) {
        return adapter.getCurrentList().get(position);
    }
}
