/*
 * Acts as a javax.inject Provider that builds one of eighteen request or task classes, picked by
 * an integer fixed at construction. Each get call asks the three held providers for an executor, a
 * post-execution thread and a repository, null-checks the module and those three values, then
 * passes the three values, in that order, to a new instance of the selected class. The module is
 * only null-checked and never handed on. Because the Provider is raw, get returns Object and the
 * caller must cast the result to the class its id maps to.
 */
package app.di2;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.content.SessionManager;
import app.di2.AppModule;
import app.request.ActionsRequest;
import app.request.ActionsWithPinRequest;
import app.request.GetChannelsUseCase;
import app.request.HeartbeatTask;
import app.request.LoginStateTask;
import app.request.LoginUseCase;
import app.request.MyTvSettingsRequest;
import app.request.PinProtectionTask;
import app.request.RemoveDeviceTask;
import app.request.RentalHistoryRequest;
import app.request.SearchRequest;
import app.request.SectionsRequest;
import app.request.SettingsRequest;
import app.request.TerminalParametersRequest;
import app.request.ValidatePinTask;
import app.request.WatchlistCategoryTask;
import app.request.WatchlistChannelsTask;
import app.request.WatchlistTask;
import javax.inject.Provider;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Builds the use case selected by switchId; any unknown id yields a ValidatePinTask.
public final class SwitchingProvider2 implements Provider {
  /**
   * Read only by the null guard in get; no case takes anything from it, but a null module still
   * makes every get call fail.
   */
  public final AppModule module;

  /**
   * Queried once per get call; its value is always the first constructor argument of the built
   * object.
   */
  public final Provider<TaskExecutor> threadExecutorProvider;

  /**
   * Queried once per get call; its value is always the second constructor argument of the built
   * object.
   */
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Typed as SessionManager, but ids 5, 8, 13 and 15 cast its value to RepositoryHolder, so for
   * those ids the provided object must also be a RepositoryHolder or the cast throws
   * ClassCastException.
   */
  public final Provider<SessionManager> repositoryProvider;

  /**
   * Selects the branch in get: ids 0 through 16 have their own case, and every other value, such
   * as 17 or -1, falls through to the default branch.
   */
  public final int switchId;

  /**
   * Stores the arguments without any check, so a null module or provider only shows up when get
   * runs. The repository provider comes in as a raw Provider, so nothing here confirms it yields a
   * SessionManager; that is only tested when get reads or casts its value.
   */
  public SwitchingProvider2(AppModule module, Provider<TaskExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider repositoryProvider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh object on every call and caches nothing; whether the injected executor, thread
   * and repository are shared between results depends only on the three providers. All three
   * providers are queried before any null check, so their side effects happen even when a later
   * check fails.
   */
  @Override
  public Object get() {
    // Every branch keeps the same order of fetch, check, construct. Ids 5, 8, 13 and 15 pass the
    // repository as metadataRepository of type RepositoryHolder; all other ids, including the
    // default, pass it as userRepository of type SessionManager.
    switch (switchId) {
      case 0: { // app.request.LoginStateTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        // Throws NullPointerException when the module given to the constructor was null, even
        // though the module is not passed to the built object.
        Objects.requireNonNull(module);
        // Each check fails fast on a null value, and the string only names that value in the
        // failure message, so no constructor below ever receives a null argument.
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new LoginStateTask(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 1 follows the same SessionManager path as id 0, differing only in the class built.
      case 1: { // app.request.WatchlistCategoryTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new WatchlistCategoryTask(threadExecutor, postExecutionThread, userRepository);
      }

      case 2: { // app.request.WatchlistChannelsTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new WatchlistChannelsTask(threadExecutor, postExecutionThread, userRepository);
      }

      case 3: { // app.request.WatchlistTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new WatchlistTask(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 4 is built like the other SessionManager cases; a new instance is returned on each get,
      // never a shared one.
      case 4: { // app.request.HeartbeatTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new HeartbeatTask(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 5 is the first case that treats the repository as a RepositoryHolder instead of a
      // SessionManager.
      case 5: { // app.request.ActionsRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        // Casting through Object lets the SessionManager-typed value be cast to RepositoryHolder,
        // which is checked only at run time. A null value passes the cast and is then caught by
        // the metadataRepository check, while a non-null object that is not a RepositoryHolder
        // fails here with ClassCastException, before any null check.
        RepositoryHolder metadataRepository = (RepositoryHolder) (Object) repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        return new ActionsRequest(threadExecutor, postExecutionThread, metadataRepository);
      }

      case 6: { // app.request.MyTvSettingsRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new MyTvSettingsRequest(threadExecutor, postExecutionThread, userRepository);
      }

      case 7: { // app.request.PinProtectionTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new PinProtectionTask(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 8 takes the same RepositoryHolder path as id 5, with the same cast requirement on the
      // repository provider.
      case 8: { // app.request.SectionsRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        RepositoryHolder metadataRepository = (RepositoryHolder) (Object) repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        return new SectionsRequest(threadExecutor, postExecutionThread, metadataRepository);
      }

      case 9: { // app.request.RemoveDeviceTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new RemoveDeviceTask(threadExecutor, postExecutionThread, userRepository);
      }

      case 10: { // app.request.RentalHistoryRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new RentalHistoryRequest(threadExecutor, postExecutionThread, userRepository);
      }

      case 11: { // app.request.SettingsRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new SettingsRequest(threadExecutor, postExecutionThread, userRepository);
      }

      case 12: { // app.request.ActionsWithPinRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new ActionsWithPinRequest(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 13 takes the same RepositoryHolder path as id 5, so its repository must also be a
      // RepositoryHolder.
      case 13: { // app.request.SearchRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        RepositoryHolder metadataRepository = (RepositoryHolder) (Object) repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        return new SearchRequest(threadExecutor, postExecutionThread, metadataRepository);
      }

      case 14: { // app.request.TerminalParametersRequest
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new TerminalParametersRequest(threadExecutor, postExecutionThread, userRepository);
      }

      // Id 15 is the last case that casts the repository to RepositoryHolder; id 16 and the
      // default go back to SessionManager.
      case 15: { // app.request.GetChannelsUseCase
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        RepositoryHolder metadataRepository = (RepositoryHolder) (Object) repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        return new GetChannelsUseCase(threadExecutor, postExecutionThread, metadataRepository);
      }

      case 16: { // app.request.LoginUseCase
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new LoginUseCase(threadExecutor, postExecutionThread, userRepository);
      }

      // Taken for any id outside 0 to 16. For example, a provider built with switchId 42 returns a
      // ValidatePinTask from every get call, so an out-of-range id raises no error here.
      default: { // app.request.ValidatePinTask
        AppModule module = this.module;
        TaskExecutor threadExecutor = threadExecutorProvider.get();
        PostExecutionThread postExecutionThread = postExecutionThreadProvider.get();
        SessionManager userRepository = repositoryProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(threadExecutor, "threadExecutor");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new ValidatePinTask(threadExecutor, postExecutionThread, userRepository);
      }
    }
  }
}
