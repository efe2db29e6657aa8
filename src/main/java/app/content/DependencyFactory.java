/*
 * Provider that builds, on each get() call, a DataSourceHolder, a FingerprintTimer or a
 * CategoryPagerViewModel, chosen by kind. The two provider slots are typed for the data-source
 * case. For the other kinds they hold an Application and a TerminalParametersRepository, or a
 * RibbonItemsRequest and an ActionsRequest, which are cast when used.
 */
package app.content;

import android.app.Application;
import app.di.MiddlewareQueryClient;
import app.download.TerminalParametersRepository;
import app.playback.FingerprintTimer;
import app.request.ActionsRequest;
import app.request.RibbonItemsRequest;
import app.ribbon.CategoryPagerViewModel;
import javax.inject.Provider;
public final class DependencyFactory implements Provider {

    // Selects which object get() builds: 0 data source holder, 1 fingerprint timer, otherwise category pager view model
    public final int kind;
    public final Provider<MiddlewareQueryClient> middlewareDataSourceProvider;
    public final Provider<StartupState> memoryDataSourceProvider;

    /**
     * Any kind other than 0 or 1 builds the category pager view model.
     */
    public DependencyFactory(Provider p1, Provider p2, int p3) {
        kind = p3;
        middlewareDataSourceProvider = p1;
        memoryDataSourceProvider = p2;
    }

    @Override
    public final Object get() {
        Object obj;
        Object obj1;
        switch(kind) {
        case 0:
            return new DataSourceHolder(middlewareDataSourceProvider.get(), memoryDataSourceProvider.get());

        case 1: // '\001'
            obj = ((Provider)middlewareDataSourceProvider).get();
            obj1 = ((Provider)memoryDataSourceProvider).get();
            return new FingerprintTimer(((Application) (obj)), ((TerminalParametersRepository) (obj1)));

        // Breaks out of the switch instead of returning, so the view model is built after the
        // switch from the two values just read.
        default:
            obj = ((Provider)middlewareDataSourceProvider).get();
            obj1 = ((Provider)memoryDataSourceProvider).get();
            break;
        }
        return new CategoryPagerViewModel(((RibbonItemsRequest) (obj)), ((ActionsRequest) (obj1)));
    }
}
