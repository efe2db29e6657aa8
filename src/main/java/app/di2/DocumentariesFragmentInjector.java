package app.di2;

import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to DocumentariesFragment only; keep them matched.
 */
public interface DocumentariesFragmentInjector extends b_2<DocumentariesFragment> { }
