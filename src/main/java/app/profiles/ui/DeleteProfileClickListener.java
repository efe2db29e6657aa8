/*
 * Asks the user to confirm deleting the profile shown in ManageSingleProfileFragment. On click it
 * builds a modal MaterialDialog from the discard_changes_popup layout and fills in its title and
 * description. It also labels the two buttons and wires them. Cancelling only dismisses the
 * dialog. Confirming hands the dialog, fragment and title to ClickActionRunner, whose type 0
 * action dismisses the dialog and starts the deletion.
 */
package app.profiles.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import app.ui.listeners.DialogDismissListener;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import kotlin.jvm.internal.Intrinsics;
import gr.dorvovik.cosmotetv.android.R;

public final class DeleteProfileClickListener implements View.OnClickListener {
   public final ManageSingleProfileFragment fragment;

   public DeleteProfileClickListener(ManageSingleProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The delete title text, a space, the profile name and " ?" are joined; for example a title
      // Delete and a profile named Kids give "Delete Kids ?".
      String title = this.fragment.getString(R.string.pr_delete_title) + ' ' + ManageSingleProfileFragment.getSimpleProfile(this.fragment).getName() + " ?";
      ManageSingleProfileFragment fragment = this.fragment;
      // No dialog is shown when the fragment has no fragment manager, as happens when it is not
      // attached.
      if (fragment.getFragmentManager() != null) {
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "this.requireContext()");
         MaterialDialog dialog = new MaterialDialog(context, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
         DialogCustomViewExtKt.customView(dialog, R.layout.discard_changes_popup, null, false, true, false, false);
         View customView = DialogCustomViewExtKt.getCustomView(dialog);
         TextView positiveBtn = customView.findViewById(R.id.positiveBtn);
         TextView negativeBtn = customView.findViewById(R.id.negativeBtn);
         TextView titleDialog = customView.findViewById(gr.dorvovik.cosmotetv.android.R.id.title);
         TextView description = customView.findViewById(R.id.description);
         Intrinsics.checkNotNullExpressionValue(titleDialog, "titleDialog");
         titleDialog.setText((CharSequence)title);
         Intrinsics.checkNotNullExpressionValue(description, "description");
         description.setText((CharSequence)fragment.getString(R.string.pr_delete_msg));
         Intrinsics.checkNotNullExpressionValue(positiveBtn, "positiveBtn");
         // The layout's positive button carries the cancel label and a DialogDismissListener. The
         // negative button carries the delete confirmation label and the ClickActionRunner, so the
         // deletion hangs off negativeBtn.
         positiveBtn.setText((CharSequence)fragment.getString(R.string.gen_cancel));
         Intrinsics.checkNotNullExpressionValue(negativeBtn, "negativeBtn");
         negativeBtn.setText((CharSequence)fragment.getString(R.string.pr_delete_confirm_btn));
         positiveBtn.setOnClickListener(new DialogDismissListener(dialog));
         negativeBtn.setOnClickListener(new ClickActionRunner(dialog, fragment, title));
         dialog.show();
      }

   }
}
