/*
 * Builds one of two use cases each time get() is called, from injected providers: switchId 0
 * yields an AssociationUseCase and any other value a ChannelsMediaTask. Both take a task executor,
 * a post-execution thread, a repository holder and a fourth dependency read from
 * userRepositoryProvider. That provider must supply a SessionManager for switchId 0 and a
 * PlayDevice otherwise. The constructor only stores its arguments, and every provider lookup
 * happens later, in get().
 */
package app.di2;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.content.SessionManager;

import app.request.AssociationUseCase;
import app.request.ChannelsMediaTask;
import javax.inject.Provider;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PlayDeviceSwitchingProvider implements Provider {

    // Selects which use case get() builds.
    public final int switchId;

    /**
     * get() passes this only to Objects.requireNonNull, so a null module makes each get() call
     * throw NullPointerException, after the providers have already been queried.
     */
    public final AppModule module;
    public final Provider<TaskExecutor> threadExecutorProvider;
    public final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Declared generic but assigned from a raw Provider. A wrong element type therefore surfaces
     * as a ClassCastException where get() stores the result in a RepositoryHolder local, not at
     * assignment.
     */
    public final Provider<RepositoryHolder> repositoryProvider;
    /**
     * Raw because the type it must supply depends on switchId: get() casts the result to
     * SessionManager for switchId 0 and to PlayDevice for any other value.
     */
    public final Provider userRepositoryProvider;

    public PlayDeviceSwitchingProvider(AppModule module,
        Provider threadExecutorProvider, Provider postExecutionThreadProvider,
        Provider repositoryProvider, Provider userRepositoryProvider,
        int switchId) {
        this.switchId = switchId;
        // Every branch assigns the same five fields, so switchId does not change what is stored.
        // Java requires each final field to be assigned on every path, and the default branch
        // guarantees that for ids the cases do not list.
        switch (switchId) {
            case 0: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                this.userRepositoryProvider = userRepositoryProvider;
                break;
            }

            case 1: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                this.userRepositoryProvider = userRepositoryProvider;
                break;
            }

            default: {
                this.module = module;
                this.threadExecutorProvider = threadExecutorProvider;
                this.postExecutionThreadProvider = postExecutionThreadProvider;
                this.repositoryProvider = repositoryProvider;
                this.userRepositoryProvider = userRepositoryProvider;
                break;
            }
        }
    }

    @Override
    public Object get() {
        // Each call queries all four providers and constructs a new use case. Whether its
        // dependencies are fresh or shared depends on what those providers return.
        switch (switchId) {
            case 0: // app.request.AssociationUseCase
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder metadataRepository = repositoryProvider.get();
                // Throws ClassCastException if userRepositoryProvider was wired with a PlayDevice
                // source while switchId is 0.
                SessionManager userRepository = (SessionManager) userRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                return new AssociationUseCase(threadExecutor, postExecutionThread, metadataRepository, userRepository);
            }

            // Reached for any switchId other than 0, including negatives; for example, switchId 1
            // and switchId -1 both build a ChannelsMediaTask.
            default: // app.request.ChannelsMediaTask
            {
                TaskExecutor threadExecutor = threadExecutorProvider.get();
                PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
                RepositoryHolder repository = repositoryProvider.get();
                PlayDevice playDevice = (PlayDevice) userRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
                Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
                Intrinsics.checkNotNullParameter(repository, "repository");
                Intrinsics.checkNotNullParameter(playDevice, "playDevice");
                return new ChannelsMediaTask(threadExecutor, postExecutionThread, repository, playDevice);
            }
        }
    }
}
