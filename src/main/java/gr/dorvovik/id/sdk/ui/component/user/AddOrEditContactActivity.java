/*
 * Shows a form for adding either an email address or a phone number, chosen by a serialized
 * activity type that the launching intent must carry. onCreate reads that type and a serialized
 * contact from the intent, then fills the title, prompt, entry hint and confirm button with the
 * strings for the chosen case. It then attaches a CloseClickListener to the confirm button. Views
 * are fetched through findCachedView, which keeps each found view in viewCache so later lookups of
 * that id skip the layout search. Without the type extra, onCreate throws.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import common.ContactActivityCompanion;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.Objects;

import listeners.CloseClickListener;

import gr.dorvovik.id.sdk.core.models.UserContactDetail;

import yl.ObfuscationHelper;

import ui.WhenMappings;

import views.ViewUtils;
public final class AddOrEditContactActivity extends app.base2.BaseActivity {
    public static final ContactActivityCompanion companion = new ContactActivityCompanion();
    static {
        int n = ObfuscationHelper.seed();
        activityTypeExtraKey = ObfuscationHelper.decrypt(n * 2 % n == 0 ? "" : ObfuscationHelper.decrypt("", 74), 165);
        int n1 = ObfuscationHelper.seed();
        contactExtraKey = ObfuscationHelper.decrypt(n1 * 2 % n1 != 0 ? ObfuscationHelper.decode(74, "") : "", 1275);
    }
    /**
     * Name of the intent extra holding the activity type; onCreate reads it with
     * getSerializableExtra and requires a value.
     */
    public static final java.lang.String activityTypeExtraKey;
    /**
     * Name of the intent extra holding the serialized UserContactDetail read in onCreate.
     */
    public static final java.lang.String contactExtraKey;
    /**
     * Assigned in onCreate from the intent; the title and form setup both read it and treat null
     * as an uninitialized property.
     */
    public AddOrEditContactActivity$Companion$ActivityType activityType;
    /**
     * Maps boxed view ids to views found by findCachedView; it starts empty and only gains
     * entries, one per id that was found.
     */
    public java.util.LinkedHashMap viewCache;

    /**
     * The cache is created here so it exists before onCreate first calls findCachedView.
     */
    public AddOrEditContactActivity() {
        this.viewCache = new java.util.LinkedHashMap();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        AddOrEditContactActivity addOrEditContactActivity;
        android.content.Intent intent;
        int selectAddOrEditContactActivity;
        if (Integer.parseInt("") != 0) {
            selectAddOrEditContactActivity = 13;
        } else {
            this.setContentView(R.layout.activity_add_or_edit_contact);
            super.onCreate(savedInstanceState);
            selectAddOrEditContactActivity = 7;
        }
        UserContactDetail contact;
        if (selectAddOrEditContactActivity != 0) {
            intent = this.getIntent();
            addOrEditContactActivity = this;
        } else {
            addOrEditContactActivity = null;
            intent = null;
        }
        // The type extra is mandatory: a missing value throws NullPointerException instead of
        // falling back to a default screen.
        java.io.Serializable activityTypeExtra = intent.getSerializableExtra(activityTypeExtraKey);
        if (activityTypeExtra == null) {
            int v0;
            throw new java.lang.NullPointerException(ObfuscationHelper.decode(481, (v0 = ObfuscationHelper.nonce()) * 2 % v0 == 0 ? "" : ObfuscationHelper.decode(59, "")));
        } else {
            // The cast assumes the caller stored an
            // AddOrEditContactActivity$Companion$ActivityType; any other Serializable throws
            // ClassCastException here.
            addOrEditContactActivity.activityType = (AddOrEditContactActivity$Companion$ActivityType)activityTypeExtra;
            if (Integer.parseInt("") != 0) {
                selectAddOrEditContactActivity = 12;
                intent = null;
                addOrEditContactActivity = null;
            } else {
                intent = this.getIntent();
                addOrEditContactActivity = this;
                selectAddOrEditContactActivity = 5;
            }
            if (selectAddOrEditContactActivity != 0) {
                // An absent contact extra makes getSerializableExtra return null, and the cast
                // passes that null through without failing.
                contact = (UserContactDetail) intent.getSerializableExtra(contactExtraKey);
            }
            Objects.requireNonNull(addOrEditContactActivity);
            // titleView is inherited from the base activity and may be null, in which case the
            // title step is skipped entirely.
            android.widget.TextView title = this.titleView;
            int seed = 1;
            String string = null;
            if (title != null) {
                AddOrEditContactActivity$Companion$ActivityType activityType = this.activityType;
                if (activityType != null) {
                    // WhenMappings turns the enum ordinal into a branch number, so cases 1 and 2
                    // follow that table rather than declaration order; an unmapped value throws
                    // NoWhenBranchMatchedException.
                    switch (WhenMappings.$SwitchMap$gr$dorvovik$id$sdk$ui$component$user$AddOrEditContactActivity$Companion$ActivityType[activityType.ordinal()]) {
                        case 1:
                            string = this.getString(R.string.add_email);
                            break;
                        case 2:
                            string = this.getString(R.string.add_phone);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    title.setText(string);
                } else {
                    int offset;
                    if (Integer.parseInt("") != 0) {
                        offset = 1;
                    } else {
                        seed = ObfuscationHelper.nonce();
                        offset = 3;
                    }
                    ViewUtils.throwUninitializedProperty(ObfuscationHelper.decode(offset, seed * 4 % seed != 0 ? ObfuscationHelper.decode(109, "") : ""));
                    throw null;
                }
            }
            AddOrEditContactActivity$Companion$ActivityType activityType = this.activityType;
            if (activityType != null) {
                android.widget.Button confirm;
                // Unlike the title switch, this one has no default, so an unmapped ordinal leaves
                // the prompt, hint and button text as the layout defined them.
                switch (WhenMappings.$SwitchMap$gr$dorvovik$id$sdk$ui$component$user$AddOrEditContactActivity$Companion$ActivityType[activityType.ordinal()]) {
                    case 1:
                        // Every lookup below tolerates a missing view, so a layout lacking one of
                        // these ids still loads and only that text is skipped.
                        android.widget.TextView emailPrompt = (android.widget.TextView) this.findCachedView(R.id.textPrompt);
                        if (emailPrompt != null) {
                            emailPrompt.setText(this.getString(R.string.add_new_email_prompt));
                        }
                        FormLabelTextView emailEntry = (FormLabelTextView) this.findCachedView(R.id.emailOrPhoneEntry);
                        if (emailEntry != null) {
                            emailEntry.setHint(this.getString(R.string.contact_email));
                        }
                        android.widget.Button btn = (android.widget.Button) this.findCachedView(R.id.confirmButton);
                        if (btn != null) {
                            btn.setText(this.getString(R.string.add_email_button));
                        }
                        break;
                    case 2:
                        android.widget.TextView textPrompt1 = (android.widget.TextView) this.findCachedView(R.id.textPrompt);
                        if (textPrompt1 != null) {
                            textPrompt1.setText(this.getString(R.string.add_new_mobile_prompt));
                        }
                        FormLabelTextView emailOrPhoneEntry = (FormLabelTextView) this.findCachedView(R.id.emailOrPhoneEntry);
                        if (emailOrPhoneEntry != null) {
                            emailOrPhoneEntry.setHint(this.getString(R.string.contact_phone));
                        }
                        confirm = (android.widget.Button) this.findCachedView(R.id.confirmButton);
                        if (confirm != null) {
                            confirm.setText(this.getString(R.string.add_mobile_button));
                        }
                        break;
                }
                try {
                    // For either type the confirm button gets the same CloseClickListener, built
                    // with this activity and 13, after its text is set.
                    android.widget.Button btnx = (android.widget.Button) this.findCachedView(R.id.confirmButton);
                    if (btnx != null) {
                        btnx.setOnClickListener(new CloseClickListener(this, 13));
                    }
                } catch (AddOrEditContactActivity$NullPointerException e) {}
            } else {
                int n = ObfuscationHelper.seed();
                ViewUtils.throwUninitializedProperty(ObfuscationHelper.decrypt(n * 3 % n == 0 ? "" : ObfuscationHelper.decode(56, ""), 89));
                throw null;
            }
        }
    }

    // Looks up a view by id, caching views that were found.
    public final android.view.View findCachedView(int i) {
        // Ids are boxed into Integer keys, and a hit returns the stored view without searching the
        // layout.
        java.util.LinkedHashMap map = this.viewCache;
        android.view.View view = (android.view.View) map.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            // A miss is not cached, so an id absent from the layout is searched again each time;
            // for example, two calls for a missing id run findViewById twice and return null both
            // times.
            if (view == null) {
                view = null;
            } else {
                // Only views that were actually found are stored, so the map never holds null
                // values.
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
