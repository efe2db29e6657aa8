package nf;

import java.util.Objects;

import ag.ResizeMode;
import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem;
import dt.ote.poc.presentation.settings.AudioFragment;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio settings' choice (AudioFragment's LanguageAdapter): keeps whether the chosen audio
 * format is stereo, which ResizeMode.isStereo() then reports.
 */
public final class LanguageSelectionCallback implements Function1<LanguageWithHeaderItem, Unit> {
    public final AudioFragment fragment;

    public LanguageSelectionCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(LanguageWithHeaderItem item) {
        ResizeMode.INSTANCE.setStereo(Objects.equals(item.getSelected(), fragment.getString(R.string.stereo)));
        return Unit.INSTANCE;
    }
}
