/*
 * Fills a system information screen once the activity is created. It shows the app version from a
 * fixed string, the Android release, the middleware version and build from cached terminal
 * parameters, and the capitalised manufacturer with the model. When the session manager says no
 * profile selection is needed, the subscriber id rows are made visible and
 * setSubscriberIdContinuation runs on the fragment's lifecycle scope with this fragment. The
 * update button then takes focus and gets a click listener bound to this fragment. userRepository
 * and terminalParametersController are dereferenced in onActivityCreated, so both must be set
 * before it runs.
 */
package dt.ote.poc.presentation.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.SystemFragmentClickListener;
import app.settings.SetSubscriberIdContinuationKt;

import app.base.BaseFragment2;

import app.content.SessionManager;

import app.download.TerminalParametersRepository;
import app.download.UpgradeChecker;

import app.request.GetSimpleProfileUseCase;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;

import validation.InputValidator;
import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;




/**
 * Fragment that displays information related to the installed app and the device that runs it
 */
public final class SystemFragment extends BaseFragment2 {
    public static final int DEFAULT_ARG = 0;

    public SessionManager userRepository;

    public UpgradeChecker forceUpgradeController;

    public TerminalParametersRepository terminalParametersController;
    public GetSimpleProfileUseCase settingsHelper;

    public HashMap _$_findViewCache;

    public SystemFragment() {
        super(0, 1);
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.ms_system);
        return title;
    }

    public final UpgradeChecker getForceUpgradeController() {
        return this.forceUpgradeController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The app version is a fixed literal, not read from the installed package at run time.
        String version = "1.14.12 (11103)";

        TextView textView = (TextView)this._$_findCachedViewById(R.id.systemAppVersionTxt);
        if (textView != null) {
            textView.setText(version);
        }
        textView = (TextView)this._$_findCachedViewById(R.id.txtOsVersion);
        StringBuilder os = new StringBuilder();
        os.append("Android ");
        os.append(Build.VERSION.RELEASE);
        // The OS version view is used without a null check, so the layout must contain
        // txtOsVersion.
        textView.setText(os.toString());
        // The cached parameters are loaded twice, once for the version and once for the build.
        // Given version "5.2" and build "17" the text is "5.2 (17)". With nothing cached, both
        // appends receive null and StringBuilder writes "null (null)".
        TerminalParametersResponse versionParameters = this.terminalParametersController.loadCachedParameters();
        StringBuilder mwVersionBuilder = new StringBuilder()
                .append(versionParameters != null ? versionParameters.getMiddlewareVersion() : null)
                .append(" (");
        TerminalParametersResponse buildParameters = this.terminalParametersController.loadCachedParameters();
        String mwVersion = mwVersionBuilder
                .append(buildParameters != null ? buildParameters.getMiddlewareBuild() : null)
                .append(')')
                .toString();
        TextView infoView = (TextView)this._$_findCachedViewById(R.id.txtMwVersionValue);
        if (infoView != null) {
            infoView.setText(mwVersion);
        }
        // The hardware line is the manufacturer with its first letter capitalised, a space, then
        // Build.MODEL.
        String manufacturerModel = Build.MANUFACTURER;
        // The empty check keeps charAt(0) from throwing when MANUFACTURER is "". For example,
        // "samsung" becomes "Samsung", while "" stays "".
        String manufacturerName = manufacturerModel.isEmpty() ? manufacturerModel : Character.toUpperCase(manufacturerModel.charAt(0)) + manufacturerModel.substring(1);
        String modelhardware = Build.MODEL;
        infoView = (TextView)this._$_findCachedViewById(R.id.txtHardwareModel);
        StringBuilder modelString = new StringBuilder();
        modelString.append(manufacturerName);
        modelString.append(" ");
        modelString.append(modelhardware);
        String modelInfo = modelString.toString();
        // The hardware view, like the OS view, is not null-checked and must exist in the layout.
        infoView.setText(modelInfo);
        // The subscriber id and its title are shown only in this branch. When profile selection is
        // still needed they keep whatever visibility the layout gives them.
        if (!userRepository.needsProfileSelection()) {
            TextView subscriberId = (TextView)this._$_findCachedViewById(R.id.txtSubscriberId);
            subscriberId.setVisibility(View.VISIBLE);
            TextView subscriberIdTitle = (TextView)this._$_findCachedViewById(R.id.txtSubscriberIdTitle);
            subscriberIdTitle.setVisibility(View.VISIBLE);
            // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's
            // lifecycle is destroyed rather than outliving the screen.
            coroutines.Coroutines.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, cont) -> SetSubscriberIdContinuationKt.setSubscriberIdContinuation(this, (kotlin.coroutines.Continuation) cont), 3, null);
        }

        // Focus starts on the update button, which is also the only view given a click handler
        // here.
        this._$_findCachedViewById(R.id.updateButton).requestFocus();
        this._$_findCachedViewById(R.id.updateButton).setOnClickListener(new SystemFragmentClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Same lazy id-to-view lookup as the other settings screens. It returns null before the view
     * exists, and a cached null entry triggers a fresh search on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
