/*
 * Runs when a help entry is chosen. It takes the selected HelpObject, reads the name and
 * description from its HelpItem, and navigates from the fragment to the help topic destination
 * with both strings in a bundle. The bundle keys are the ones HelpTopicFragmentArgs.fromBundle
 * reads. Because fromBundle rejects missing or null values, each string falls back to a fixed
 * placeholder when the item or the field is null.
 */
package app.settings;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import extensions.NavControllerExtensions;
import app.ui.listeners.BundleUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.profile.HelpItem;
import dt.ote.poc.data.entity.middleware.profile.HelpObject;
import dt.ote.poc.presentation.settings.HelpFragment;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class HelpTopicNavigator extends Lambda implements Function1 {
    public final HelpFragment fragment;

    @Override
    public Object invoke(Object value) {
        HelpObject helpObject = (HelpObject) value;
        PreconditionsKt.checkParameterNotNull(helpObject, "it");
        HelpItem helpItem = helpObject.getHelpItem();
        // For example, a HelpObject with no HelpItem yields the name "Help Item" and the
        // description "Help Description".
        String name = helpItem != null ? helpItem.getName() : null;
        if (name == null) {
            name = "Help Item";
        }

        helpItem = helpObject.getHelpItem();
        String description = helpItem != null ? helpItem.getDescription() : null;
        if (description == null) {
            description = "Help Description";
        }

        PreconditionsKt.checkParameterNotNull(name, "helpName");
        PreconditionsKt.checkParameterNotNull(description, "helpDescription");
        PreconditionsKt.checkParameterNotNull(name, "helpName");
        PreconditionsKt.checkParameterNotNull(description, "helpDescription");
        NavController controller = NavControllerExtensions.findNavController(this.fragment);
        // The navigation options come from the fragment's navGraphLazy field. The trailing null
        // passes no navigator extras.
        NavOptions navOptions = this.fragment.navGraphLazy;
        controller.navigate(R.id.help_topic_dest,
                BundleUtils.createBundle("helpName", name, "helpDescription", description), navOptions, null);
        return Unit.INSTANCE;
    }

    public HelpTopicNavigator(HelpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
