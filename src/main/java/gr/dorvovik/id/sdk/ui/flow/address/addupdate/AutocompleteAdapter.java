/*
 * Fills a list with Places autocomplete predictions and passes the one a user taps to an
 * AddressSelectionHost. Its count and items come from the predictions field, which starts as the
 * same list handed to the superclass. getView reuses rows through a ViewHolder kept in each row's
 * tag, writes the primary and secondary text, and binds a click on the row container to
 * listener.onAddressClick.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import gr.dorvovik.cosmotetv.android.R;

import address.AddressSelectionHost;

import java.util.ArrayList;

/**
 * Adapter that shows autocomplete predictions from the Places SDK.
 */
public class AutocompleteAdapter
        extends ArrayAdapter<AutocompletePrediction> {

    /**
     * getPrimaryText and getSecondaryText apply this span to the parts that match the query, and a
     * normal-weight span makes those parts look like the rest.
     */
    public static final CharacterStyle PLAIN_STYLE = new StyleSpan(Typeface.NORMAL);


    /**
     * getItem and getCount read this list rather than the superclass's storage, so the rows follow
     * whatever this field holds once notifyDataSetChanged is called.
     */
    public ArrayList<AutocompletePrediction> predictions;
    public AddressSelectionHost listener;

    public AutocompleteAdapter(Context context, ArrayList<AutocompletePrediction> predictionList, AddressSelectionHost listener) {
        super(context, R.layout.list_item_map_search_autocomplete, predictionList);
        this.predictions = predictionList;
        this.listener = listener;
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored in the tag; otherwise the saved holder spares repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_map_search_autocomplete, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AutocompletePrediction item = getItem(position);

        holder.primaryText.setText(item.getPrimaryText(PLAIN_STYLE));
        holder.secondaryText.setText(item.getSecondaryText(PLAIN_STYLE));

        // The listener is reset on every bind, so a reused row reports the prediction it now shows
        // and not the one it held before.
        holder.container.setOnClickListener(v -> listener.onAddressClick(item));

        return convertView;
    }

    public class ViewHolder {
        public LinearLayout container;
        public TextView primaryText;
        public TextView secondaryText;

        public ViewHolder(View view) {
            container = view.findViewById(R.id.autocomplete_list_item);
            primaryText = view.findViewById(R.id.autocomplete_address_text_1);
            secondaryText = view.findViewById(R.id.autocomplete_address_text_2);
        }
    }
}
