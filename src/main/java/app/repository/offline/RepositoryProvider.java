/*
 * Provider whose get builds a new object from the wrapped provider's value, chosen by the type
 * code. Code 0 gives a ProfileRepository over a TaskListSaver, code 1 a
 * DownloadedEpisodesViewModel over a DownloadRepository, and any other code a TokenStorage over
 * SharedPreferences. The source provider's value must have the type its branch casts to, or get
 * throws ClassCastException.
 */
package app.repository.offline;

import android.content.SharedPreferences;

import app.data.dao.TaskListSaver;
import app.downloads.DownloadedEpisodesViewModel;

import javax.inject.Provider;
import login.TokenStorage;

public final class RepositoryProvider implements Provider {
    public final int type;
    public final Provider source;

    /**
     * Every branch stores the same provider; the code is read only in get.
     */
    public RepositoryProvider(Provider provider, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.source = provider;
                return;
            case 2:
                this.source = provider;
                return;
            default:
                this.source = provider;
                return;
        }
    }

    @Override
    public Object get() {
        Object profileRepository;
        switch (this.type) {
            case 0:
                profileRepository = new ProfileRepository((TaskListSaver) this.source.get());
                break;
            case 1:
                profileRepository = new DownloadedEpisodesViewModel((DownloadRepository) this.source.get());
                break;
            default:
                profileRepository = new TokenStorage((SharedPreferences) this.source.get());
                break;
        }
        return profileRepository;
    }
}
