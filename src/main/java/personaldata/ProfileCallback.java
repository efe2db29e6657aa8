/*
 * On each new value, this observer opens the captured link through PersonalDataFragment.openHref,
 * using the language and profile fixed at construction. The emitted string is not passed on, so
 * every emission, whatever its value, triggers another openHref call with the same arguments.
 */
package personaldata;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

public final class ProfileCallback<T> implements Observer<String> {
    public final HrefContainer container;
    public final Language language;
    public final SimpleProfile profile;
    public final PersonalDataFragment fragment;

    public ProfileCallback(PersonalDataFragment fragment, HrefContainer hrefContainer, Language Language, SimpleProfile simpleProfile) {
        this.fragment = fragment;
        this.container = hrefContainer;
        this.language = Language;
        this.profile = simpleProfile;
    }

    @Override
    public void onChanged(String it) {
        PersonalDataFragment personalDataFragment = this.fragment;
        HrefContainer hrefContainer = this.container;
        Language Language = this.language;
        SimpleProfile simpleProfile = this.profile;
        personalDataFragment.openHref(hrefContainer, Language, simpleProfile);
    }
}
