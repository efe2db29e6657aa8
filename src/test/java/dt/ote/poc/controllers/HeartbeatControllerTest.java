package dt.ote.poc.controllers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.request.HeartbeatTask;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse;

import io.reactivex.Observable;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import response.ResponseWrapper;

/**
 * The heartbeat the app sends the middleware while it is in the foreground, every hour or so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HeartbeatControllerTest {
    @Test
    public void aFailedHeartbeatKeepsTheNextOneScheduled() throws Exception {
        try (TvSession session = new TvSession().signIn()) {
            int[] sent = new int[1];
            HeartbeatTask task = new HeartbeatTask(session.component.threadExecutorProvider.get(),
                    session.component.postExecutionThreadProvider.get(), session.component.userRepositoryProvider.get()) {
                @Override
                public Observable<ResponseWrapper<HeartbeatResponse, Throwable>> buildObservable() {
                    sent[0]++;
                    return super.buildObservable();
                }
            };
            HeartbeatController app = session.app.heartbeatController;
            HeartbeatController heartbeat = new HeartbeatController(task, app.getParametersController(), app.getForceUpgradeController());
            heartbeat.setHeartBeatHref(new HrefContainer(session.middleware.baseUrl() + "api/heartbeat"));

            // the network is down: the heartbeat fails
            session.middleware.stop();
            heartbeat.doHeartbeat();
            TvSession.waitFor(() -> sent[0] == 1);
            TvSession.idle();

            // the next one is still sent after the recurrence (60 minutes and an offset of up to 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(71));
            TvSession.waitFor(() -> sent[0] == 2);
        }
    }
}
