/*
 * Builds one of four objects on every get call, chosen by the type code fixed at construction: an
 * OfflineSubtitlesRepository, a ModelFactory, a MyDownloadsViewModel, or a GsonHolder. For codes 0
 * to 2 the dependency comes from the wrapped Provider's get. The ContextHolder constructor sets
 * code 3, whose branch only null-checks the holder. Each call returns a new instance.
 */
package app.repository.offline;

import app.account.GsonHolder;

import app.associations.ModelFactory;

import app.data.dao.DaoHolder;

import app.downloads.MyDownloadsViewModel;

import app.network2.ContextHolder;

import javax.inject.Provider;
import java.util.Map;
import java.util.Objects;

public final class DownloadModuleProvider implements Provider {
    /**
     * Any value outside 0 to 2 falls to the default branch, which casts source to ContextHolder.
     */
    public final int type;
    // Either a Provider or, for type 3, the ContextHolder itself.
    public final Object source;

    public DownloadModuleProvider(ContextHolder contextHolder) {
        this.type = 3;
        this.source = contextHolder;
    }

    @Override
    public Object get() {
        Object offlineSubtitlesRepository;
        switch (this.type) {
            case 0:
                offlineSubtitlesRepository = new OfflineSubtitlesRepository((DaoHolder) ((Provider) this.source).get());
                break;
            case 1:
                offlineSubtitlesRepository = new ModelFactory((Map) ((Provider) this.source).get());
                break;
            case 2:
                offlineSubtitlesRepository = new MyDownloadsViewModel((DownloadRepository) ((Provider) this.source).get());
                break;
            default:
                // Throws NullPointerException when the holder is null; the holder itself is not
                // passed to the GsonHolder.
                Objects.requireNonNull((ContextHolder) this.source);
                offlineSubtitlesRepository = new GsonHolder();
                break;
        }
        return offlineSubtitlesRepository;
    }

    /**
     * Every branch stores the same provider, so only the code decides which branch get takes.
     */
    public DownloadModuleProvider(Provider provider, int i) {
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
}
