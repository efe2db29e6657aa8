package app.legacy;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import gr.dorvovik.cosmotetv.android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.base2.BaseActivity;

@Deprecated
public abstract class LegacyFragmentActivity extends BaseActivity
        implements LegacyConfirmAccountFragment.ConfirmHost {

    /**
     * When set before onCreate, this value is used instead of the deep link token.
     */
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int noBackStack = ConfirmAccountFragment.noBackStack;
        Bundle arguments = new Bundle();
        String code = token;
        if (code == null) {
            // Falls back to the token carried by the deep link.
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    // The token is read as it stands; only when it is missing is the whole URI
                    // URL-decoded and parsed again. For example, an encoded "%3Ftoken%3Dab" becomes
                    // "?token=ab" and yields "ab". A missing parameter gives null.
                    code = data.getQueryParameter("token");
                    if (code == null) {
                        code = Uri.parse(URLDecoder.decode(data.toString(), "UTF-8")).getQueryParameter("token");
                    }
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java runtime must support, so this branch is not
                    // reached in practice.
                    throw new RuntimeException(e);
                }
            } else {
                code = null;
            }
        }
        // When neither source has a token, null is stored.
        arguments.putString("code", code);
        Fragment fragment = new ConfirmAccountFragment();
        fragment.setArguments(arguments);
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

}
