/*
 * Abstract activity that shows the reset-password fragment in its container, passing msisdn,
 * username and a reset code as arguments. The code comes from the code field when it is set,
 * otherwise from the "token" query parameter of the launching intent's data. Subclasses must
 * assign the three fields before this onCreate reads them; unset fields are passed as null.
 */
package app.ui.reset;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordFragment;

import app.base2.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class ResetPasswordActivity extends BaseActivity implements ResetPasswordFragment.ResetHost {

    public String msisdn;

    public String code;

    public String username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);

        ResetPasswordFragment f;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int rootId = ResetPasswordFragmentWrapper.ROOT_ID;
        f = new ResetPasswordFragmentWrapper();

        Bundle bundle = new Bundle();
        bundle.putString("msisdn", msisdn);

        String token;
        if (code == null) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // If no token is found, the whole URI is decoded and parsed again, so an encoded
                    // query still yields its token. Java always supports UTF-8, so the catch should not run.
                    token = uri.getQueryParameter("token");
                    // Example: a query of "x=1%26token%3Dabc" has no token parameter, but it
                    // decodes to "x=1&token=abc", which yields "abc".
                    if (token == null) {
                        String decode = URLDecoder.decode(uri.toString(), "UTF-8");
                        Uri parse = Uri.parse(decode);
                        token = parse.getQueryParameter("token");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // With no intent data and no code field, the fragment gets a null code.
                token = null;
            }
            bundle.putString("code", token);
        } else {
            token = code;
            bundle.putString("code", token);
        }
        bundle.putString("username", username);


        f.setArguments(bundle);
        // replace runs on every onCreate, including after recreation, so the container always gets
        // a fresh wrapper with these arguments.
        ft.replace(R.id.fragment_container, f, null);
        ft.commit();
    }


}
