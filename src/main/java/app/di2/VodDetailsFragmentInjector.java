package app.di2;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

/**
 * Declares no members; its type argument binds te.b_2 to VodDetailsFragment.
 */
public interface VodDetailsFragmentInjector extends te.b_2<VodDetailsFragment> {
}
