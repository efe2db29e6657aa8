/*
 * Shows a confirmation screen after a deletion, with a toolbar title and a close button. Every
 * finish, whether from the close button or otherwise, reports result code -2 to the caller.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

import app.base2.BaseActivity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gr.dorvovik.id.sdk.R;

import java.util.Objects;

public final class SecuritySuccessfulDeletionActivity extends BaseActivity
{
    @Override
    public final boolean shouldShowTitle()
    {
        return true;
    }

    @Override
    public final void finish()
    {
        // Set before super.finish so the caller receives it; -2 matches neither RESULT_OK (-1) nor
        // RESULT_CANCELED (0).
        this.setResult(-2);

        super.finish();
    }

    /*
    Lifecycle methods
     */

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The layout is set before super.onCreate; toolbarTitle is read only afterwards, and if it
        // is null the title is simply left unset.
        this.setContentView(R.layout.sdk_fragment_successful_deletion);

        super.onCreate(savedInstanceState);
        this.findViewById(R.id.close).setOnClickListener(view -> this.finish());

        TextView title = this.toolbarTitle;

        if (Objects.isNull(title))
            return;

        title.setText(this.getString(R.string.title_security_successful_deletion));
    }
}
