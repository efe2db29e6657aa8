/*
 * Handles the clicks and toggles reported by download storage setting rows, dispatching on the
 * item's type. Download quality opens a dialog, download location navigates to another screen, and
 * the Wi-Fi-only toggle saves the flag and sends new download requirements to the video download
 * service. A null type or any other type does nothing, and Unit is returned in every case.
 */
package app.settings.storage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;
import dt.ote.poc.services.VideoDownloadService;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Unit;
import app.associations.DownloadQualityDialog;

import app.util.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import extensions.NavControllerExtensions;
import com.google.android.exoplayer2.offline.DownloadService;

import com.google.android.exoplayer2.scheduler.Requirements;

import ui.insets.PreconditionsKt;

/******************************************************************************
 * This Function2 implementation is used to provide the lambda that the
 * settings items will use to report any toggles or clicks that need to
 * be processed.
 *****************************************************************************/
public final class DownloadStorageAction extends Lambda implements Function2 {
    public final DownloadStorageFragment fragment;

    public DownloadStorageAction(DownloadStorageFragment downloadStorageFragment) {
        super(2);
        this.fragment = downloadStorageFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SettingsItem settingsItem = (SettingsItem) obj;
        Boolean bool = (Boolean) obj2;
        // Only the Wi-Fi-only branch requires the Boolean, so other types may be reported with a
        // null second argument.
        PreconditionsKt.checkParameterNotNull(settingsItem, "settingsItem");
        Type type = settingsItem.getType();
        if (type != null) {
            switch (type) {
                case DOWNLOAD_QUALITY:
                    DownloadQualityDialog downloadQualityDialog = DownloadQualityDialog.INSTANCE;
                    Context requireContext = fragment.requireContext();
                    PreconditionsKt.checkNotNullMessage(requireContext, "requireContext()");
                    downloadQualityDialog.show(requireContext, false, null);
                    break;
                case DOWNLOAD_LOCATION:
                    NavControllerExtensions.findNavController(fragment)
                            .navigate(R.id.download_location_dest, new Bundle(), fragment.navGraphLazy, null);
                    break;
                case WIFI_ONLY:
                    PreconditionsKt.checkNotNull(bool);
                    // Same key and meaning as the one SettingsAdapter reads to set the switch.
                    AppUtils.setPrefBoolean("downloadWifiOnly", bool);
                    Context requireContext2 = fragment.requireContext();
                    // In ExoPlayer's Requirements, flag 2 requires an unmetered network and 1 any
                    // network, so true yields new Requirements(2) and downloads wait while only a
                    // metered network is available.
                    Requirements requirements = new Requirements(bool.booleanValue() ? 2 : 1);
                    Intent intent = DownloadService.buildSetRequirementsIntent(requireContext2, VideoDownloadService.class,
                            requirements, false);
                    // The intent asks for a non-foreground start, matching startService; the
                    // requirements are also put under a "requirements" extra.
                    requireContext2.startService(intent.putExtra("requirements", requirements));
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
