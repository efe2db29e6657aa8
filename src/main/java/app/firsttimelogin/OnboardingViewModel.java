/*
 * Gives each OnboardingViewModel one OnBoardingObject and one CreateProfileObject, created with
 * the view model; the final fields keep pointing at those same two objects for its whole life.
 */
package app.firsttimelogin;

import dt.ote.poc.data.entity.middleware.profile.CreateProfileObject;
import dt.ote.poc.data.entity.middleware.profile.OnBoardingObject;
import app.associations.ResourceViewModel;

public final class OnboardingViewModel extends ResourceViewModel {
    // Both objects are created with all their default values
    public final OnBoardingObject onBoardingObject = new OnBoardingObject();
    public final CreateProfileObject createProfileObject = new CreateProfileObject();
}
