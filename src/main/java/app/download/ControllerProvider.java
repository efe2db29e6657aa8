package app.download;

import android.app.Application;

import com.google.gson.Gson;

import app.content.DvbChannelRepository;
import app.playback.PlayerViewModel;
import app.request.AssociationUseCase;
import app.request.NextAndPrevRequest;
import app.request.PlayableRequest;
import app.request.PlayerContentRequest;
import app.request.RibbonItemsRequest;
import app.request.RibbonStructureRequest;
import app.ribbon.RibbonViewModel;
import dagger.internal.DoubleCheck;
import dt.ote.poc.controllers.CastController;
import dt.ote.poc.data.repository.ChannelRepository;
import app.request.GetSimpleProfileUseCase;

import javax.inject.Provider;

/**
 * AppComponent's factory of the objects built from four providers; kind decides what get() builds
 * (a new one on every call):
 * 0 CastController (application, channel repository, GetSimpleProfileUseCase, Gson),
 * 1 PlayerViewModel (player content request, playable request, next/previous request, channel
 * repository taken lazily),
 * 2 RibbonViewModel (ribbon structure request, ribbon items request, association use case, channel
 * repository taken lazily).
 */
public final class ControllerProvider implements Provider {
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;
    public final Provider<?> fourth;
    public final int kind;

    public ControllerProvider(Provider<?> first, Provider<?> second, Provider<?> third, Provider<?> fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new CastController((Application) first.get(), (ChannelRepository) second.get(),
                        (GetSimpleProfileUseCase) third.get(), (Gson) fourth.get());
            case 1:
                return new PlayerViewModel((PlayerContentRequest) first.get(), (PlayableRequest) second.get(),
                        (NextAndPrevRequest) third.get(), DoubleCheck.lazy((Provider<DvbChannelRepository>) fourth));
            default:
                return new RibbonViewModel((RibbonStructureRequest) first.get(), (RibbonItemsRequest) second.get(),
                        (AssociationUseCase) third.get(), DoubleCheck.lazy((Provider<DvbChannelRepository>) fourth));
        }
    }
}
