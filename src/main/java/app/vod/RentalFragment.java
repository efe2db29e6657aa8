package app.vod;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Collections;
import java.util.List;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.play.RentItem;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import gr.dorvovik.cosmotetv.android.R;

/**
 * The rental dialog of the VOD details screen, opened by ProductsObserver with the products
 * response ("products") and the title ("vodTitle"): lists the products (title, price, rental
 * hours), takes the PIN when the response asks for PIN validation, and rents the chosen product by
 * reloading the associations from its rent link with the PIN. It stays open until the next
 * successful associations load, when AssociationsObserver dismisses it (sectionState).
 */
public final class RentalFragment extends DialogFragment {
    private int selected = -1;
    private EditText pinInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ProductResponse response = args.getParcelable("products");
        List<RentItem> products = response != null ? response.getProducts() : Collections.<RentItem>emptyList();
        String[] labels = new String[products.size()];
        for (int i = 0; i < products.size(); i++) {
            labels[i] = label(products.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("vodTitle"))
                .setSingleChoiceItems(labels, selected, (dialog, which) -> selected = which)
                .setPositiveButton(R.string.gen_ok, null)
                .setNegativeButton(R.string.gen_cancel, null);
        if (response != null && response.getPinValidation() != null) {
            pinInput = new EditText(requireContext());
            pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            pinInput.setHint(R.string.vd_enter_your_pin_to_rent);
            builder.setView(pinInput);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The rent button does not close the dialog: the successful associations load does.
        ((AlertDialog) requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> rent());
    }

    private void rent() {
        ProductResponse response = requireArguments().getParcelable("products");
        if (response == null || selected < 0) {
            return;
        }
        HrefContainer rentLink = response.getProducts().get(selected).getRentLink();
        if (rentLink == null) {
            return;
        }
        String pin = pinInput != null ? pinInput.getText().toString() : null;
        VodDetailsFragment.getViewModel((VodDetailsFragment) requireParentFragment()).loadAssociations(rentLink, pin);
    }

    private String label(RentItem item) {
        StringBuilder text = new StringBuilder(item.getTitle() != null ? item.getTitle() : "");
        if (item.getPrice() != null) {
            text.append("  ").append(getString(R.string.rent_price, item.getPrice()));
        }
        if (item.getRentalHours() != null) {
            text.append("  ").append(item.getRentalHours()).append(' ').append(getString(R.string.gen_hours));
        }
        return text.toString();
    }
}
