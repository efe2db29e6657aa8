/*
 * Builds the troubleshooting settings screen from R.layout.fragment_troubleshooting. onViewCreated
 * looks up the required views, wraps them in a SettingsBinding, and connects the performance
 * switch to BufferQueueToggleListener and the clear-cache button to a ClearCacheClickListener that
 * holds this fragment and the binding. The switch shows the inverse of the stored
 * playerAsynchronousBufferQueueingEnabled flag. Tablets get centered section titles. If any
 * required view is absent, setup stops with a NullPointerException naming that view's resource.
 */
package dt.ote.poc.presentation.settings.troubleshooting;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;


import com.google.android.material.switchmaterial.SwitchMaterial;

import app.base.BaseFragment2;
import app.ui.binding.SettingsBinding;
import collections.CollectionUtils;
import app.troubleshooting.BufferQueueToggleListener;
import app.troubleshooting.ClearCacheClickListener;
import app.util.AppUtils;
import app.ui.util.AndroidUtilsKt;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Troubleshooting settings: a switch for video performance issues and a button for clearing the cache.
 */
public final class TroubleshootingFragment extends BaseFragment2 {
    public static final int $stable = 0;

    /**
     * The base class receives the layout resource, so the view passed to onViewCreated is already
     * inflated from fragment_troubleshooting.
     */
    public TroubleshootingFragment() {
        super(R.layout.fragment_troubleshooting);
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    /**
     * The title comes from the ts_troubleshooting_title string resource, so it follows the device
     * locale.
     */
    @Override
    public String getTitle() {
        String string = getString(R.string.ts_troubleshooting_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ts_troubleshooting_title)");
        return string;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void _$_clearFindViewByIdCache() {}

    /**
     * Runs once the layout is inflated. Each lookup must succeed before the next is attempted, and
     * only the fully resolved set is wired up.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Looks up every view of the layout; a missing one is reported by its resource name.
        int id = R.id.btnClearCache;
        Button btnClearCache = view.findViewById(R.id.btnClearCache);
        // Before each lookup, id is set to the view about to be looked up. When the nesting breaks
        // out, id therefore holds the first view that was not found.
        if (btnClearCache != null) {
            id = R.id.divider;
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                id = R.id.divider1;
                View divider1 = view.findViewById(R.id.divider1);
                if (divider1 != null) {
                    id = R.id.switchVideoPerfIssues;
                    SwitchMaterial switchMaterial = view.findViewById(R.id.switchVideoPerfIssues);
                    if (switchMaterial != null) {
                        id = R.id.txtClearCacheBody;
                        TextView txtClearCacheBody = view.findViewById(R.id.txtClearCacheBody);
                        if (txtClearCacheBody != null) {
                            id = R.id.txtClearCacheTitle;
                            TextView textView3 = view.findViewById(R.id.txtClearCacheTitle);
                            if (textView3 != null) {
                                id = R.id.txtVideoPerfIssuesBody;
                                TextView textView = view.findViewById(R.id.txtVideoPerfIssuesBody);
                                if (textView != null) {
                                    id = R.id.txtVideoPerfIssuesTitle;
                                    TextView textView2 = view.findViewById(R.id.txtVideoPerfIssuesTitle);
                                    if (textView2 != null) {
                                        // The root view is cast to ScrollView, so the layout's
                                        // root must be a ScrollView or this line throws
                                        // ClassCastException.
                                        SettingsBinding bind = new SettingsBinding((ScrollView) view, btnClearCache, divider, divider1,
                                                switchMaterial, txtClearCacheBody, textView3, textView, textView2);
                                        // A single shared listener instance handles every toggle;
                                        // it is attached before setChecked below, so the initial
                                        // check state also reaches it.
                                        switchMaterial.setOnCheckedChangeListener(BufferQueueToggleListener.INSTANCE);
                                        // The click listener gets this fragment and the binding,
                                        // so it can reach the fragment and any bound view when
                                        // clicked.
                                        btnClearCache.setOnClickListener(new ClearCacheClickListener(this, bind));
                                        Intrinsics.checkNotNullExpressionValue(textView, "txtVideoPerfIssuesBody");
                                        // The body text is set here through
                                        // CollectionUtils.getText with this fragment and the
                                        // resource id, replacing whatever the layout defines.
                                        textView.setText(CollectionUtils.getText(this, R.string.ts_video_perf_issues_body));
                                        Intrinsics.checkNotNullExpressionValue(switchMaterial, "switchVideoPerfIssues");
                                        // Inverted mapping with default true: if the preference
                                        // was never stored, the switch starts unchecked; it starts
                                        // checked only when the preference is stored as false.
                                        switchMaterial.setChecked(!AppUtils.getPrefBoolean("playerAsynchronousBufferQueueingEnabled", true));
                                        Context requireContext = requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                        if (AndroidUtilsKt.isTablet(requireContext)) {
                                            Intrinsics.checkNotNullExpressionValue(textView2, "txtVideoPerfIssuesTitle");
                                            // Only tablets center the two
                                            // section titles; phones keep the gravity from the
                                            // layout.
                                            textView2.setGravity(Gravity.CENTER);
                                            Intrinsics.checkNotNullExpressionValue(textView3, "txtClearCacheTitle");
                                            textView3.setGravity(Gravity.CENTER);
                                        }
                                        // Returning here skips the exception below, which is
                                        // reached only when some lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if divider1 is missing, id is still R.id.divider1, so the message ends with
        // that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
