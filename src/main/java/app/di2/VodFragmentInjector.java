package app.di2;

import vod.VodFragment;

/**
 * Declares no members; its type argument binds te.b_2 to VodFragment.
 */
public interface VodFragmentInjector extends te.b_2<VodFragment> {
}
