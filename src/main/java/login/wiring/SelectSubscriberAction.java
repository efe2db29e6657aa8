/*
 * Navigation direction from the registration screen to subscriber selection, carrying a Subscriber
 * array and an HrefContainer. getArguments packs both into a Bundle under the keys subscribers and
 * href, and getActionId gives the navigation action resource. equals, hashCode and toString cover
 * both fields.
 */
package login.wiring;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.auth.Subscriber;

import text.HrefFormatter;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderFactory;
import java.io.Serializable;
import java.util.Arrays;

public final class SelectSubscriberAction implements NavDirections {
    public final HrefContainer href;
    public final Subscriber[] subscribers;

    public SelectSubscriberAction(Subscriber[] subscriberArr, HrefContainer hrefContainer) {
        this.subscribers = subscriberArr;
        this.href = hrefContainer;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("subscribers", this.subscribers);
        // The put method used depends on the interfaces HrefContainer implements; if it is neither
        // Parcelable nor Serializable, no href entry is added.
        if (Parcelable.class.isAssignableFrom(HrefContainer.class)) {
            bundle.putParcelable("href", (Parcelable) this.href);
        } else if (Serializable.class.isAssignableFrom(HrefContainer.class)) {
            bundle.putSerializable("href", (Serializable) (Object) this.href);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_registrationFragment_to_selectSubscriberFragment2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectSubscriberAction) {
                SelectSubscriberAction selectSubscriberAction = (SelectSubscriberAction) obj;
                // areEqual on arrays falls back to Object.equals, so subscribers match only when
                // both sides hold the same array instance or both are null.
                if (Intrinsics.areEqual(this.subscribers, selectSubscriberAction.subscribers) && Intrinsics.areEqual(this.href, selectSubscriberAction.href)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Subscriber[] subscriberArr = this.subscribers;
        // Null fields hash as 0, giving 31 times the array's content hash plus the href hash; with
        // both fields null the result is 0.
        int iHashCode = (subscriberArr != null ? Arrays.hashCode(subscriberArr) : 0) * 31;
        HrefContainer hrefContainer = this.href;
        return iHashCode + (hrefContainer != null ? hrefContainer.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ActionRegistrationFragmentToSelectSubscriberFragment2(subscribers=");
        builder.append(Arrays.toString(this.subscribers));
        builder.append(", href=");
        return HrefFormatter.appendHref(builder, this.href, ")");
    }
}
