/*
 * Builds a labelled form field around a TextInputLayout and its AppCompatEditText, configured by
 * R.styleable.FormLabelTextView attributes that are read once in the constructor. The constructor
 * binds the views, reads the attributes, applies the input type through setInputType, sets hints
 * and alpha, and installs a first focus listener. setUnderlineHintWithFocusAction and
 * setValidationOnFocusLost wrap whatever focus listener is already on the edit text, so each call
 * chains onto the earlier ones instead of replacing them. The date and option-list types make the
 * edit text non-focusable and open a dialog on touch, guarded by pickerShown.
 */
package gr.dorvovik.id.sdk.ui.component;

import app.form.ChoiceClickListener;
import app.form.ClickFocusListener;
import app.form.DateSetListener;
import app.form.DialogCancelListener;
import app.form.FocusHideKeyboardListener;
import app.form.FocusShowKeyboardListener;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import password.PasswordVisibilityToggle;

import com.google.android.material.textfield.TextInputLayout;

import validation.InputValidator;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import logging2.StringUtils;

import app.dialogs.SignInManager;

import ui.SelectionListener;

import orientation.HostOrientationRegistry;

import app.ui.attrs.CardAttributeIds;

public class FormLabelTextView extends LinearLayout {
    /**
     * Compared against 0 to give focusable its default, so while it is 0 an absent focusable
     * attribute means true.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.text_input_layout)
    public TextInputLayout layout;
    @BindView(R.id.value)
    public AppCompatEditText value;
    @BindView(R.id.bottom_separator)
    public View bottomSeparator;
    @BindView(R.id.right_button_view)
    public ImageView rightButton;
    @BindView(R.id.form_label_underline_hint)
    public TextView underlineHint;
    @BindView(R.id.password_strength)
    public PasswordStrengthView passwordView;
    /**
     * -1 means no resource; the secondary hint is applied only when it differs from -1.
     */
    public int hintResId = -1;
    public int secondaryHintResId = -1;
    public boolean bottomSeparatorVisible;
    /**
     * These three flags are final and are fixed by the constructor's attribute reads.
     */
    public final boolean focusable;
    public final boolean useFocusListener;
    public final boolean showRightButton;
    /**
     * Seeds the date picker's initial year, month and day; it holds the moment of construction.
     */
    public Calendar calendar;
    /**
     * While true, the touch handlers of the date and list types open no further dialog; this class
     * only ever sets it to true.
     */
    public boolean pickerShown;
    /**
     * Choices for the list-picker type; setList must run before that picker is touched, since the
     * touch handler loops over it directly.
     */
    public ArrayList<String> options;
    public ImageView showPasswordButton;
    /**
     * Cached combined height in pixels of the underline hint and the password strength view,
     * measured on first focus; 0 means not yet measured.
     */
    public int messageCode;

    public void setSelection(int index) {
        value.setSelection(index);
    }

    public FormLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sdk_view_form_label_text, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        // The indexes below are positions in R.styleable.FormLabelTextView, so reordering that
        // array makes them read the wrong attributes. Nothing may be read from the array after
        // recycle.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormLabelTextView, 0, 0);
        hintResId = arr.getResourceId(3, -1);
        secondaryHintResId = arr.getResourceId(1, -1);
        int labelTextViewType = arr.getInt(2, -1);
        arr.getBoolean(5, true);
        bottomSeparatorVisible = arr.getBoolean(4, true);
        focusable = arr.getBoolean(0, DEFAULT_VALUE == 0);
        useFocusListener = arr.getBoolean(6, true);
        showRightButton = arr.getBoolean(7, false);
        //clear the attrs to release the resources
        arr.recycle();
        // setInputType reads this id to link focus navigation, so it has to be assigned before
        // that call.
        value.setId(new Random().nextInt(100000));
        calendar = Calendar.getInstance();
        // Looked up directly rather than bound, so it can be null; setInputType checks for that
        // before wiring the password toggle.
        showPasswordButton = view.findViewById(R.id.show_password_button);
        // isFocusable() is this LinearLayout's own flag, not the focusable attribute read above.
        layout.setFocusable(isFocusable());
        // Runs after showRightButton and showPasswordButton are set, because the password cases
        // read both.
        setInputType(labelTextViewType);
        // With hints enabled the text goes to the floating label; otherwise it becomes the edit
        // text's plain hint.
        if (layout.isHintEnabled()) {
            layout.setHint(context.getString(hintResId));
        } else {
            value.setHint(context.getString(hintResId));
        }
        bottomSeparator.setVisibility(bottomSeparatorVisible ? View.VISIBLE : View.INVISIBLE);
        value.setFocusable(focusable);
        value.setClickable(true);
        // When set, the secondary hint replaces the primary one on the floating label only; with
        // layout hints disabled the primary hint stays on the edit text.
        if (secondaryHintResId != -1) {
            if (layout.isHintEnabled()) {
                layout.setHint(context.getString(secondaryHintResId));
            }
        }

        //the code below is responsible for applying the proper typeface
        //inside the animating hint
        Typeface tf = layout.getTypeface();
        // Gives the typed text the same typeface as the layout.
        layout.getEditText().setTypeface(tf);
        // Reflection reaches the private paint that draws the animated hint. If the field names
        // differ or any step fails, the exception is ignored and the hint keeps its default
        // typeface.
        try {
            Field TextInputLayoutField = layout.getClass().getDeclaredField("mCollapsingTextHelper");
            TextInputLayoutField.setAccessible(true);
            Object idk = TextInputLayoutField.get(layout);

            Field mTextPaintField = idk.getClass().getDeclaredField("mTextPaint");
            mTextPaintField.setAccessible(true);
            TextPaint mTextPaint = (TextPaint) mTextPaintField.get(idk);
            mTextPaint.setTypeface(tf);
        } catch (Exception ignored) {
        }

        // Non-focusable fields that use the focus listener are drawn at the configured disabled
        // alpha; every other combination is fully opaque.
        if (!focusable && useFocusListener) {
            EditText editText = layout.getEditText();
            // The refresh comes first so that instance is set before its sdkConfiguration is read.
            SignInManager.getInstanceAndRefresh(getContext());
            editText.setAlpha(SignInManager.INSTANCE.sdkConfiguration.getDisabledAlpha());
        } else {
            layout.getEditText().setAlpha(1.0f);
        }

        // Without useFocusListener, gaining focus shows the keyboard and a ClickFocusListener also
        // handles clicks. Otherwise gaining focus goes to FocusHideKeyboardListener.
        if (!useFocusListener) {
            value.setOnFocusChangeListener(new FocusShowKeyboardListener(this));
            value.setOnClickListener(new ClickFocusListener(this));
        } else {
            value.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
        }
    }

    /**
     * Turns rightButton into an info icon tinted with the base text colour. A tap hands info, the
     * tapped button and the edit text to selectionListener.onTransition.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setInfoButtonAction(final String info, SelectionListener selectionListener) {
        if (value == null) {
            return;
        }
        if (rightButton != null) {
            rightButton.setImageResource(R.drawable.sdk_info_icon);
            rightButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.id_sdk_baseTextColor), PorterDuff.Mode.SRC_IN);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener leaves the icon visible but a tap does nothing.
                    if (selectionListener != null) {
                        selectionListener.onTransition(info, view, value);
                    }
                }
            });
        }
    }

    /**
     * Sets the underline text and chains a focus listener. The previous listener runs first. On
     * gaining focus the strength view and hint are shown and their combined height is reported; on
     * losing focus both are hidden and 0 is reported. selectionListener is called without a null
     * check, so it must be non-null.
     */
    public void setUnderlineHintWithFocusAction(final String hint, final SelectionListener selectionListener) {
        if (underlineHint == null) {
            return;
        }
        underlineHint.setText(hint);
        final OnFocusChangeListener previousListener = value.getOnFocusChangeListener();
        value.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (previousListener != null) {
                    previousListener.onFocusChange(view, b);
                }
                if (b) {
                    passwordView.setVisibility(VISIBLE);
                    underlineHint.setVisibility(VISIBLE);

                    // A view just switched from GONE may not be laid out yet, so the first
                    // measurement is posted instead of read at once. Example: a 40px hint plus a
                    // 24px strength bar caches 64, which every later focus reports directly.
                    if (messageCode == 0) {
                        underlineHint.post(new Runnable() {
                            @Override
                            public void run() {
                                messageCode = underlineHint.getHeight() + passwordView.getHeight();
                                selectionListener.onVisibilityChanged(true, messageCode);
                            }
                        });

                        } else {
                            selectionListener.onVisibilityChanged(true, messageCode);
                        }
                    } else {
                        // GONE rather than INVISIBLE, so the two views stop taking space while the
                        // field is unfocused.
                        passwordView.setVisibility(GONE);
                        underlineHint.setVisibility(GONE);
                        selectionListener.onVisibilityChanged(false, 0);
                    }
            }
        });
        // Hands the edit text to the strength view; this runs whether or not focus ever changes.
        passwordView.setPasswordTextView(value);
    }

    /**
     * Chains a validator after the current focus listener. When focus is lost and the trimmed text
     * is non-blank, the text is checked by validatorType, and a failure shows an OK dialog titled
     * title_default_title with messageCode as its message. selectionListener is cast to
     * BaseFragment, so it must be one.
     */
    public void setValidationOnFocusLost(final int validatorType, final int messageCode, final SelectionListener selectionListener) {
        final OnFocusChangeListener previousListener = value.getOnFocusChangeListener();
        value.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (previousListener != null) {
                    previousListener.onFocusChange(view, b);
                }
                if (!b && value != null && selectionListener != null) {
                    if (value.getText() != null) {
                        String predicate = value.getText().toString().trim();
                        // Blank or whitespace-only text is never validated, so leaving an empty
                        // field raises no dialog.
                        if (!StringUtils.isNotEmpty(predicate)) {
                            return;
                        }
                        // The mapped ordinal selects a strong-password check (0), an email check
                        // (1), a phone check (2) or phone-or-email (3); any other ordinal
                        // validates nothing.
                        switch (HostOrientationRegistry.ordinal(validatorType)) {
                            case 0:
                                if (!StringUtils.isStrongPassword(predicate)) {
                                    ((BaseFragment) selectionListener).showOkDialog(R.string.title_default_title, messageCode);
                                }
                                break;
                            case 1:
                                if (!StringUtils.isValidEmail(predicate)) {
                                    ((BaseFragment) selectionListener).showOkDialog(R.string.title_default_title, messageCode);
                                }
                                break;
                            case 2:
                                if (!InputValidator.isValidPhoneNumber(predicate)) {
                                    ((BaseFragment) selectionListener).showOkDialog(R.string.title_default_title, messageCode);
                                }
                                break;
                            case 3:
                                // Fails only when the text is neither a valid phone number nor a
                                // valid email, so one passing check is enough.
                                if (!InputValidator.isValidPhoneNumber(predicate) && !StringUtils.isValidEmail(predicate)) {
                                    ((BaseFragment) selectionListener).showOkDialog(R.string.title_default_title, messageCode);
                                }
                                break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Both getters return the same edit text, typed as EditText here and as AppCompatEditText
     * below.
     */
    public EditText getEditText() {
        return value;
    }

    public Editable getText() {
        return value.getText();
    }

    public AppCompatEditText getTextInputEditText() {
        return value;
    }

    public void setBottomSeparator(boolean visible) {
        bottomSeparatorVisible = visible;
        bottomSeparator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTopSeparator(boolean visible) {
    }

    /**
     * Passes the state on to the edit text so that input follows the whole view.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        value.setEnabled(enabled);
    }

    /**
     * Null or empty text is ignored and the current hint stays.
     */
    public void setHint(String txt) {
        if (StringUtils.isNullOrEmpty(txt)) {
            return;
        }
        if (layout.isHintEnabled()) {
            layout.setHint(txt);
        } else {
            value.setHint(txt);
        }
    }

    // Maps the type attribute of the view to the edit text's input configuration
    public void setInputType( int type) {
        // Right-focus first points back at the edit text itself; the password cases may redirect
        // it to the show-password button.
        value.setNextFocusRightId(value.getId());

        switch (type) {
            case 1:
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER);
                break;
            case 2:
                value.setInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 3:
                value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 4:
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // With the separate show-password button enabled and present, the visibility
                // toggle goes on that button and focus moves between it and the edit text;
                // otherwise the toggle uses rightButton.
                if (showRightButton && showPasswordButton != null) {
                    value.setNextFocusRightId(showPasswordButton.getId());
                    showPasswordButton.setNextFocusLeftId(value.getId());
                    new PasswordVisibilityToggle().attach(value, showPasswordButton, true, getContext());
                } else {
                    new PasswordVisibilityToggle().attach(value, rightButton, false, getContext());
                }
                break;
            case 91:
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case 5:
                // Made non-focusable so the keyboard does not open; touch opens the picker
                // instead.
                value.setFocusable(false);
                value.setHint("HH/MM/EEEE");
                value.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (!pickerShown) {
                            DateSetListener listener = new DateSetListener(FormLabelTextView.this);
                            DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.SDKThemeDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            // The upper limit is the current time, so future dates cannot be
                            // chosen.
                            datePicker.getDatePicker().setMaxDate(new Date().getTime());
                            datePicker.show();
                            pickerShown = true;
                        }
                        // Returning false leaves the touch to the edit text's normal handling as
                        // well.
                        return false;
                    }
                });
                break;
            case 98:
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);

                // Same toggle wiring as the earlier password case, except every focus direction
                // from the button leads back to the edit text.
                if (showRightButton && showPasswordButton != null) {
                    value.setNextFocusRightId(showPasswordButton.getId());
                    showPasswordButton.setNextFocusLeftId(value.getId());
                    showPasswordButton.setNextFocusUpId(value.getId());
                    showPasswordButton.setNextFocusRightId(value.getId());
                    showPasswordButton.setNextFocusDownId(value.getId());
                    new PasswordVisibilityToggle().attach(value, showPasswordButton, true, getContext());
                } else {
                    new PasswordVisibilityToggle().attach(value, rightButton, false, getContext());
                }
                break;
            case 8:
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 9:
                value.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The key listener accepts digits only, on top of the number input class.
                value.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

                break;
            case 6:
                // Draws a 30x30 pixel drop-down arrow at the start of the field and opens a list
                // dialog on touch.
                Drawable arrow = getContext().getResources().getDrawable(R.drawable.ic_arrow_drop_down);
                arrow.setBounds(0, 0, 30, 30);
                value.setCompoundDrawables(arrow, null, null, null);
                value.setFocusable(false);
                value.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (!pickerShown) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.SDKThemeDialogTheme);
                            List<Map<String, String>> data = new ArrayList<>();

                            // Each option becomes a one-entry map under "name", which the adapter
                            // shows in R.id.textView of each sdk_list_msisdn_items row.
                            for (String option : options) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("name", option);
                                data.add(map);
                            }

                            String[] from = {"name"};
                            int[] to = {R.id.textView};

                            SimpleAdapter adapter = new SimpleAdapter(getContext(), data, R.layout.sdk_list_msisdn_items, from, to);

                            // Choice and cancel handling go to listener classes that receive this
                            // view.
                            ChoiceClickListener listener = new ChoiceClickListener(FormLabelTextView.this);
                            builder.setAdapter(adapter, listener);
                            builder.setOnCancelListener(new DialogCancelListener(FormLabelTextView.this));
                            builder.setCancelable(true);
                            builder.create();
                            builder.create().show();
                            pickerShown = true;
                        }
                        return false;
                    }

                });
                break;
            case 7:
                // Only the key listener changes here, so digits and dots are accepted while the
                // input type is left as it was.
                value.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                break;
            default:
                // Applies to every type without its own case, including -1 when the attribute is
                // absent.
                value.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
    }

    /**
     * Shows the first option as the current text; an empty list throws from get(0).
     */
    public void setList(ArrayList<String> options) {
        this.options = options;
        value.setText(options.get(0));
    }

    public void setImeOptions(int action) {
        value.setImeOptions(action);
    }

    /**
     * Unlike setUnderlineHintWithFocusAction, the hint is shown at once and is not tied to focus.
     */
    public void setUnderlineHint(String text) {
        if (underlineHint == null) {
            return;
        }
        underlineHint.setText(text);
        underlineHint.setVisibility(VISIBLE);
    }

    public void setText(String text) {
        value.setText(text);
    }
}
