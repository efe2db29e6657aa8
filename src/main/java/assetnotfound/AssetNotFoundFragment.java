package assetnotfound;

import android.os.Bundle;
import android.view.View;

import app.flags.ValueHolder;
import app.injection.Injectable;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search.NewAuthorizationStep1ExtraSearchFragment;

/**
 * The extra search that authorization step 1 opens when the entered asset was not found: the
 * entered value ("phoneOrAfmInputedValue") becomes the first search term.
 */
public final class AssetNotFoundFragment extends NewAuthorizationStep1ExtraSearchFragment implements Injectable {
    public final ValueHolder stepHelper = new ValueHolder(23);

    @Override
    public void onCreate(Bundle bundle) {
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = this.stepHelper;
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("phoneOrAfmInputedValue")) {
            searchKey = arguments.getString("phoneOrAfmInputedValue");
        }
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.stepHelper.notifyObservers(this);
    }
}
