/*
 * Saves onboarding choices and yields the updated navigation menu. The body is built from the
 * OnBoardingObject. Mini onboarding sends only the interests. Full onboarding sends the content
 * rating, the recommendation consent and a fixed false QoE flag, and adds the pin and interests
 * when they apply. A pending token sends the POST through the authorized call with a Bearer
 * header, and NavigationListener receives each emitted response in either case.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.NavigationListener;
import app.content.SessionManager;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.profile.OnBoardingObject;
import logging.Logger2;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;
import java.util.Objects;

public class SaveOnboardingUseCase extends UseCase<NavigationMenu, Throwable> {

    public SessionManager provider;
    public String href;
    public OnBoardingObject onboarding;

    public SaveOnboardingUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<NavigationMenu, Throwable>> buildObservable() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        String ticket = provider.stateStore.pendingToken;
        // For full onboarding, a missing token only logs a warning; execution still goes on with
        // the POST that carries no authorization header.
        if (!onboarding.isMiniOnboarding() && ticket == null) {
            Logger2.warn("Missing ticket in memory store");
        }
        MiddlewareQueryClient client = provider.serviceSession;
        Objects.requireNonNull(client);
        HashMap map = new HashMap<>();
        // Mini onboarding with a null interests list falls to the else branch and sends the
        // full-onboarding fields instead.
        if (onboarding.isMiniOnboarding() && onboarding.getInterestsList() != null) {
            Integer[] interests = new Integer[onboarding.getInterestsList().size()];
            map.put("interests", onboarding.getInterestsList().toArray(interests));
        } else {
            map.put("content", onboarding.getParentalRating());
            map.put("consent_recom", onboarding.getEnableRecommendations());
            map.put("consent_qoe", Boolean.FALSE);
            if (onboarding.getPin() != null) {
                map.put("pin", onboarding.getPin());
            }
            // getEnableRecommendations is unboxed here, and interests are added only when
            // recommendations are enabled. Example: enabled with [3, 7] adds interests [3, 7].
            if (onboarding.getEnableRecommendations() && onboarding.getInterestsList() != null) {
                Integer[] interests = new Integer[onboarding.getInterestsList().size()];
                map.put("interests", onboarding.getInterestsList().toArray(interests));
            }
        }
        // The mapper follows the token: authorized calls use ActionsMapperFactory, and plain calls
        // use WatchlistMapperFactory.
        return (ticket != null ? ActionsMapperFactory.create(client, 5, client.postWithAuth(href, "Bearer " + ticket, map)) : WatchlistMapperFactory.create(client, 6, client.post(href, map)))
                .doOnNext(new NavigationListener(provider, 1));
    }
}
