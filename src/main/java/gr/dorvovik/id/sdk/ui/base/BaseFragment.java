/*
 * Shared base for MVP fragments. Subclasses supply the layout, presenter, injection and view
 * setup; this class wires the toolbar close and done buttons, logs lifecycle events and implements
 * the loading and dialog calls of BaseView. The lifecycle fixes the order: onAttach injects the
 * component, onCreateView inflates and binds the layout, and onViewCreated calls initViews.
 * Loading uses the circular overlay on TV devices when the layout has one, and the linear progress
 * bar otherwise; both paths disable and then re-enable the views from getViewsToDisable. Most
 * dialog and hide calls are posted to the main looper, so they run on the UI thread whichever
 * thread calls them.
 */
package gr.dorvovik.id.sdk.ui.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1Fragment;
import gr.dorvovik.id.sdk.ui.flow.card.CardManagementFragment;

import logging.AppUtils;

import java.util.LinkedList;
import java.util.List;

import app.dialogs.SignInManager;

import app.base2.BasePresenter;
import app.base2.FragmentDialogClickListener;

import ui.SelectionListener;

import app.sdk.ComponentHolder;

import ui.insets.PreconditionsKt;

import mvp.MvpFragment;
import mvp.MvpPresenter;

import dialogs.Dialogs;

import androidx.core.content.ContextCompat;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends MvpFragment implements BaseView, SelectionListener {
    /**
     * Uses the runtime class, so each subclass logs under its own name, such as
     * CardManagementFragment.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Looked up by id rather than bound, so a layout without a toolbar title leaves it null and
     * the title step is skipped.
     */
    public TextView titleView;

    @BindView(R.id.close)
    public ImageView actionClose;

    @BindView(R.id.done)
    public ImageView actionDone;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.circle_progress_bar_layout)
    public View circleProgressBar;

    /**
     * Holds the toolbar_top view, or the view with the fallback id when toolbar_top is absent; it
     * may still be null.
     */
    public View toolbarTop;

    public abstract int getLayoutRes();

    public abstract void initViews();

    public abstract void injectComponent(ComponentHolder componentHolder);

    public abstract P createPresenter();

    public abstract void initPresenter();

    // Override to use in subclasses
    public List<? extends View> getViewsToDisable() {
        return new LinkedList<>();
    }

    @Override
    public MvpPresenter providePresenter() {
        // initPresenter runs before createPresenter, so whatever it sets up is in place when the
        // presenter is built and handed to the MVP layer.
        initPresenter();
        return createPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection happens at attach, before onCreate and onCreateView, so subclasses can rely on
        // injected fields when they build their views.
        injectComponent(AppUtils.getImageLoader(getContext()));
        Log.d(logTag, "AttachFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", this.logTag, "ON_CREATE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        Log.d(logTag, "onCreateView");
        // Binding must come before the toolbar setup below, which dereferences actionClose and
        // actionDone; a layout lacking a required id fails here.
        ButterKnife.bind(this, view);

        titleView = view.findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(getTitleRes());
        }

        if ((toolbarTop = view.findViewById(R.id.toolbar_top)) == null) {
            toolbarTop = view.findViewById(R.id.crop_image_menu_rotate_right);
        }
        // The button is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // toolbar. If both hooks return true, the back-arrow drawable is set last and wins.
        actionClose.setVisibility(usesCloseIcon() || usesBackArrow() ? View.VISIBLE : View.INVISIBLE);
        if (usesCloseIcon()) {
            actionClose.setImageDrawable(getContext().getDrawable(R.drawable.ic_action_close));
        }
        if (usesBackArrow()) {
            actionClose.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_back));
        }
        actionClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                close();
            }
        });
        // The done icon is always set, but it is shown only when isDoneButtonVisible is overridden
        // to return true.
        actionDone.setImageDrawable(getContext().getDrawable(getDoneIconRes()));
        actionDone.setVisibility(isDoneButtonVisible() ? View.VISIBLE : View.INVISIBLE);
        actionDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onDoneClicked();
            }
        });

        // SRC_IN tinting replaces each icon's colour while keeping its shape. The done button's
        // colour comes from the overridable getDoneColorRes.
        actionClose.setColorFilter(ContextCompat.getColor(container.getContext(), R.color.id_sdk_toolbarButtonColor), PorterDuff.Mode.SRC_IN);
        actionDone.setColorFilter(ContextCompat.getColor(container.getContext(), getDoneColorRes()), PorterDuff.Mode.SRC_IN);
        return view;
    }

    @Override
    public void onVisibilityChanged(boolean visible, int direction) {

    }

    @Override
    public void onPageChanged(int page, View newView, View oldView) {

    }

    /**
     * Hook shared by the done button and by the IME Done/Go action set up in setDoneOnEditorAction
     * and setDoneOnFormEditorAction.
     */
    public void onDoneClicked() {

    }

    public boolean isDoneButtonVisible() {
        return false;
    }

    public void onDestroy() {
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", this.logTag, "ON_DESTROY"));
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", this.logTag, "ON_PAUSE"));
    }

    @Override
    public void onResume() {
        super.onResume();
        PreconditionsKt.logFormatted(String.format("LogLifeCircleEvent %s: %s", this.logTag, "ON_RESUME"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs here, after onCreateView has bound the views, so subclasses can use the
        // bound fields.
        initViews();
    }

    @Override
    public void showLoading() {
        // On a TV device whose layout has the circle overlay, the overlay replaces the linear bar
        // entirely. Otherwise, including on TV layouts without the overlay, the linear bar path
        // runs.
        if (SignInManager.getInstance(getActivity()).isTvDevice && circleProgressBar != null) {
            showCircleProgressBar();
            return;
        }

        // The keyboard is hidden only on this path, not on the circle overlay path.
        RepositoryHelpers.hideKeyboard(getActivity());
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarProgressColor), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);

        for (View view : getViewsToDisable()) {
            view.setEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        if (SignInManager.getInstance(getActivity()).isTvDevice && circleProgressBar != null) {
            hideCircleProgressBar();
            return;
        }

        // Posted to the main looper so the view changes happen on the UI thread. INVISIBLE keeps
        // the bar's space, whereas hideProgressBar uses GONE.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                for (View view : getViewsToDisable()) {
                    view.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void showCircleProgressBar() {
        if(circleProgressBar == null){
            return;
        }

        ProgressBar progressBar = circleProgressBar.findViewById(R.id.circularProgressBar);
        // getContext is null while the fragment is detached; tinting is then skipped, but the
        // overlay is still shown.
        if(progressBar != null && getContext() != null){
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarProgressColor), PorterDuff.Mode.SRC_IN);
        }

        circleProgressBar.setVisibility(View.VISIBLE);
        for (View view : getViewsToDisable()) {
            view.setEnabled(false);
        }
    }

    @Override
    public void hideCircleProgressBar() {
        if(circleProgressBar == null){
            return;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because unbind sets the field to null, and
                // that may happen between posting and running.
                if (circleProgressBar == null) {
                    return;
                }
                circleProgressBar.setVisibility(View.GONE);
                for (View view : getViewsToDisable()) {
                    view.setEnabled(true);
                }
            }
        });
    }


    /**
     * Default title for layouts that have a toolbar_title view; override to change it.
     */
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    public int getDoneIconRes() {
        return R.drawable.ic_action_done;
    }

    public int getDoneColorRes() {
        return R.color.id_sdk_toolbarDoneButtonColor;
    }

    @Override
    public void showAlertDialog(final int titleRes, final String message, final DialogInterface.OnClickListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The context is checked inside the runnable because the fragment may have
                // detached by the time it runs, and getString would then fail.
                if (getContext() != null) {
                    Dialogs.showDialog(getString(titleRes), message, getContext(), getString(R.string.ok_button), listener);
                }
            }
        });

    }

    @Override
    public void showInfoDialog(final int titleRes, final int message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    String title = null;
                    // A titleRes of -1 means no title, so null is passed instead of a resource
                    // string.
                    if (titleRes != -1) {
                        title = getString(titleRes);
                    }
                    Dialogs.showSimpleDialog(title, getString(message), getContext());
                }
            }
        });
    }

    @Override
    public void showAlertDialogWithResources(final int titleRes, final int message, final DialogInterface.OnClickListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    String title = null;
                    // Uses the same -1 convention as showInfoDialog.
                    if (titleRes != -1) {
                        title = getString(titleRes);
                    }
                    Dialogs.showDialog(title, getString(message), getContext(), getString(R.string.ok_button), listener);
                }
            }
        });
    }

    @Override
    public void showMessageDialog(final int titleRes, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null) {
                    Dialogs.showSimpleDialog(getString(titleRes), message, getContext());
                }
            }
        });

    }

    @Override
    public void hideProgressBar() {
        if (SignInManager.getInstance(getActivity()).isTvDevice && circleProgressBar != null) {
            hideCircleProgressBar();
            return;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Same as hideLoading except for GONE, which also frees the bar's layout space.
                progressBar.setVisibility(View.GONE);
                for (View view : getViewsToDisable()) {
                    view.setEnabled(true);
                }
            }
        });
    }

    /**
     * Unlike the posted dialogs above, this method and the next two call Dialogs on the caller's
     * thread with no context check.
     */
    public void showOkDialog(final int titleRes, final int messageRes) {
        Dialogs.showDialog(getString(titleRes), getString(messageRes), getContext(),
                getString(R.string.ok), new FragmentDialogClickListener(BaseFragment.this));
    }

    @Override
    public void showConfirmDialog(final int titleRes, final int messageRes, final int positiveRes) {
        // Tapping the positive button calls the onDialogConfirmed hook, which does nothing unless
        // overridden.
        Dialogs.showDialog(getString(titleRes), getString(messageRes), getContext(),
                getString(positiveRes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogConfirmed();
                    }
                });
    }

    @Override
    public void showDialogAndDismiss(final int messageRes) {
        Dialogs.showDialog(null, getString(messageRes), getContext(), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDialogConfirmed();
            }
        });
    }

    public void onDialogConfirmed() {
    }

    public void setDoneOnEditorAction(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Done and Go both count as submit. Returning false leaves the event unconsumed,
                // so the default editor action still runs.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO) {
                    onDoneClicked();
                }
                return false;
            }
        });
    }

    public void setDoneOnFormEditorAction(FormLabelTextView textView) {
        // Same handling as setDoneOnEditorAction, applied to the inner edit text of a
        // FormLabelTextView.
        textView.getTextInputEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO) {
                    onDoneClicked();
                }
                return false;
            }
        });
    }

    public void setHtmlText(TextView textView, String html) {
        // API 24 and up take a flags argument; FROM_HTML_MODE_COMPACT separates block elements
        // with single line breaks. Older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

    @Override
    public void onTransition(String transitionName, View fromView, View toView) {

    }

    public void onPostCreate() {

    }

    public void onPreCreate() {

    }

    public boolean usesBackArrow() {
        // The back arrow and the close icon are each chosen by the concrete subclass type here,
        // not by an override in that subclass.
        return this instanceof NewAuthorizationStep1Fragment;
    }

    public boolean usesCloseIcon(){
        return this instanceof CardManagementFragment;
    }

    /**
     * Simulates a back press. It is posted to the main looper, and the activity is checked again
     * inside because it may be gone by the time the runnable runs.
     */
    public void close() {
        if (getActivity() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        }
    }

}
