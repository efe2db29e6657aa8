package gr.dorvovik.id.sdk.ui.flow.details;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import q2.b_2;
import q2.c_2;

/**
 * Binds the fragment's views by id and connects their click handlers to the fragment's methods.
 */
public class ChangeUserDetailsFragment_ViewBinding
    extends BaseFragment_ViewBinding
{

    public ChangeUserDetailsFragment_ViewBinding(ChangeUserDetailsFragment target, View source) {
        // The base binding runs first so the fields it handles are set before these.
        super(target, source);
        // Each view is looked up by id and cast to the field's type; the description string names
        // the field and method it is needed for.
        target.firstName = c_2.a(c_2.b(source, R.id.firstName, "field 'firstName'"), R.id.firstName, "field 'firstName'", FormLabelTextView.class);
        target.lastName = c_2.a(c_2.b(source, R.id.lastName, "field 'lastName'"), R.id.lastName, "field 'lastName'", FormLabelTextView.class);
        target.recoverEmail = c_2.a(c_2.b(source, R.id.recoverEmail, "field 'recoverEmail'"), R.id.recoverEmail, "field 'recoverEmail'", FormLabelTextView.class);
        target.recoverPhone = c_2.a(c_2.b(source, R.id.recoverPhone, "field 'recoverPhone'"), R.id.recoverPhone, "field 'recoverPhone'", FormLabelTextView.class);
        // Clickable views are looked up once, and that same view serves both the field and the
        // listener, so both refer to one instance.
        View mobileView = c_2.b(source, R.id.mobile, "field 'mobile' and method 'mobileClicked'");
        target.mobile = c_2.a(mobileView, R.id.mobile, "field 'mobile'", FormLabelTextView.class);
        // The listener only forwards the click to the matching fragment method, so behaviour
        // changes belong in the fragment.
        mobileView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.mobileClicked();
            }

        });
        View emailView = c_2.b(source, R.id.email, "field 'email' and method 'emailClicked'");
        target.email = c_2.a(emailView, R.id.email, "field 'email'", FormLabelTextView.class);
        emailView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.emailClicked();
            }

        });
        View passView = c_2.b(source, R.id.pass, "field 'pass' and method 'passClicked'");
        target.pass = c_2.a(passView, R.id.pass, "field 'pass'", FormLabelTextView.class);
        passView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.passClicked();
            }

        });
        View submitView = c_2.b(source, R.id.submitButton, "field 'submitButton' and method 'submitClicked'");
        target.submitButton = c_2.a(submitView, R.id.submitButton, "field 'submitButton'", Button.class);
        submitView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.submitClicked();
            }

        });
        View recoverEmailButtonView = c_2.b(source, R.id.changeRecoverEmailButton, "field 'changeRecoverEmailButton' and method 'changeRecoverEmailButtonClicked'");
        target.changeRecoverEmailButton = c_2.a(recoverEmailButtonView, R.id.changeRecoverEmailButton, "field 'changeRecoverEmailButton'", Button.class);
        recoverEmailButtonView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.changeRecoverEmailButtonClicked();
            }

        });
        View recoverPhoneButtonView = c_2.b(source, R.id.changeRecoverPhoneButton, "field 'changeRecoverPhoneButton' and method 'changeRecoverPhoneButtonClicked'");
        target.changeRecoverPhoneButton = c_2.a(recoverPhoneButtonView, R.id.changeRecoverPhoneButton, "field 'changeRecoverPhoneButton'", Button.class);
        recoverPhoneButtonView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.changeRecoverPhoneButtonClicked();
            }

        });
        View changePasswordView = c_2.b(source, R.id.changePassword, "field 'changePassword' and method 'changePasswordClicked'");
        target.changePassword = c_2.a(changePasswordView, R.id.changePassword, "field 'changePassword'", Button.class);
        changePasswordView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.changePasswordClicked();
            }

        });
    }

}
