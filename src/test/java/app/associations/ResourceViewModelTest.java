/*
 * Builds use cases whose observable each test fixes, runs them through an anonymous
 * ResourceViewModel and collects every state its LiveData emits. The use cases run tasks on the
 * calling thread, and states() drains the main looper, so each list is complete when it is read.
 * The tests cover a success answer, an error answer, a use case that throws while building its
 * observable, and clearing the view model's store while a request is still open.
 */
package app.associations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import app.concurrent.TaskExecutor;
import app.request.UseCase;
import app.theme.DefaultObjectHolder;

import dt.ote.poc.data.entity.middleware.Resource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How every screen's view model turns a use case into screen state (ResourceViewModel.toLiveData
 * over UseCase.execute): Loading first, then Success with the data, or Failure with the error.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewModelTest {

    private final ResourceViewModel viewModel = new ResourceViewModel() {
    };

    /**
     * Returns a use case whose buildObservable hands back the given observable unchanged; its
     * executor runs each task on the calling thread.
     */
    private static UseCase<String, Throwable> answering(Observable<ResponseWrapper<String, Throwable>> answer) {
        return new UseCase<String, Throwable>((TaskExecutor) Runnable::run, new DefaultObjectHolder()) {
            @Override
            public Observable<ResponseWrapper<String, Throwable>> buildObservable() {
                return answer;
            }
        };
    }

    private List<Resource<String>> states(UseCase<String, Throwable> useCase) {
        List<Resource<String>> seen = new ArrayList<>();
        LiveData<Resource<String>> state = viewModel.toLiveData(useCase);
        // observeForever keeps the observer active without a lifecycle owner, so every state is
        // recorded.
        state.observeForever(seen::add);
        // Delivers values posted to the main thread before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return seen;
    }

    @Test
    public void loadingThenTheUseCasesData() {
        List<Resource<String>> seen = states(answering(Observable.just(new SuccessResponse<>("channels"))));

        assertEquals(2, seen.size());
        assertTrue(seen.get(0) instanceof Resource.Loading);
        assertEquals("channels", ((Resource.Success<String>) seen.get(1)).getData());
    }

    @Test
    public void errorAnswerAndThrowingUseCaseBothEndInFailure() {
        IllegalStateException refused = new IllegalStateException("refused");
        List<Resource<String>> answered = states(answering(Observable.just(new ErrorResponse<>(refused))));
        // Reads the last state, as Loading may come first; the error must be the same instance the
        // answer carried.
        assertSame(refused, ((Resource.Failure<String>) answered.get(answered.size() - 1)).getThrowable());

        NullPointerException broken = new NullPointerException("url");
        List<Resource<String>> thrown = states(new UseCase<String, Throwable>((TaskExecutor) Runnable::run, new DefaultObjectHolder()) {
            @Override
            public Observable<ResponseWrapper<String, Throwable>> buildObservable() {
                // Throws before any observable exists, so the failure must be produced around
                // buildObservable rather than emitted by a stream.
                throw broken;
            }
        });
        assertSame(broken, ((Resource.Failure<String>) thrown.get(thrown.size() - 1)).getThrowable());
    }

    @Test
    public void leavingTheScreenDropsTheRequestAndItsAnswer() {
        PublishSubject<ResponseWrapper<String, Throwable>> answer = PublishSubject.create();
        ViewModelStore screen = new ViewModelStore();
        // Registering the view model in a ViewModelStore lets clear() clear it, as leaving a
        // screen does.
        screen.put("resources", viewModel);
        // A PublishSubject emits nothing until told to, so the request stays open and subscribed.
        List<Resource<String>> seen = states(answering(answer));
        assertTrue(answer.hasObservers());

        screen.clear();
        // Clearing the store must have disposed the subscription to the answer.
        assertFalse(answer.hasObservers());
        answer.onNext(new SuccessResponse<>("late"));
        shadowOf(Looper.getMainLooper()).idle();
        // The late answer is still pushed and the looper drained, yet no recorded state may be
        // Success.
        for (Resource<String> state : seen) {
            assertFalse(state instanceof Resource.Success);
        }
    }
}
