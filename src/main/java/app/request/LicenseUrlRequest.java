/*
 * Builds a one-shot observable that emits either a license URL or a MissingDataException wrapped
 * as an error response. The failure travels inside the ResponseWrapper, not as an onError signal.
 * It reads the smil from context.dialog and lets a SessionManager refresh its switch reference. It
 * then pulls a PID out of the pid= part of the video reference's tracking value. The PID and
 * context.currentUrl fill the placeholders of one of two URL templates, chosen by a preference. A
 * paused session, a missing reference or tracking value, no pid= part, or a null currentUrl each
 * lead to the error response.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.PageLoadState;
import app.util.AppUtils;
import dt.ote.poc.data.entity.smil.MediaSwitchReference;
import dt.ote.poc.data.entity.smil.Smil;
import dt.ote.poc.data.entity.smil.VideoRef;
import dt.ote.poc.data.exception.MissingDataException;
import lifecycle.SessionManager;
import io.reactivex.internal.operators.observable.ObservableJust;
import util.MaybeValue;
import io.reactivex.Observable;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import java.util.Arrays;

import java.util.regex.Pattern;

public class LicenseUrlRequest extends UseCase<String, Throwable> {
    /**
     * Read on each build: dialog.smil supplies the media reference, and currentUrl fills the token
     * placeholder.
     */
    public PageLoadState context;

    public LicenseUrlRequest(TaskExecutor threadExecutor,
                      PostExecutionThread postExecutionThread, PageLoadState context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    public Observable<ResponseWrapper<String, Throwable>> buildObservable() {
        Smil smil = context.dialog.smil;
        SessionManager mngr = new SessionManager(smil, (AppUtils) null);
        // The switch reference is refreshed before isPaused and getSwitchReference are read below.
        mngr.updateSwitchReference();

        MaybeValue maybePid;
        // A paused session yields no PID, which sends the build down the error path.
        if (mngr.isPaused()) {
            maybePid = MaybeValue.EMPTY;
        } else {
            MediaSwitchReference mediaSwitchReference = mngr.getSwitchReference();

            if (mediaSwitchReference == null || mediaSwitchReference.videoRef == null) {
                maybePid = MaybeValue.EMPTY;
            } else {
                VideoRef.Tracking tracking = mediaSwitchReference.videoRef.tracking;
                // A null tracking object, a null value and an empty string are all treated as "no
                // value".
                boolean noValue = tracking == null || tracking.value == null || tracking.value
                        .isEmpty();
                if (!noValue) {
                    // Split the tracking value.
                    String[] splitValue = mediaSwitchReference.videoRef.tracking.value
                            .split(Pattern.quote("|"));

                    // The tracking data is "key=value" pairs; the PID is the value of the pid= pair.
                    MaybeValue maybeResult = MaybeValue.of(Arrays.stream(splitValue)
                            .filter(part -> part.startsWith("pid="))
                            .findFirst().orElse(null));

                    // Only the first part starting with pid= is used, so a later duplicate is
                    // ignored; when no part matches, the value is null.
                    Object value = maybeResult.value;
                    if (value == null) {
                        maybePid = MaybeValue.EMPTY;
                    } else {
                        // Example: "a=1|pid=XYZ|b=2" is split on a literal pipe into three parts.
                        // The pipe is quoted because a bare | means alternation in a regex. The
                        // part "pid=XYZ" is found, and dropping its four-character prefix gives
                        // "XYZ".
                        maybePid = MaybeValue.of(((String) value).substring("pid=".length()));
                    }
                } else {
                    maybePid = MaybeValue.EMPTY;
                }
            }
        }

        Observable<ResponseWrapper<String, Throwable>> result;

        // Both a current URL and a PID are required; a missing one gives the error response.
        if (context.currentUrl != null && maybePid.isPresent()) {
            // The preference defaults to false, which selects the first template; true selects the
            // second.
            String cookiePolicy = !AppUtils.getPrefBoolean("playerUsePlayReady", false) ?
                    "https://widevine.entitlement.eu.theplatform.com/wv/web/ModularDrm/getRawWidevineLicense?schema=1.0&releasePid=[PID]&token=[YOURTOKEN]&account=[YOURACCOUNT]" :
                    "https://playready3.entitlement.eu.theplatform.com/playready/rightsmanager.asmx?schema=1.0&releasePid=[PID]&auth=[YOURTOKEN]&account=[YOURACCOUNT]";
            // String.replace swaps every occurrence of each placeholder: the PID, the token
            // placeholder with context.currentUrl, and the account placeholder with a fixed
            // account URL.
            String url = cookiePolicy
                    .replace("[PID]", (CharSequence) maybePid.value)
                    .replace("[YOURTOKEN]", context.currentUrl)
                    .replace("[YOURACCOUNT]", "http://access.auth.theplatform.com/data/Account/ACCOUNT_ID");

            // Emits the single success value and completes.
            result = new ObservableJust<>(new SuccessResponse<>(url));
        } else {
            result = new ObservableJust<>(new ErrorResponse<>(new MissingDataException()));
        }
        return result;
    }
}
