/*
 * Exposes the ProfileWithDownload list for whichever RequestedSeries was last set on trigger.
 * switchMap re-runs LiveDataMapper over the repository for each new trigger value, and profiles
 * follows only the latest resulting source.
 */
package app.downloads;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;
import androidx.lifecycle.MutableLiveData;
import app.repository.offline.DownloadRepository;
import app.settings.LiveDataMapper;

import dt.ote.poc.data.entity.downloads.ProfileWithDownload;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;

import java.util.List;

import ui.insets.PreconditionsKt;

public final class DownloadedEpisodesViewModel extends ResourceViewModel {
    public final LiveData<List<ProfileWithDownload>> profiles;
    public final MutableLiveData<DownloadedEpisodesFragment.RequestedSeries> trigger = new MutableLiveData<>();

    public DownloadedEpisodesViewModel(DownloadRepository downloadRepository) {
        PreconditionsKt.checkParameterNotNull(downloadRepository, "downloadTaskRepository");
        // profiles holds no value until trigger first receives one, because switchMap maps only
        // after its source emits.
        this.profiles = androidx.lifecycle.Transformations.switchMap(this.trigger, new LiveDataMapper<>(downloadRepository));
    }
}
