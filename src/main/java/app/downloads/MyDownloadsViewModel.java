/*
 * Exposes the ProfileWithDownload list for the last String set on trigger. switchMap re-runs
 * SwitchMapFunction over the repository for each new value, so profiles tracks only the most
 * recent query.
 */
package app.downloads;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;
import androidx.lifecycle.MutableLiveData;
import app.repository.offline.DownloadRepository;
import app.settings.resetpin.SwitchMapFunction;

import dt.ote.poc.data.entity.downloads.ProfileWithDownload;

import java.util.List;

import ui.insets.PreconditionsKt;

public final class MyDownloadsViewModel extends ResourceViewModel {
    public final LiveData<List<ProfileWithDownload>> profiles;
    public final MutableLiveData<String> trigger = new MutableLiveData<>();

    public MyDownloadsViewModel(DownloadRepository downloadRepository) {
        PreconditionsKt.checkParameterNotNull(downloadRepository, "downloadTaskRepository");
        // profiles has no value until trigger is first set, because switchMap maps only after its
        // source emits.
        this.profiles = androidx.lifecycle.Transformations.switchMap(this.trigger, new SwitchMapFunction<>(downloadRepository));
    }
}
