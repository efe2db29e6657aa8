/*
 * Holds one int and two object slots whose meaning depends on which constructor filled them, and
 * plays several unrelated roles on top of them. The static factory turns a color resource into
 * either a ColorStateList or a gradient Shader, and the color methods then read or update the
 * current color kept in type. seekTo and scanForChunk find frame headers in a stream by peeking
 * ahead, using metadata in value and a ValueHolder in extra. filter shortens stack traces with a
 * chain of filters and a final trimmer, and apply reschedules an upload task. Each method casts
 * the slots to the types its own role expects, so calling it on an instance built for another role
 * can fail with a ClassCastException.
 */
package ui.async;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import app.trace.StackTraceFilter;

import buffers.ParsableBuffer;

import extractor.FrameHeaders;
import extractor.PeekHelper;
import extractor.PositionSeeker;
import extractor.SeekResult;
import extractor.SeekerDefaults;
import extractor.StreamInput;
import extractor.StreamMetadata;

import guard.GuardedAction;

import app.flags.ValueHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import scheduling.Debouncer;

import styles.ColorStyleables;

import transport.DeliveryContext;

import trimming.StackTrimmer;

import upload.RetryScheduler;
import upload.UploadTask;

import util.TypedArrays;

public class ComplexColor implements GuardedAction, PositionSeeker, StackTraceFilter {
    /**
     * Every constructor except the one-argument one sets this, and that one leaves it at 0. It
     * holds the current color in the color form, the two-byte header marker when seeking, the
     * length limit when filtering, and the base for the value apply schedules with.
     * updateColorForState rewrites it, so it is not final.
     */
    public int type;
    public final Object value;
    public final Object extra;

    /**
     * Inflates either a color selector or a gradient definition from the given XML resource.
     */
    public static ComplexColor createFromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Everything before the root element is skipped, and reaching the end of the document
        // first means the resource has no element and is rejected.
        XmlPullParser parser = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int eventType;
        do {
            eventType = parser.next();
        } while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);
        if (eventType != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        // Only two root tags are accepted. A selector yields a ColorStateList whose default color
        // becomes the initial current color, a gradient yields a Shader, and any other tag throws.
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag "
                        + name);
            }
            ColorStateList colorStateList = androidx.constraintlayout.widget.b_2.f(resources, parser, attrs, theme);
            return new ComplexColor(null, colorStateList, colorStateList.getDefaultColor());
        }
        String tagName = parser.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
        }
        TypedArray array = TypedArrays.obtainAttributes(resources, theme, attrs, ColorStyleables.gradientColor);
        // Any attribute that TypedArrays.hasAttribute reports as absent becomes 0 without the
        // array being read. For example, a gradient that declares only startColor and endColor
        // runs from (0,0) to (0,0).
        float startX = !TypedArrays.hasAttribute(parser, "startX") ? 0.0F : array.getFloat(8, 0.0F);
        float startY = !TypedArrays.hasAttribute(parser, "startY") ? 0.0F : array.getFloat(9, 0.0F);
        float endX = !TypedArrays.hasAttribute(parser, "endX") ? 0.0F : array.getFloat(10, 0.0F);
        float endY = !TypedArrays.hasAttribute(parser, "endY") ? 0.0F : array.getFloat(11, 0.0F);
        float centerX = !TypedArrays.hasAttribute(parser, "centerX") ? 0.0F : array.getFloat(3, 0.0F);
        float centerY = !TypedArrays.hasAttribute(parser, "centerY") ? 0.0F : array.getFloat(4, 0.0F);
        // 0 = linear, 1 = radial, 2 = sweep
        int gradientType = !TypedArrays.hasAttribute(parser, "type") ? 0 : array.getInt(2, 0);
        int startColor = !TypedArrays.hasAttribute(parser, "startColor") ? 0 : array.getColor(0, 0);
        // This is kept apart from the color because a center color of 0 is a valid value. Whether
        // the attribute was declared, not its color, later decides between three and two colors.
        boolean hasCenterColor = TypedArrays.hasAttribute(parser, "centerColor");
        int centerColor = !TypedArrays.hasAttribute(parser, "centerColor") ? 0 : array.getColor(7, 0);
        int endColor = !TypedArrays.hasAttribute(parser, "endColor") ? 0 : array.getColor(1, 0);
        int tileMode = !TypedArrays.hasAttribute(parser, "tileMode") ? 0 : array.getInt(6, 0);
        float gradientRadius = !TypedArrays.hasAttribute(parser, "gradientRadius") ? 0.0F : array.getFloat(5, 0.0F);
        // The array is recycled before the child loop, which obtains a fresh array for each item.
        array.recycle();
        // Items are the gradient's direct children. The loop ends at the end of the document or at
        // the first end tag shallower than this depth, which is the gradient's own closing tag.
        int innerDepth = parser.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);
        while (true) {
            int next = parser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            }
            // Only item elements at child depth are read, and deeper elements are skipped. Each
            // item needs both color and offset or parsing throws, and the pairs are appended in
            // document order without sorting.
            if (next == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemArray = TypedArrays.obtainAttributes(resources, theme, attrs, ColorStyleables.gradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        ColorStops stops;
        // Explicit items take precedence. The start, center and end attributes are used only when
        // no item was found, and the center color is included only if it was declared.
        if (colors.size() > 0) {
            stops = new ColorStops(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new ColorStops(startColor, centerColor, endColor);
            } else {
                stops = new ColorStops(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 (radial) needs a positive radius, type 2 builds a sweep that ignores tileMode,
        // and any other value, including an undeclared type, builds a linear gradient. For
        // tileMode, 1 maps to REPEAT, 2 to MIRROR and any other value to CLAMP.
        if (gradientType != 1) {
            if (gradientType != 2) {
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
            }
        } else {
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        // A gradient result has no ColorStateList and a current color of 0, so isStateful returns
        // false for it.
        return new ComplexColor(shader, null, 0);
    }

    public ComplexColor(View view, int i, String str) {
        this.value = view;
        this.type = i;
        this.extra = str;
    }

    public ComplexColor(Shader shader, ColorStateList colorStateList, int i) {
        this.value = shader;
        this.extra = colorStateList;
        this.type = i;
    }

    /**
     * Filter form: value holds the filter chain, type holds the maximum trace length, and extra
     * holds a StackTrimmer built from that limit, used when no filter gets the trace short enough.
     */
    public ComplexColor(int i, StackTraceFilter[] stackTraceFilterArr) {
        this.type = i;
        this.value = stackTraceFilterArr;
        this.extra = new StackTrimmer(i, 3);
    }

    public ComplexColor(UUID uuid, int i, byte[] bArr) {
        this.value = uuid;
        this.type = i;
        this.extra = bArr;
    }

    public ComplexColor(String str, String[] strArr, int i) {
        this.value = str;
        this.extra = strArr;
        this.type = i;
    }

    /**
     * type is not assigned here and stays 0.
     */
    public ComplexColor(com.google.android.gms.common.b_2 source) {
        this.extra = Debouncer.create(150, new androidx.appcompat.view.menu.a_2(this));
        this.value = source;
    }

    /**
     * Seeking form: type is the marker compared with each two-byte candidate, and extra starts as
     * a ValueHolder(1) from which scanForChunk reads its result.
     */
    public ComplexColor(StreamMetadata metadata, int i) {
        this.value = metadata;
        this.type = i;
        this.extra = new ValueHolder(1);
    }

    @Override
    public void release() {
        // Delegates to the default release in SeekerDefaults.
        SeekerDefaults.release(this);
    }

    @Override
    public SeekResult seekTo(StreamInput input, long j) throws IOException {
        // Brackets the target between two consecutive frames. It finds the first header at or
        // after the peek position, then skips at least max(6, minFrameSize) bytes and finds the
        // next one, so the same header is not found twice. Example with samples 4096 and 8192:
        // target 5000 gives targetFound at the first frame's position, target 9000 gives
        // underestimated from the second frame, and target 3000 gives overestimated with 4096 and
        // the starting read position.
        long j2 = input.position;
        long scanForChunk = scanForChunk(input);
        // When a header was found, this is where it starts, because scanForChunk moves the peek
        // position back to the candidate before returning.
        long i = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((StreamMetadata) this.value).minFrameSize), false);
        long scanForChunk2 = scanForChunk(input);
        long i2 = input.getPeekPosition();
        if (scanForChunk <= j && scanForChunk2 > j) {
            return SeekResult.targetFound(i);
        }
        if (scanForChunk2 <= j) {
            return SeekResult.underestimated(scanForChunk2, i2);
        }
        return SeekResult.overestimated(scanForChunk, j2);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // A trace already within type elements is returned as is; with type 5, for example, a
        // 4-element trace is untouched.
        if (stackTraceElementArr.length <= this.type) {
            return stackTraceElementArr;
        }
        // Each filter is tried on the original trace until one result is short enough.
        StackTraceElement[] trimmed = stackTraceElementArr;
        for (StackTraceFilter stackTraceFilter : (StackTraceFilter[]) this.value) {
            if (trimmed.length <= this.type) {
                break;
            }
            // Example with type 5 and a 10-element trace: if the first filter returns 8 elements
            // and the second returns 4, the loop stops before any third filter and the 4-element
            // result is kept. If every result stays above 5, the StackTrimmer cuts the last one.
            trimmed = stackTraceFilter.filter(stackTraceElementArr);
        }
        return trimmed.length > this.type ? ((StackTrimmer) this.extra).filter(trimmed) : trimmed;
    }

    /**
     * Advances the peek position to the next frame header matching the sync marker and returns
     * its sample number, or the total sample count when the end of the input is reached.
     */
    public long scanForChunk(StreamInput input) throws IOException {
        boolean z;
        // Each pass tests one byte offset, and the loop gives up six bytes before the end of
        // input.
        while (input.getPeekPosition() < input.length - 6) {
            StreamMetadata metadata = (StreamMetadata) this.value;
            int i = this.type;
            ValueHolder holder = (ValueHolder) this.extra;
            long i2 = input.getPeekPosition();
            byte[] bArr = new byte[2];
            input.peekFully(bArr, 0, 2, false);
            // The two peeked bytes form a big-endian value, so 0x12 and 0x34 give 0x1234. That
            // value must equal type before a header check is attempted.
            int i3 = ((bArr[0] & 255) << 8) | (bArr[1] & 255);
            if (i3 != i) {
                // Zeroing peekOffset and advancing by i2 minus position returns the peek position
                // to the candidate start, so the one-byte advance at the end of the pass moves on
                // to the next candidate.
                input.peekOffset = 0;
                input.advancePeekPosition((int) (i2 - input.position), false);
                z = false;
            } else {
                // Up to 14 more bytes after the marker are peeked into a 16-byte buffer, whose
                // limit is the count PeekHelper.peekUpTo returns. The peek is then rewound to the
                // candidate before FrameHeaders.check tests the buffer against the metadata, the
                // marker and the holder, from which the result is later read.
                ParsableBuffer buffer = new ParsableBuffer(16);
                System.arraycopy(bArr, 0, buffer.data, 0, 2);
                buffer.setLimit(PeekHelper.peekUpTo(input, buffer.data, 2, 14));
                input.peekOffset = 0;
                input.advancePeekPosition((int) (i2 - input.position), false);
                z = FrameHeaders.check(buffer, metadata, i, holder);
            }
            if (z) {
                break;
            }
            input.advancePeekPosition(1, false);
        }
        // When no header is found, the peek position is moved to the end of input and totalSamples
        // is returned as the sample number.
        if (input.getPeekPosition() >= input.length - 6) {
            input.advancePeekPosition((int) (input.length - input.getPeekPosition()), false);
            return ((StreamMetadata) this.value).totalSamples;
        }
        return ((ValueHolder) this.extra).value;
    }

    @Override
    public Object apply() {
        UploadTask uploadTask = (UploadTask) this.value;
        ((RetryScheduler) uploadTask.scheduler).schedule((DeliveryContext) this.extra, this.type + 1, false);
        return null;
    }

    public boolean hasShader() {
        return ((Shader) this.value) != null;
    }

    public boolean isStateful() {
        Shader shader = (Shader) this.value;
        // Only the selector form can be stateful: a shader, a null list or a list with no
        // state-dependent colors all give false.
        return (shader != null || this.extra == null || !((ColorStateList) this.extra).isStateful()) ? false : true;
    }

    public boolean updateColorForState(int[] iArr) {
        if (isStateful()) {
            Object obj = this.extra;
            // Falls back to the list's default color when no state matches. For example, a pressed
            // color 0xFF0000FF replaces a current 0xFF000000 and returns true, while a repeat call
            // with the same state returns false because type already holds that color.
            int colorForState = ((ColorStateList) obj).getColorForState(iArr, ((ColorStateList) obj).getDefaultColor());
            if (colorForState != this.type) {
                this.type = colorForState;
                return true;
            }
        }
        return false;
    }
}
