package seek;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

/** Finds positions in a media stream while it is read: the seek map it offers, one read step, a seek target. */
public interface PositionSeeker {
    SeekMap getNavigationDefaults();

    /** Reads from input towards the seek target; returns the position to continue at, or -1 when done. */
    long read(ExtractorInput input);

    void seekTo(long timeUs);
}
