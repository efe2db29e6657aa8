/*
 * Shows the devices passed in through navigation arguments and starts removal of one of them.
 * onActivityCreated obtains a SettingsViewModel scoped to this fragment, observes
 * removeDeviceResult for the view's lifetime, builds the list adapter with a callback that opens a
 * remove dialog, and fills it. While the fragment is started it is registered on the default
 * EventBus; a RemoveDeviceEvent then publishes the selected device's swap link to
 * hrefContainerData. Views are cached by id in a map that is cleared in onDestroyView.
 */
package dt.ote.poc.presentation.settings.replacedevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsViewModel;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.data.general.Devices;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.replacedevice.DeviceListAdapter;
import app.ui.replacedevice.MoreInfoClickListener;
import app.ui.replacedevice.RemoveDeviceObserver;
import app.ui.replacedevice.ShowRemoveDeviceDialog;
import app.ui.replacedevice.ReplaceDeviceFragmentArgs;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment2;

import dt.ote.poc.data.entity.events.RemoveDeviceEvent;

import app.download.TerminalParametersRepository;

public final class ReplaceDeviceFragment extends BaseFragment2 {
    public static final int DEFAULT_PAGE = 0;
    public ViewModelProvider.Factory viewModelFactory;

    public TerminalParametersRepository deviceSource;
    /**
     * Scoped to this fragment rather than the activity, so it is a separate instance from one held
     * by the activity and lives only as long as this fragment.
     */
    public SettingsViewModel viewModel;
    public DeviceListAdapter adapter;
    /**
     * Read when a RemoveDeviceEvent arrives; while null, that handler publishes null.
     */
    public DeviceItem selectedDevice;
    public HashMap viewCache;

    public ReplaceDeviceFragment() {
        super(0, 1);
    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.dl_replace_device);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Bound to the view lifecycle owner, so the observer stops receiving results once the view
        // is destroyed and is not doubled if the view is recreated.
        viewModel.removeDeviceResult.observe(getViewLifecycleOwner(), new RemoveDeviceObserver<>(this));

        adapter = new DeviceListAdapter(new ShowRemoveDeviceDialog(this));
        // Stays null when there are no arguments or the arguments carry no Devices object; the
        // adapter is then handed null.
        ArrayList<DeviceItem> devices = null;
        Bundle bundle1 = getArguments();
       if (bundle1 != null) {
           Devices devicesObject = ReplaceDeviceFragmentArgs.fromBundle(bundle1).devices;
           if (devicesObject != null) {
                   devices = devicesObject.getDevices();
           }
           }

        // Not null-checked: the layout must contain devicesRec, otherwise the next line throws
        // NullPointerException. The view exists here because onCreateView has already run.
        RecyclerView devicesRec = (RecyclerView) _$_findCachedViewById(R.id.devicesRec);
        devicesRec.setAdapter(adapter);
        adapter.submitList(devices);

          MaterialButton moreInfoButton = (MaterialButton) _$_findCachedViewById(R.id.btnMoreInformation);
          // Unlike the list, the button is optional; without it no more-info listener is attached.
          if (moreInfoButton != null) {
           moreInfoButton.setOnClickListener(new MoreInfoClickListener(this));
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_replace_device, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoveDevice(RemoveDeviceEvent event) {
        // Runs on the main thread because LiveData.setValue must be called there; a null selection
        // publishes null instead of being skipped.
        viewModel.hrefContainerData.setValue(selectedDevice != null ? selectedDevice.getSwapDeviceLink() : null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop so events reach this fragment only while it is started,
        // and registration never happens twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);
    timber.log.Timber.Tree tree = timber.log.Timber.tag("");
    tree.d("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        timber.log.Timber.Tree tree = timber.log.Timber.tag("");
       tree.d("onStop");
    }


    @Override
    public boolean isPhonePersonalData() {
        return false;
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        // Same order as elsewhere: cached view, null when no view exists (nothing stored), else
        // findViewById and store the result.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
