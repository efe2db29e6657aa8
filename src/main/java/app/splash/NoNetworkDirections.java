/*
 * Navigation action from the splash screen to the check-your-network screen. It carries an icon id
 * and error text as arguments and has value equality over those two fields.
 */
package app.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.tasks.BuilderFinisher;

import gr.dorvovik.cosmotetv.android.R;

import strings.StringBuilderFactory;
public final class NoNetworkDirections implements NavDirections {
    public final int iconId;
    public final String errorText;

    public NoNetworkDirections(int iconId, String errorText) {
        this.iconId = iconId;
        this.errorText = errorText;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle keys must match the argument names the destination reads; renaming them
        // breaks that screen's argument lookup.
        bundle.putInt("iconId", this.iconId);
        bundle.putString("errorText", this.errorText);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_splashFragment_to_checkYourNetworkFragment;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise both icon ids must match and the texts
        // must be equal, where two null texts count as equal through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof NoNetworkDirections) {
                NoNetworkDirections other = (NoNetworkDirections) obj;
                if (this.iconId == other.iconId && kotlin.jvm.internal.Intrinsics.areEqual(this.errorText, other.errorText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.iconId;
        String text = this.errorText;
        // Uses the same two fields as equals, so equal objects hash alike. For example, iconId 5
        // with null text gives 5 * 31 + 0 = 155.
        return ((hash * 31) + (text != null ? text.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Produces ActionSplashFragmentToCheckYourNetworkFragment(iconId=5, errorText=...).
        // BuilderFinisher appends the text and the closing parenthesis.
        StringBuilder sb = StringBuilderFactory.create("ActionSplashFragmentToCheckYourNetworkFragment(iconId=");
        sb.append(this.iconId);
        sb.append(", errorText=");
        return BuilderFinisher.finish(sb, this.errorText, ")");
    }
}
