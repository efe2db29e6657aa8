/*
 * Abstract BaseBinding subclass that holds a public ChooseAvatarFragment field for its subclasses.
 */
package app.settings.channels;

import bindings.BaseBinding;

import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

public abstract class ChooseAvatarBase extends BaseBinding {
    public ChooseAvatarFragment fragment;
}
