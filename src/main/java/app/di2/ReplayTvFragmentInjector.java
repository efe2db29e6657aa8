package app.di2;

import app.playback.bind.ReplayTvFragment;
import app.provider.b_2;

/**
 * Binds the ReplayTvFragment from app.playback.bind; keep the types matched.
 */
public interface ReplayTvFragmentInjector extends b_2<ReplayTvFragment> { }
