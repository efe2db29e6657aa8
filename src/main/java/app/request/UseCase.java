/*
 * Base class that turns an RxJava stream into a suspending call for each request use case.
 * Subclasses implement buildObservable. execute builds that stream, subscribes it on the task
 * executor and delivers it on the main thread to a UseCaseSubscriber, which resumes the coroutine.
 * The subscriber is tracked in a lazily created CompositeDisposable that DisposeOnCancelHandler
 * also clears on cancellation.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.theme.DefaultObjectHolder;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;
import io.reactivex.Observable;
import response.ResponseWrapper;
import coroutines.Coroutines;

import java.util.Objects;

public abstract class UseCase<T, E> {
    public final TaskExecutor threadExecutor;
    public final PostExecutionThread postExecutionThread;
    /**
     * Created on first access; getDisposable is the accessor that the subscriber and the cancel
     * handler go through.
     */
    public final Lazy disposable;

    public UseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.disposable = Coroutines.lazyOf(CompositeDisposable::new);
    }

    /**
     * Static so that helper classes can reach the group through any use case; the first call
     * creates it.
     */
    public static final CompositeDisposable getDisposable(UseCase useCase) {
        return (CompositeDisposable) useCase.disposable.getValue();
    }

    /**
     * Called from Kotlin as a suspend function. It returns the result directly if one is already
     * available, or the suspension marker otherwise, and the subscriber resumes it later.
     */
    public final Object execute(Continuation<? super T> continuation) {
        if (Logger2.treeCount() > 0)
            Logger2.debug(null, "Executing UseCase " + this);

        CancellableContinuationImpl<T> cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before the continuation is handed out, so that cancellation handlers can be
        // installed on it.
        cont.initCancellability();

        if (threadExecutor == null) {
            throw new IllegalStateException("'threadExecutor' should not be null".toString());
        }
        if (postExecutionThread == null) {
            throw new IllegalStateException("'postExecutionThread' should not be null".toString());
        }
        // buildObservable runs on the caller's thread; only the subscription work moves to the
        // executor.
        Observable<ResponseWrapper<T, E>> observable = buildObservable();

        Observable<ResponseWrapper<T, E>> observable1 = observable.subscribeOn(Schedulers.from(threadExecutor));

        // postExecutionThread is only null-checked here. Delivery always uses
        // AndroidSchedulers.mainThread().
        Objects.requireNonNull((DefaultObjectHolder) postExecutionThread);
        UseCaseSubscriber useCaseSubscriber = new UseCaseSubscriber(cont, this);
        observable1.observeOn(AndroidSchedulers.mainThread()).subscribe(useCaseSubscriber);

        ((CompositeDisposable) this.disposable.getValue()).add(useCaseSubscriber);

        // Registered after subscribing. On cancellation the whole group is cleared, which disposes
        // this subscriber and any other one it tracks.
        cont.invokeOnCancellation(new DisposeOnCancelHandler(this));
        return cont.getResult();
    }

    public abstract Observable<ResponseWrapper<T, E>> buildObservable();
}
