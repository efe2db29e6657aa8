package dt.ote.poc.presentation.settings.trackers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import args.BundleArgument;

import app.base.BaseFragment2;
import checks.ParameterChecks;

import com.bumptech.glide.e_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import views.ViewUtils;
import details.BackPressHandler;
import details.TrackerDetailsViewModel;
import details.ViewAnimator;

import display.ResizeMode;

import gr.dorvovik.cosmotetv.android.R;

import insets.InsetsApplier;

import java.util.LinkedHashMap;

import listeners.CheckedChangeListener;

import yl.ObfuscationHelper;
import text.TextFormatter;

public abstract class BaseTrackerDetailsFragment extends BaseFragment2 {
    public static final int STABILITY = 0;
    public TrackerDetailsViewModel viewModel;
    public LinkedHashMap findViewCache;

    public BaseTrackerDetailsFragment() {
        super(R.layout.fragment_tracker_details);
        findViewCache = new LinkedHashMap<>();
    }

    public abstract void initViewModel();

    @Override
    public final String getTitle() {
        TrackerDetailsViewModel trackerDetailsViewModel = this.viewModel;
        if (trackerDetailsViewModel == null) {
            int seed = ObfuscationHelper.seed();
            ViewUtils.throwUninitialized(ObfuscationHelper.decrypt(-2, seed * 5 % seed == 0 ? "?-gr"
                    : ObfuscationHelper.decrypt(125, "joh1`:g=(11m9'?==>\"(!wr9p\"/z(/.x(/.4")));
            throw null;
        }
        String string = getString(trackerDetailsViewModel.tracker.getTitle());
        int seed = ObfuscationHelper.seed();
        ViewUtils.checkNotNullValue(string, ObfuscationHelper.decrypt(97,
                seed * 5 % seed == 0 ? "&'7\u001714.&.b*>*=a#4>67!33\f+;878,qthvoa,"
                : ObfuscationHelper.decrypt(81, "\u0015's7:;#=y\n:0<*6.mb-=e\"\"h:+k>\"7.%%\u00bb\u007f")));
        return string;
    }

    @Override
    public final boolean showsHomeAsUp() {
        return true;
    }

    public final void navigateToDetails(boolean z) {
        BundleArgument[] arguments = new BundleArgument[2];
        int trackerSeed = ObfuscationHelper.nextSeed();
        String trackerKey = ObfuscationHelper.decode(trackerSeed * 3 % trackerSeed != 0
                ? ObfuscationHelper.decrypt(111, "\n\"#=!") : "% 27>3%", 1265);
        TrackerDetailsViewModel trackerDetailsViewModel = this.viewModel;
        if (trackerDetailsViewModel == null) {
            int seed = ObfuscationHelper.nextSeed();
            ViewUtils.throwUninitialized(ObfuscationHelper.decode(seed * 3 % seed == 0 ? "ewat"
                    : ObfuscationHelper.decode("x}yb\u007fwabe|aga", 73), 4));
            throw null;
        }
        arguments[0] = new BundleArgument(trackerKey, trackerDetailsViewModel.tracker);
        int enabledSeed = ObfuscationHelper.nextSeed();
        String enabledKey = ObfuscationHelper.decode(enabledSeed * 3 % enabledSeed != 0
                ? ObfuscationHelper.decrypt(104, "|-z.t~(.}gg17xb2;iwb>8;r5bc1g345m19<") : "7?,\n<2*e", 377);
        arguments[1] = new BundleArgument(enabledKey, Boolean.valueOf(z));
        Bundle g = ObfuscationHelper.bundleOf(arguments);
        int resultSeed = ObfuscationHelper.nextSeed();
        com.bumptech.glide.f_2.T(this, ObfuscationHelper.decode(resultSeed * 2 % resultSeed == 0 ? "!,*6#)<\u001c:/-9+"
                : ObfuscationHelper.decode("yd8:95<332<k?>7l?u((&p\"u-( x\"&.(+%{{&vp", 31), -30), g);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle requireArguments = requireArguments();
        int argumentsSeed = ObfuscationHelper.seed();
        ViewUtils.checkNotNullValue(requireArguments, ObfuscationHelper.decrypt(3,
                argumentsSeed * 5 % argumentsSeed == 0 ? "qatsnzlKykxcj~ea;="
                : ObfuscationHelper.decrypt(114, "\u0007=1u;617z33/-\u007fddq#`wgw{%*hdh|/Rpgw{|x;8\u00f9:kytpz")));
        this.viewModel = TrackerDetailsViewModel.parser.fromBundle(requireArguments);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        int dispatcherSeed = ObfuscationHelper.seed();
        ViewUtils.checkNotNullValue(dispatcher, ObfuscationHelper.decrypt(6,
                dispatcherSeed * 3 % dispatcherSeed == 0 ? "tby|cyiLm{yg{gm=?9wwXz\u007fvNmerqf`Aotxh~hdh|"
                : ObfuscationHelper.decrypt(80, "aa|bmdxfiktihh")));
        e_2.g(dispatcher, this, false, new BackPressHandler(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int viewSeed = ObfuscationHelper.nextSeed();
        if (ParameterChecks.checkParameter(viewSeed * 3 % viewSeed != 0
                ? ObfuscationHelper.decrypt(121, "\ud864\udf73") : "wkfs", 161, view, "0") == 0) {
            super.onViewCreated(view, bundle);
        }
        InsetsApplier.apply(view, ResizeMode.DEFAULT);
        ((SwitchMaterial) _$_findCachedViewById(R.id.switchEnableTracker)).setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        ((Button) _$_findCachedViewById(R.id.btnMoreInformation)).setOnClickListener(new ViewAnimator(this, 1));
        ((Button) _$_findCachedViewById(R.id.btnInformed)).setOnClickListener(new ViewAnimator(this, 0));
        TrackerDetailsViewModel trackerDetailsViewModel = this.viewModel;
        if (trackerDetailsViewModel == null) {
            int seed = ObfuscationHelper.nextSeed();
            ViewUtils.throwUninitialized(ObfuscationHelper.decode(seed * 3 % seed != 0
                    ? ObfuscationHelper.decode("V0Nidp54", 2) : "hxl\u007f", 297));
            throw null;
        }
        Tracker tracker = trackerDetailsViewModel.tracker;
        ((TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title)).setText(getString(tracker.getTitle()));
        TextView textView = (TextView) _$_findCachedViewById(R.id.txtTrackerInfo);
        Context context = getContext();
        textView.setText(context != null ? TextFormatter.format(context, tracker.getBody(), new Object[]{" "}) : null);
        TextView trackerView = (TextView) _$_findCachedViewById(R.id.txtTracker);
        trackerView.setText(getString(tracker.getTracker()));
        TextView retentionView = (TextView) _$_findCachedViewById(R.id.txtTrackerRetentionPeriod);
        retentionView.setText(getString(tracker.getRetentionPeriod()));
        TextView controllerView = (TextView) _$_findCachedViewById(R.id.txtTrackerDataController);
        controllerView.setText(getString(tracker.getDataController()));
        TextView recipientView = (TextView) _$_findCachedViewById(R.id.txtTrackerRecipient);
        recipientView.setText(getString(tracker.getRecipients()));
        if (tracker.getAlwaysEnabled()) {
            // Trackers that are always on are shown checked and cannot be toggled.
            ((SwitchMaterial) _$_findCachedViewById(R.id.switchEnableTracker)).setChecked(true);
            ((SwitchMaterial) _$_findCachedViewById(R.id.switchEnableTracker)).setEnabled(false);
        } else {
            SwitchMaterial enableSwitch = (SwitchMaterial) _$_findCachedViewById(R.id.switchEnableTracker);
            TrackerDetailsViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                int seed = ObfuscationHelper.seed();
                ViewUtils.throwUninitialized(ObfuscationHelper.decrypt(525, seed * 4 % seed != 0
                        ? ObfuscationHelper.decode("21`c3f8>'ho9m\"$(!#9tt$-4.+\u007fy}~00`bg<", 2) : "l|hc"));
                throw null;
            }
            enableSwitch.setChecked(currentViewModel.enabled);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            this.findViewCache.clear();
        } catch (BaseTrackerDetailsFragment$IOException e) {
        }
    }

    // Caches view lookups by id until the view is destroyed.
    public View _$_findCachedViewById(int viewId) {
        LinkedHashMap map = this.findViewCache;
        View view = (View) map.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (BaseTrackerDetailsFragment$IOException e) {
        }
    }
}
