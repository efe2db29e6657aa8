package app.di2;

import dt.ote.poc.presentation.view.landing.kids.KidsFragment;

/**
 * Declares no members; its type argument binds te.b_2 to KidsFragment.
 */
public interface KidsFragmentInjector extends te.b_2<KidsFragment> {
}
