package app.di2;

import dt.ote.poc.presentation.settings.HelpTopicFragment;

public interface HelpTopicFragmentInjector extends te.b_2<HelpTopicFragment> {
}
