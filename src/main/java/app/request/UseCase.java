package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.theme.DefaultObjectHolder;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import coroutines.CancellableResumption;
import dates.DateFormatter;
import defaults.SchedulerDefaults;
import disposables.DisposableGroup;
import executors.ExecutorTaskScheduler;
import executors.ImmediateTaskScheduler;
import factories.LazyFactories;
import intercept.Intercepts;
import logging.Logger2;
import reactive.BufferedStream;
import io.reactivex.Observable;
import reactive.TaskScheduler;
import reactive.TaskWorker;
import reactive.operator.WorkerHandoffObserver;
import response.ResponseWrapper;
import scheduler.Schedulers;
import coroutines.Coroutines;
import validation.ObjectHelper;

import java.util.Objects;

/**
 * Base for request use cases. Subclasses build the observable, and execute suspends the caller
 * until one result arrives.
 */
public abstract class UseCase<T, E> {
    public final TaskExecutor threadExecutor;
    public final PostExecutionThread postExecutionThread;
    public final Lazy disposable;

    public UseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        // The disposable group is created on first access and shared by all executions of this
        // instance.
        this.disposable = Coroutines.lazyOf(LazyFactories.DISPOSABLE_GROUP);
    }

    public static final DisposableGroup getDisposable(UseCase useCase) {
        return (DisposableGroup) useCase.disposable.getValue();
    }

    public final Object execute(Continuation<? super T> continuation) {
        if (Logger2.treeCount() > 0)
            Logger2.debug(null, "Executing UseCase " + this);

        // The continuation is made cancellable before anything is subscribed, so cancellation can
        // be hooked later.
        CancellableResumption cont = new CancellableResumption<>(Intercepts.intercepted(continuation), 1);
        cont.initCancellability();

        if (threadExecutor == null) {
            throw new IllegalStateException("'threadExecutor' should not be null".toString());
        }
        if (postExecutionThread == null) {
            throw new IllegalStateException("'postExecutionThread' should not be null".toString());
        }
        // Built on the calling thread, so exceptions from a subclass's checks propagate out of
        // execute directly.
        Observable<ResponseWrapper<T, E>> observable = buildObservable();

        TaskScheduler subscribeScheduler = SchedulerDefaults.defaultScheduler;
        // Work is subscribed on threadExecutor. Results are observed on the main-thread scheduler
        // below.
        Observable<ResponseWrapper<T, E>> observable1 = observable.subscribeOn(new ExecutorTaskScheduler(threadExecutor, false));

        // postExecutionThread is only null-checked here. Delivery always uses
        // Schedulers.mainThread().
        Objects.requireNonNull((DefaultObjectHolder) postExecutionThread);
        TaskScheduler subscribeOn = Schedulers.mainThread();
        int bufferSize = BufferedStream.bufferSize;

        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        UseCaseSubscriber useCaseSubscriber = new UseCaseSubscriber(cont, this);
        try {
            // An immediate scheduler needs no handoff, so the subscriber is attached directly.
            if (subscribeOn instanceof ImmediateTaskScheduler) {
                observable1.subscribe(useCaseSubscriber);
            } else {
                TaskWorker worker = subscribeOn.createWorker();
                observable1.subscribe(new WorkerHandoffObserver<>(useCaseSubscriber, worker, false, bufferSize));
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            DateFormatter.throwIfFatal(e);
            Coroutines.reportError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }

        ((DisposableGroup) this.disposable.getValue()).add(useCaseSubscriber);

        // Registered last. On cancellation, every subscriber still in the group is disposed.
        cont.invokeOnCancellation(new DisposeOnCancelHandler(this));
        return cont.getResult();
    }

    public abstract Observable<ResponseWrapper<T, E>> buildObservable();
}
