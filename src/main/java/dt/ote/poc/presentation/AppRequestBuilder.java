/*
 * Extends the Glide request builder so that most option and load calls go to the inherited
 * implementation and cast the result back to AppRequestBuilder. The object returned by a chained
 * call therefore stays this subclass. A few methods add behaviour: load(Bitmap) also applies a
 * disk cache strategy, d_3 returns a clone, and m sets the inherited flag K on this same instance.
 * Each cast assumes the superclass call returns an AppRequestBuilder. If it returns any other
 * type, the cast throws ClassCastException at run time.
 */
package dt.ote.poc.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b3.b_2;
import b3.j_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

import f3.Option;
import f3.Transformation;

import i3.DiskCacheStrategy;

import java.io.File;

import p3.DownsampleStrategy;

import y3.BaseRequestOptions;
import y3.RequestListener;
import y3.RequestOptions;

/**
 * Extends the raw RequestBuilder, so TranscodeType is checked only where a method declares it.
 * Overrides declared to return BaseRequestOptions or RequestBuilder give callers the base type
 * statically, even though the object is an AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * Passes all four arguments straight to the superclass and sets nothing else, because this
     * class declares no fields of its own.
     */
    public AppRequestBuilder(@NonNull b_2 glide,
                               @NonNull j_2 requestManager,
                               @NonNull Class transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions A(@NonNull Transformation transformation) {
        // Calls B with true rather than super.A, so the result depends on how B handles that flag.
        // The cast then requires B to return an AppRequestBuilder.
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions F(@NonNull Transformation[] transformations) {
        // Same path as transforms(...), which also ends in super.F.
        return (AppRequestBuilder) super.F(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions G(boolean value) {
        return (AppRequestBuilder) super.G(value);
    }

    @Override
    @NonNull
    public RequestBuilder H(RequestListener requestListener) {
        return (AppRequestBuilder) super.H(requestListener);
    }

    @Override
    @NonNull
    public RequestBuilder I_2(@NonNull BaseRequestOptions options) {
        return (AppRequestBuilder) super.I_2(options);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder load(Bitmap bitmap) {
        // Unlike the other load overloads, the bitmap path passes the result of V to I_2 with an
        // options object built by RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a). The
        // other overloads add no options.
        return (AppRequestBuilder<TranscodeType>) this.V(bitmap).I_2(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.a));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        // The Uri, File, String and Object models all go through V directly.
        return (AppRequestBuilder<TranscodeType>) this.V(uri);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder load(@Nullable File file) {
        return (AppRequestBuilder<TranscodeType>) this.V(file);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder load(@Nullable Integer resourceId) {
        // The resource-id overload is the only load that calls super.load instead of V.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder T(@Nullable Object model) {
        // T is the generic-model entry point and shares the V path with the typed overloads.
        return (AppRequestBuilder<TranscodeType>) this.V(model);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) this.V(string);
    }

    /**
     * Same call as I_2 and apply(), since all three end in super.I_2. This one is the only one
     * declared to return the subclass type.
     */
    public AppRequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.I_2(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions apply(@NonNull BaseRequestOptions options) {
        return (AppRequestBuilder) super.I_2(options);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> copy() {
        // Delegates to c(). The cast throws ClassCastException if c returns anything but an
        // AppRequestBuilder.
        return (AppRequestBuilder) c();
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> applyTransformation(@NonNull DownsampleStrategy strategy) {
        // Identical to downsample(strategy); no Transformation object is involved.
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public BaseRequestOptions d_3() {
        // Returns clone() instead of calling super.d_3, so on this builder d_3 yields the copy
        // made by clone().
        return clone();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> j(int value) {
        return (AppRequestBuilder<TranscodeType>) super.j(value);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> k(int value) {
        return (AppRequestBuilder<TranscodeType>) super.k(value);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Varargs form typed to Bitmap transformations; it ends in the same super.F call as
        // F(Transformation[]).
        return (AppRequestBuilder<TranscodeType>) super.F(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions decode(@NonNull Class clazz) {
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    public AppRequestBuilder<TranscodeType> O(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.O(requestListener);
    }

    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Same call as override(width, height), but declared to return the subclass type.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> X(
            @Nullable RequestBuilder<TranscodeType> request) {
        return (AppRequestBuilder<TranscodeType>) super.X(request);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions m() {
        // Sets the inherited flag K directly and returns this same instance without calling
        // super.m. Unlike the other option methods here, no superclass logic runs and no copy is
        // made.
        this.K = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions n() {
        return (AppRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions s(int value) {
        return (AppRequestBuilder<TranscodeType>) super.s(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions y(@NonNull f3.b_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.y(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions z(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.z(value);
    }
}
