/*
 * Hosts a password-reset flow by reading a code, username, phone number and mail flag from the
 * launching intent and opening a ResetFormFragment with those values as arguments. When the intent
 * has no code extra, the "token" query parameter of the intent's data URI is used instead. Each
 * creation stores this activity in a static weak reference. Back presses clear Log2 and, only in
 * the mail flow, also notify ReadMapContinuation.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

import resetflow.FlowHost;
import resetflow.ResetFormFragment;

import support.Log2;

import app.base2.BaseActivity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Objects;

public class ResetActivity extends BaseActivity implements FlowHost
{
    /**
     * A weak reference lets the static field point at the current activity without keeping a
     * finished one from being garbage collected; each onCreate replaces it.
     */
    public static WeakReference<ResetActivity> activeInstance;

    public String code;
    public String username;
    public String msisdn;
    /**
     * Boxed and null until onCreate runs, which is why onBackPressed checks for null before
     * unboxing it.
     */
    public Boolean mailFlow;

    public ResetActivity()
    {
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();

        Log2.clear();

        if (Objects.nonNull(this.mailFlow) && this.mailFlow)
            ReadMapContinuation.getInstance(this).handleBackPressed();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.sdk_activity_forgot_password);

        this.code = this.getIntent().getStringExtra("PARAM_CODE");
        this.username = this.getIntent().getStringExtra("PARAM_USERNAME");
        this.msisdn = this.getIntent().getStringExtra("PARAM_MSISDN");
        // Defaults to false when the extra is absent, so after onCreate this field is never null.
        this.mailFlow = this.getIntent().getBooleanExtra("PARAM_MAIL", false);

        ResetActivity.activeInstance = new WeakReference<>(this);

        final FragmentManager fragmentManager = this.getSupportFragmentManager();

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Step 01 - Extract code
        String code = this.code;

        // A PARAM_CODE extra takes precedence, and the data URI is only consulted when that extra
        // is missing.
        if (Objects.isNull(code))
        {
            final Uri data = this.getIntent().getData();

            if (Objects.nonNull(data))
            {
                try
                {
                    // The token is read from the query as it stands; only if it is absent is the
                    // whole URI decoded, so an encoded query such as "%3Ftoken%3Dabc" becomes
                    // "?token=abc" and is then readable.
                    code = data.getQueryParameter("token");

                    if (Objects.isNull(code))
                    {
                        final String url = URLDecoder.decode(data.toString(), "UTF-8");
                        final Uri uri = Uri.parse(url);

                        code = uri.getQueryParameter("token");
                    }
                }
                catch (UnsupportedEncodingException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }

        // Step 02 - Add first fragment
        final String username = this.username;
        final String msisdn = this.msisdn;

        final Fragment codeForm = new ResetFormFragment();

        final Bundle arguments = new Bundle();

        // The code can still be null here when neither the extra nor either URI form had a token,
        // and the fragment then receives a null PARAM_CODE.
        arguments.putString("PARAM_CODE", code);
        arguments.putString("PARAM_USERNAME", username);
        arguments.putString("PARAM_MSISDN", msisdn);

        codeForm.setArguments(arguments);

        fragmentTransaction.replace(R.id.flow, codeForm, null);

        fragmentTransaction.commit();
    }
}
