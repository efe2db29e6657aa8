/*
 * Runs a repeating cycle that shows a fingerprint overlay at a random moment and later hides it.
 * Each change is published as the one shared CounterState on the default EventBus. initTimers
 * reads the cached terminal parameters and schedules two things: the show after a random delay,
 * and a restart after the interval. The restart calls cancelTimers and then initTimers again.
 * cancelTimers or startFingerprint(false) stops the cycle.
 */
package app.playback;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;

import app.download.TerminalParametersRepository;

import dt.ote.poc.data.entity.middleware.common.Fingerprint;
import dt.ote.poc.data.entity.middleware.common.Time;
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;

import gr.dorvovik.cosmotetv.android.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class FingerprintTimer {


    public final Handler repeatHandler;
    public final Runnable hideRunnable;
    public final Handler showHandler;
    public final Runnable showRunnable;
    public final Handler timerHandler;
    public final Runnable tickRunnable;

    /**
     * Fingerprint background color variables
     */
    public final int[] fingerprintColors;
    /**
     * The same mutable instance is posted on every change, so every subscriber holds one shared
     * object; count keeps the chosen color and enabled keeps the visibility.
     */
    public final CounterState fingerprintState;
    public TerminalParametersRepository terminalParametersRepository;

    public FingerprintTimer(
            Application context,
            TerminalParametersRepository terminalParametersRepository
    ) {
        this.fingerprintState = new CounterState(false);
        this.terminalParametersRepository = terminalParametersRepository;
        {
            // Fallback colors, used when the cached parameters give no color list.
            int[] fingerprintBg = context.getResources().getIntArray(R.array.fingerprintBg);
            fingerprintColors = fingerprintBg;
            // The no-argument Handler constructor binds each handler to the Looper of the thread
            // that builds this timer, so every runnable runs on that thread.
            this.showHandler = new Handler();
            this.repeatHandler = new Handler();
            this.timerHandler = new Handler();
            this.showRunnable = this::showFingerprint;
            this.tickRunnable = () -> setFingerprintVisibility(false);
            // This runnable restarts the whole cycle through startFingerprint(true) rather than
            // only hiding.
            this.hideRunnable = () -> startFingerprint(true);
        }
    }

    public final void cancelTimers() {
        timber.log.Timber.d("cancelTimers(): Canceling fingerprint timers", new Object[0]);
        // Hides first so subscribers receive a disabled state, then drops all pending work: a null
        // token matches every callback and message of a handler.
        setFingerprintVisibility(false);
        showHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacksAndMessages(null);
        repeatHandler.removeCallbacksAndMessages(null);
    }

    public final void initTimers() {
        Integer min;
        Integer max;
        Integer interval;
        Time time;
        TerminalParametersResponse parameters = this.terminalParametersRepository.loadCachedParameters();
        Fingerprint fingerprint = parameters != null ? parameters.getFingerprint() : null;
        // Each setting falls back when the parameters, fingerprint, time or value is null, giving
        // defaults of 5, 25 and 30 minutes.
        if (fingerprint == null || (time = fingerprint.getTime()) == null || (min = time.getMin()) == null) {
            min = 5;
        }
        // Minutes become milliseconds in int arithmetic, so 5 gives 300000; a setting above 35791
        // minutes wraps around.
        int minMs = min * 60 * 1000;
        if (fingerprint == null || (time = fingerprint.getTime()) == null || (max = time.getMax()) == null) {
            max = 25;
        }
        int maxMs = max * 60 * 1000;
        if (fingerprint == null || (time = fingerprint.getTime()) == null || (interval = time.getInterval()) == null) {
            interval = 30;
        }
        int intervalMs = interval * 60 * 1000;
        // Random delay between the configured minimum and maximum
        int randomFirst = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(minMs, Math.max(minMs, maxMs)), kotlin.random.Random.Default);
        timber.log.Timber.d("initTimers(): Fingerprint will be shown in %d ms", randomFirst);
        // With the defaults the show fires between 300000 and 1500000 ms and the restart at
        // 1800000 ms. Math.max keeps the range non-empty when max is below min, and the delay is
        // then exactly min. A delay longer than the interval is cancelled by the restart before it
        // fires.
        showHandler.postDelayed(showRunnable, randomFirst);
        repeatHandler.postDelayed(hideRunnable, intervalMs);
    }

    public final void setFingerprintVisibility(boolean visible) {
        timber.log.Timber.d("setFingerprintVisibility(): %s", Boolean.valueOf(visible));
        if (visible) {
            Fingerprint fingerprint;
            Iterable color;
            int[] intArray;
            TerminalParametersResponse parameters = this.terminalParametersRepository.loadCachedParameters();
            // A null color list falls back to the resource colors; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (parameters == null || (fingerprint = parameters.getFingerprint()) == null || (color = fingerprint.getColor()) == null) {
                intArray = this.fingerprintColors;
            } else {
                ArrayList<Integer> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(color, 10));
                for (Object item : color) {
                    arrayList.add(Color.parseColor((String) item));
                }
                intArray = kotlin.collections.CollectionsKt.toIntArray(arrayList);
            }
            {
                // Pick a random background color
                int random = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(0, kotlin.collections.ArraysKt.getLastIndex(intArray)), kotlin.random.Random.Default);
                {
                    // The index is drawn from 0 to the last index, so an empty color array gives
                    // an empty range and random throws NoSuchElementException.
                    this.fingerprintState.count = intArray[random];
                }
            }
        }
        // Hiding only clears enabled; count keeps the last color shown.
        this.fingerprintState.enabled = visible;
        EventBus.getDefault().post(this.fingerprintState);
    }

    /**
     * Shows the fingerprint; the tick hides it after the configured duration (seconds). Without
     * fingerprint parameters it stays until the interval restarts the cycle, which hides it first.
     */
    private void showFingerprint() {
        setFingerprintVisibility(true);
        TerminalParametersResponse parameters = this.terminalParametersRepository.loadCachedParameters();
        Fingerprint fingerprint = parameters != null ? parameters.getFingerprint() : null;
        if (fingerprint != null) {
            // The duration is in seconds, and 1000L makes the product a long, so 10 gives 10000
            // ms.
            timerHandler.postDelayed(tickRunnable, fingerprint.getDuration() * 1000L);
        }
    }

    public final boolean startFingerprint(boolean retrying) {
        // Always cancels first. With false this stops the cycle, hides the overlay and returns
        // false; with true it also reschedules and returns true.
        cancelTimers();
        if (retrying) {
            initTimers();
            return true;
        }
        timber.log.Timber.d("startFingerprint()");
        return false;
    }
}
