/*
 * Observer that dispatches on a kind fixed by its constructor: 0 for ChooseAvatarFragment, 1 for
 * ParentalRatingFragment, 2 for a Function1 callback. Kind 0 uses the emitted ProfileType only as
 * a trigger to rebuild the avatars from the fragment's newProfile, so newProfile must already be
 * set, as FragmentObserver kind 0 does. Kind 1 stores and binds the emitted profile, and kind 2
 * hands a ValueHolder's value to the callback at most once.
 */
package app.settings.channels;

import androidx.lifecycle.Observer;

import app.associations.ValueHolder;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileTypeObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public void onChanged(Object obj) {
        SimpleProfile simpleProfile = null;
        switch (this.kind) {
            case 0:
                ProfileType profileType = (ProfileType) obj;
                ChooseAvatarFragment chooseAvatarFragment = (ChooseAvatarFragment) this.target;
                SimpleProfile simpleProfile2 = chooseAvatarFragment.newProfile;
                if (simpleProfile2 == null) {
                    // This call throws when newProfile is unset, so populateAvatars only ever
                    // receives a non-null profile.
                    Intrinsics.throwUninitializedPropertyAccessException("newProfile");
                } else {
                    simpleProfile = simpleProfile2;
                }
                chooseAvatarFragment.populateAvatars(simpleProfile);
                return;
            case 1:
                SimpleProfile simpleProfile3 = (SimpleProfile) obj;
                ParentalRatingFragment parentalRatingFragment = (ParentalRatingFragment) this.target;
                // A null profile throws here; otherwise it is stored on the fragment before the
                // header is bound from it.
                Intrinsics.checkNotNullExpressionValue(simpleProfile3, "it");
                parentalRatingFragment.simpleProfile = simpleProfile3;
                ((ParentalRatingFragment) this.target).bindProfileHeader(simpleProfile3);
                return;
            default:
                ValueHolder valueHolder = (ValueHolder) obj;
                if (valueHolder != null) {
                    Object value = null;
                    // The value is handed out only once
                    if (!valueHolder.pending) {
                        // The first delivery flips pending and takes the value; any later delivery
                        // of the same holder finds pending set, gets null and invokes nothing.
                        valueHolder.pending = true;
                        value = valueHolder.value;
                    }
                    // A held null value is skipped, yet pending stays set, so the holder is spent
                    // all the same.
                    if (value != null) {
                        ((Function1) this.target).invoke(value);
                    }
                }
                return;
        }
    }

    public ProfileTypeObserver(ChooseAvatarFragment chooseAvatarFragment) {
        this.kind = 0;
        this.target = chooseAvatarFragment;
    }

    public ProfileTypeObserver(ParentalRatingFragment parentalRatingFragment) {
        this.kind = 1;
        this.target = parentalRatingFragment;
    }

    public ProfileTypeObserver(Function1 function1) {
        this.kind = 2;
        this.target = function1;
    }
}
