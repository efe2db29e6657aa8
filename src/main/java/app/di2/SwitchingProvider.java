/*
 * Acts as one injectable factory for thirty request and use-case types: the switchId fixed at
 * construction chooses, in get(), which one is built, and every call builds a new instance. Each
 * type takes the same three dependencies: a task executor, a post-execution thread and one
 * repository-like object. That object comes from the shared repositoryProvider and is cast to
 * SessionManager, RepositoryHolder, DataSourceHolder or PageLoadState according to switchId. The
 * caller therefore has to pair each switchId with a repositoryProvider of the matching type. The
 * constructor only stores references, and nothing is looked up until get() runs.
 */
package app.di2;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.DataSourceHolder;
import app.content.PageLoadState;
import app.content.RepositoryHolder;
import app.content.SessionManager;

import app.request.ChangeLanguageTask;
import app.request.ChannelsIdTask;
import app.request.CheckDeviceUseCase;
import app.request.EditProfileInfoRequest;
import app.request.EpgContainersTask;
import app.request.EpgListingsTask;
import app.request.GetAuthDeviceTask;
import app.request.GetProductUseCase;
import app.request.GetSettingsUseCase;
import app.request.GetSimpleProfileUseCase;
import app.request.GetSmilUseCase;
import app.request.GetStartPageUseCase;
import app.request.GetThumbnailUseCase;
import app.request.LoadStartUrlUseCase;
import app.request.NavigationMenuRequest;
import app.request.NavigationMenuTask;
import app.request.NextAndPrevRequest;
import app.request.PlayEntityRequest;
import app.request.PlayableRequest;
import app.request.PlayableTask;
import app.request.PlayerContentRequest;
import app.request.ProgressUpdateRequest;
import app.request.RibbonItemsRequest;
import app.request.RibbonStructureRequest;
import app.request.LicenseUrlRequest;
import app.request.StartPageTask;
import app.request.SwitchUserTask;
import app.request.TvHrefTask;
import app.request.UpdateProfileUseCase;
import app.request.ValidatePinUseCase;
import javax.inject.Provider;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Provider interface, so get() is typed to return Object, and each caller has
 * to cast the result to the class its switchId selects; for example, a provider built with
 * switchId 5 must be read as a ValidatePinUseCase.
 */
public final class SwitchingProvider implements Provider {

    // Selects which use case get() builds.
    public final int switchId;

    /**
     * get() uses this only in Objects.requireNonNull, so it must be non-null for every switchId
     * even though no constructed object receives it.
     */
    public final AppModule module;
    /**
     * The constructor takes the providers as raw Provider, so the type arguments on these fields are
     * not checked when the fields are assigned.
     */
    public final Provider<TaskExecutor> threadExecutorProvider;
    /**
     * Filled from a raw argument. The compiler inserts a cast where get() stores the result in a
     * PostExecutionThread local, so a wrong type fails there with ClassCastException.
     */
    public final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Raw because the type it must supply changes with switchId: SessionManager for fifteen ids,
     * RepositoryHolder for ten, DataSourceHolder for 16 and 17, and PageLoadState for 18, 27 and
     * every id the switch in get() does not list.
     */
    public final Provider repositoryProvider;

    /**
     * Stores the providers as given and calls none of them. Construction therefore succeeds even
     * with a null provider or one of the wrong type, and the error shows only when get() runs.
     */
    public SwitchingProvider(AppModule module,
        Provider threadExecutorProvider, Provider postExecutionThreadProvider,
        Provider repositoryProvider,
        int switchId) {
        this.switchId = switchId;
        // The thirty-one branches store identical values. Because the fields are final, Java's
        // definite-assignment rule needs each of them assigned on every path, which the default
        // branch guarantees for ids outside 0 to 29.
        switch (switchId) {
            case 0: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 1: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 2: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 3: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 4: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 5: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 6: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 7: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 8: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 9: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 10: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 11: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 12: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 13: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 14: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 15: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 16: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 17: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 18: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 19: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 20: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 21: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 22: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 23: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 24: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 25: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 26: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 27: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 28: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            case 29: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }

            // Taken for any negative id and any id above 29. Since it stores the same references,
            // construction never rejects an id, and a bad id shows only through the class get()
            // returns.
            default: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                break;
            }
        }
    }

    /**
     * Each call fetches the executor, the post-execution thread and the repository object from
     * their providers in that order. It then null-checks the module and the three values before
     * calling the constructor, so a failing provider throws before any check runs.
     */
    @Override
    public Object get() {
        // Looks up the case by switchId. For example, switchId 16 casts the repository object to
        // DataSourceHolder and returns a RibbonItemsRequest, while switchId 29 or -1 falls to the
        // default and returns a GetThumbnailUseCase.
        switch (switchId) {
            // Needs a RepositoryHolder from repositoryProvider, passed as the metadata repository;
            // the same type and parameter name recur in cases 19, 21 and 22.
            case 0: // app.request.ProgressUpdateRequest
            {
                // This provider is queried first; if it throws, the later providers are not
                // queried for this call.
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                // The cast is checked here, before any null check, so a provider wired for a
                // SessionManager id fails on this line with ClassCastException. A null value
                // passes the cast and is caught by the checks below.
                RepositoryHolder metadataRepository = (RepositoryHolder) repositoryProvider.get();
                // The module is not handed to the constructor; this call only makes get() fail
                // with NullPointerException when the provider was built without one.
                Objects.requireNonNull(module);
                // Each dependency is passed to Intrinsics.checkNotNullParameter with the name of the constructor parameter it
                // fills, in the order the constructor takes them.
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                // Reached only when every check passes; the new object leaves through the raw
                // Provider interface as an Object.
                return new ProgressUpdateRequest(threadExecutor, postExecutionThread, metadataRepository);
            }

            // One of fifteen cases that cast the repository object to SessionManager. switchId 1
            // yields a NavigationMenuRequest, which is a different type from the
            // NavigationMenuTask built by switchId 12.
            case 1: // app.request.NavigationMenuRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new NavigationMenuRequest(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 2 also takes a SessionManager, so it can share a repositoryProvider with
            // ids 1 and 3 to 9. It builds GetStartPageUseCase, a separate class from the
            // StartPageTask built by case 8.
            case 2: // app.request.GetStartPageUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new GetStartPageUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // Same three-argument shape as its neighbours, and only the constructed class differs.
            // Swapping two SessionManager ids therefore returns the other class instead of failing
            // at the cast.
            case 3: // app.request.CheckDeviceUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new CheckDeviceUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 4 builds UpdateProfileUseCase from a SessionManager. switchId 23 builds
            // EditProfileInfoRequest from the same type, so one provider can serve both.
            case 4: // app.request.UpdateProfileUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new UpdateProfileUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 5 builds ValidatePinUseCase from the executor, the post-execution thread
            // and a SessionManager, checked in that order.
            case 5: // app.request.ValidatePinUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new ValidatePinUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 6 builds GetAuthDeviceTask, again backed by a SessionManager; a null from
            // the repository provider is reported under the name userRepository.
            case 6: // app.request.GetAuthDeviceTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new GetAuthDeviceTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 7 yields a SwitchUserTask. As in every case, each get() call returns a new
            // instance, so a caller that needs one shared task must keep the returned object
            // itself.
            case 7: // app.request.SwitchUserTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new SwitchUserTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 8 returns StartPageTask. Its dependency list matches switchId 2's exactly,
            // so only the id tells the two apart.
            case 8: // app.request.StartPageTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new StartPageTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 9 builds ChangeLanguageTask and ends the unbroken run of SessionManager
            // cases from 1 to 9; switchId 10 moves to RepositoryHolder.
            case 9: // app.request.ChangeLanguageTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new ChangeLanguageTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 10 casts to RepositoryHolder and checks it under the name repository, as
            // cases 13, 14, 15 and 20 do. A provider that returns a SessionManager fails here with
            // ClassCastException.
            case 10: // app.request.ChannelsIdTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                return new ChannelsIdTask(threadExecutor, postExecutionThread, repository);
            }

            // switchId 11 returns to SessionManager and builds a PlayableTask, a different type
            // from the PlayableRequest that switchId 19 builds from a RepositoryHolder.
            case 11: // app.request.PlayableTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new PlayableTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 12 builds NavigationMenuTask; after it, the SessionManager cases resume
            // only at 23, 25, 26 and 28.
            case 12: // app.request.NavigationMenuTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new NavigationMenuTask(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 13 starts a run of three RepositoryHolder cases, 13 to 15, each checking
            // the value under the name repository; this one builds EpgContainersTask.
            case 13: // app.request.EpgContainersTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                return new EpgContainersTask(threadExecutor, postExecutionThread, repository);
            }

            // switchId 14 builds TvHrefTask from the executor, the post-execution thread and a
            // RepositoryHolder.
            case 14: // app.request.TvHrefTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                return new TvHrefTask(threadExecutor, postExecutionThread, repository);
            }

            // switchId 15 builds EpgListingsTask. It and EpgContainersTask at 13 take the same
            // RepositoryHolder type, so one provider can serve both ids.
            case 15: // app.request.EpgListingsTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                return new EpgListingsTask(threadExecutor, postExecutionThread, repository);
            }

            // switchId 16 is one of only two cases, with 17, that cast to DataSourceHolder. It
            // builds RibbonItemsRequest and reports a null under the name ribbonRepository.
            case 16: // app.request.RibbonItemsRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                // A provider wired for the RepositoryHolder or SessionManager cases fails this
                // cast unless the object it returns is also a DataSourceHolder.
                DataSourceHolder ribbonRepository = (DataSourceHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(ribbonRepository, "ribbonRepository");
                return new RibbonItemsRequest(threadExecutor, postExecutionThread, ribbonRepository);
            }

            // switchId 17 builds RibbonStructureRequest from the same DataSourceHolder dependency
            // as switchId 16; only the constructed class differs.
            case 17: // app.request.RibbonStructureRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                DataSourceHolder ribbonRepository = (DataSourceHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(ribbonRepository, "ribbonRepository");
                return new RibbonStructureRequest(threadExecutor, postExecutionThread, ribbonRepository);
            }

            // switchId 18 casts to PageLoadState and checks it as smilRepository, as switchId 27
            // and the default do; it builds LicenseUrlRequest.
            case 18: // app.request.LicenseUrlRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                PageLoadState smilRepository = (PageLoadState) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(smilRepository, "smilRepository");
                return new LicenseUrlRequest(threadExecutor, postExecutionThread, smilRepository);
            }

            // switchId 19 builds PlayableRequest from a RepositoryHolder named metadataRepository,
            // the same dependency shape as switchId 0.
            case 19: // app.request.PlayableRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder metadataRepository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                return new PlayableRequest(threadExecutor, postExecutionThread, metadataRepository);
            }

            // switchId 20 builds NextAndPrevRequest. Its RepositoryHolder is checked under the
            // name repository rather than metadataRepository, which changes only the text of the
            // null-check message.
            case 20: // app.request.NextAndPrevRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                return new NextAndPrevRequest(threadExecutor, postExecutionThread, repository);
            }

            // switchId 21 builds PlayEntityRequest over a RepositoryHolder passed as the metadata
            // repository.
            case 21: // app.request.PlayEntityRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder metadataRepository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                return new PlayEntityRequest(threadExecutor, postExecutionThread, metadataRepository);
            }

            // switchId 22 builds PlayerContentRequest, the last of the metadataRepository cases
            // (0, 19, 21 and 22).
            case 22: // app.request.PlayerContentRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder metadataRepository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                return new PlayerContentRequest(threadExecutor, postExecutionThread, metadataRepository);
            }

            // switchId 23 goes back to a SessionManager for EditProfileInfoRequest. Giving it the
            // RepositoryHolder provider used by 19 to 22 would fail at the cast.
            case 23: // app.request.EditProfileInfoRequest
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new EditProfileInfoRequest(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 24 checks its value under the name userRepository, yet casts it to
            // RepositoryHolder. It therefore needs a RepositoryHolder provider like ids 0, 10 and
            // 19 to 22, not a SessionManager one.
            case 24: // app.request.GetProductUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder userRepository = (RepositoryHolder) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new GetProductUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 25 builds GetSettingsUseCase from a SessionManager and, with 26, forms a
            // pair of adjacent SessionManager cases.
            case 25: // app.request.GetSettingsUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new GetSettingsUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 26 builds GetSimpleProfileUseCase, also backed by a SessionManager checked
            // under the name userRepository.
            case 26: // app.request.GetSimpleProfileUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new GetSimpleProfileUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // switchId 27 takes a PageLoadState, the same type as switchId 18 and the default, and
            // builds GetSmilUseCase.
            case 27: // app.request.GetSmilUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                PageLoadState smilRepository = (PageLoadState) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(smilRepository, "smilRepository");
                return new GetSmilUseCase(threadExecutor, postExecutionThread, smilRepository);
            }

            // switchId 28 is the highest id with its own case in get(); it builds
            // LoadStartUrlUseCase from a SessionManager.
            case 28: // app.request.LoadStartUrlUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                SessionManager userRepository = (SessionManager) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new LoadStartUrlUseCase(threadExecutor, postExecutionThread, userRepository);
            }

            // Catches every id not listed above, so switchId 29, which the constructor handles as
            // its own case, lands here with negative and larger ids. Each of them builds
            // GetThumbnailUseCase and so requires a PageLoadState provider.
            default: // app.request.GetThumbnailUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                // The cast is checked before the null checks. For example, switchId 50 with a
                // SessionManager provider throws ClassCastException here instead of returning any
                // object.
                PageLoadState smilRepository = (PageLoadState) repositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(smilRepository, "smilRepository");
                return new GetThumbnailUseCase(threadExecutor, postExecutionThread, smilRepository);
            }
        }
    }
}
