package app.di2;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to TroubleshootingFragment only; keep them matched.
 */
public interface TroubleshootingFragmentInjector extends b_2<TroubleshootingFragment> { }
