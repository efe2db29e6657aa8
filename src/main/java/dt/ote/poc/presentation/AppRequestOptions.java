/*
 * Subclass of Glide's RequestOptions whose overrides call the matching inherited method and cast
 * the result to AppRequestOptions. m is the exception: it sets the inherited flag K and returns
 * this instance. clone() and d_3 share the same super.d_3 call, and apply and applyOptions share
 * super.apply. A cast throws ClassCastException if the superclass returns a different type.
 */
package dt.ote.poc.presentation;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import f3.Option;
import f3.Transformation;
import f3.b_2;

import i3.DiskCacheStrategy;

import p3.DownsampleStrategy;

import y3.BaseRequestOptions;
import y3.RequestOptions;

/**
 * Declared final, so no further subclass can override these casts.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions A(@NonNull Transformation transformation) {
        // Goes through B with true, as AppRequestBuilder.A does, not through super.A.
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions G(boolean value) {
        return (AppRequestOptions) super.G(value);
    }

    /**
     * Same call as apply(options), but declared to return AppRequestOptions, so callers need no
     * cast.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions apply(@NonNull BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions c() {
        BaseRequestOptions result = super.c();
        return (AppRequestOptions) result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns super.d_3() rather than calling Object.clone, so clone() and d_3() run the same
        // superclass code.
        return (AppRequestOptions) super.d_3();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions decode(@NonNull Class clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j(int value) {
        return (AppRequestOptions) super.j(value);
    }


    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k(int value) {
        return (AppRequestOptions) super.k(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions m() {
        // Mutates this instance and returns it without running any superclass code, matching
        // AppRequestBuilder.m.
        this.K = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions s(int value) {
        return (AppRequestOptions) super.s(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions y(@NonNull b_2 value) {
        return (AppRequestOptions) super.y(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions z(boolean value) {
        return (AppRequestOptions) super.z(value);
    }
}
