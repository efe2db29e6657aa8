/*
 * Navigation action to the subscriber selection screen, carrying a subscriber array and an href as
 * its arguments. It supplies the action id, packs both values into a Bundle, and defines equality,
 * hashing and a text form.
 */
package presentation.registration;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.ActionDirections;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.auth.Subscriber;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSubscriberAction implements ActionDirections {
    public final Subscriber[] subscribers;
    public final HrefContainer href;

    /**
     * Intrinsics.areEqual falls back to equals, which for arrays compares identity. So two actions
     * holding different arrays with the same subscribers are not equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectSubscriberAction) {
                SelectSubscriberAction selectSubscriberAction = (SelectSubscriberAction) obj;
                if (Intrinsics.areEqual(this.subscribers, selectSubscriberAction.subscribers) && Intrinsics.areEqual(this.href, selectSubscriberAction.href)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the array's content hash plus the href hash, each taken as 0 when null;
     * with both null the result is 0.
     */
    public int hashCode() {
        Subscriber[] array = this.subscribers;
        int i = 0;
        int hashCode = (array != null ? Arrays.hashCode(array) : 0) * 31;
        HrefContainer hrefContainer = this.href;
        if (hrefContainer != null) {
            i = hrefContainer.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRegistrationFragmentToSelectSubscriberFragment2(subscribers=");
        String arrays = Arrays.toString(this.subscribers);
        sb.append(arrays);
        sb.append(", href=");
        sb.append(this.href);
        sb.append(")");
        return sb.toString();
    }

    public SelectSubscriberAction(Subscriber[] subscribers2, HrefContainer href2) {
        this.subscribers = subscribers2;
        this.href = href2;
    }

    @Override
    public int getActionId() {
        return R.id.action_registrationFragment_to_selectSubscriberFragment2;
    }

    /**
     * HrefContainer's class, not the value, decides how the href is stored: Parcelable comes
     * first, then Serializable, and if it is neither the href is left out.
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelableArray("subscribers", this.subscribers);
        if (Parcelable.class.isAssignableFrom(HrefContainer.class)) {
            result.putParcelable("href", (Parcelable) this.href);
        } else if (Serializable.class.isAssignableFrom(HrefContainer.class)) {
            result.putSerializable("href", (Serializable) (Object) this.href);
        }
        return result;
    }
}
