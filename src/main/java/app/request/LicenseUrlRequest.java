package app.request;

import app.concurrent.ScopedProvider;
import app.concurrent.TaskExecutor;
import app.content.PageLoadState;
import app.util.AppUtils;
import dt.ote.poc.data.entity.smil.MediaSwitchReference;
import dt.ote.poc.data.entity.smil.Smil;
import dt.ote.poc.data.entity.smil.VideoRef;
import dt.ote.poc.data.exception.MissingDataException;
import lifecycle.SessionManager;
import observables.ConstantObservable;
import util.MaybeValue;
import io.reactivex.Observable;
import result.Failure;
import response.ResponseWrapper;
import result.Success;
import retrofit2.w_2;
import sequence.Batch;
import sequence.Fetcher;
import support.ErrorHandler;
import support.ValueMapper;

import java.util.regex.Pattern;

/**
 * Builds the license request URL for the Smil held by the dialog. It emits a Success with the URL,
 * or a Failure with MissingDataException when there is no PID or no token.
 */
public class LicenseUrlRequest extends UseCase<String, Throwable> {
    public PageLoadState context;

    public LicenseUrlRequest(TaskExecutor threadExecutor,
                      ScopedProvider postExecutionThread, PageLoadState context) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    public Observable<ResponseWrapper<String, Throwable>> buildObservable() {
        // The dialog data must be a Smil, or this cast throws ClassCastException.
        Smil smil = (Smil) context.dialog.data;
        SessionManager mngr = new SessionManager(smil, null);
        // Runs before the paused check and the read of the switch reference below.
        mngr.updateSwitchReference();

        MaybeValue maybePid;
        if (mngr.isPaused()) {
            maybePid = MaybeValue.EMPTY;
        } else {
            MediaSwitchReference mediaSwitchReference = mngr.getSwitchReference();

            if (mediaSwitchReference == null || mediaSwitchReference.videoRef == null) {
                maybePid = MaybeValue.EMPTY;
            } else {
                VideoRef.Tracking tracking = mediaSwitchReference.videoRef.tracking;
                boolean noValue = tracking == null || tracking.value == null || tracking.value
                        .isEmpty();
                // Only a non-empty tracking value is split. "|" is quoted because unquoted it is
                // an empty regex alternation that would split between every character.
                if (!noValue) {
                    // Split the tracking value.
                    String[] splitValue = mediaSwitchReference.videoRef.tracking.value
                            .split(Pattern.quote("|"));

                    MaybeValue maybeResult = new Fetcher(
                            new Batch<>(splitValue.length, new w_2<>(splitValue)),
                            ErrorHandler.INSTANCE)
                            .fetch();

                    Object value = maybeResult.value;
                    // A null fetch result leaves the PID empty, so the request ends in Failure.
                    if (value == null) {
                        maybePid = MaybeValue.EMPTY;
                    } else {
                        maybePid = MaybeValue.of(ValueMapper.INSTANCE.apply(value));
                    }
                } else {
                    maybePid = MaybeValue.EMPTY;
                }
            }
        }

        Observable<ResponseWrapper<String, Throwable>> result;

        // Both currentUrl, which fills the token slot, and a PID are required.
        if (context.currentUrl != null && maybePid.isPresent()) {
            // The first template is used unless the playerUsePlayReady preference is true; it
            // defaults to false.
            String cookiePolicy = !AppUtils.getPrefBoolean("playerUsePlayReady", false) ?
                    "https://widevine.entitlement.eu.theplatform.com/wv/web/ModularDrm/getRawWidevineLicense?schema=1.0&releasePid=[PID]&token=[YOURTOKEN]&account=[YOURACCOUNT]" :
                    "https://playready3.entitlement.eu.theplatform.com/playready/rightsmanager.asmx?schema=1.0&releasePid=[PID]&auth=[YOURTOKEN]&account=[YOURACCOUNT]";
            // String.replace works on literal text, not regex, and replaces every occurrence. For
            // example, a PID of "abc" gives releasePid=abc.
            String url = cookiePolicy
                    .replace("[PID]", (CharSequence) maybePid.value)
                    .replace("[YOURTOKEN]", context.currentUrl)
                    .replace("[YOURACCOUNT]", "http://access.auth.theplatform.com/data/Account/ACCOUNT_ID");

            result = new ConstantObservable<>(new Success<>(url));
        } else {
            result = new ConstantObservable<>(new Failure<>(new MissingDataException()));
        }
        return result;
    }
}
