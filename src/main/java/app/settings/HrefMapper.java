/*
 * Switch-map functions that turn an href into a LiveData request on one of two view models. Kind 0
 * loads settings from a plain href string, and kind 1 loads a movie from an HrefContainer. Each
 * call overwrites the href on the view model's shared request and then passes that request to the
 * view model's toLiveData.
 */
package app.settings;

import androidx.arch.core.util.Function;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import app.request.MyTvSettingsRequest;
import app.request.PlayableRequest;
import itemdetails.MovieDetailViewModel;

public final class HrefMapper<I, O> implements Function, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object source;

    public HrefMapper(MovieDetailViewModel source) {
        this.kind = 1;
        this.source = source;
    }

    public HrefMapper(SettingsViewModel source) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        switch(kind) {
            case 0:
                {
                    // For kind 0 the input is the href string itself. A null value is passed
                    // through to the request rather than replaced by an empty LiveData.
                    String href = (String) value;
                    SettingsViewModel viewModel = (SettingsViewModel) this.source;
                    MyTvSettingsRequest settingsRequest = viewModel.myTvSettingsUseCase;
                    settingsRequest.href = href;
                    return viewModel.toLiveData(settingsRequest);
                }
            default:
                {
                    HrefContainer container = (HrefContainer) value;
                    MovieDetailViewModel viewModel = (MovieDetailViewModel) this.source;
                    PlayableRequest movieRequest = viewModel.getMovieUseCase;
                    String href;
                    // A null container still issues the movie request, with withHref(null).
                    if (container != null) {
                        href = container.getHref();
                    } else {
                        href = null;
                    }

                    movieRequest.withHref(href);
                    return viewModel.toLiveData(movieRequest);
                }
        }
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
