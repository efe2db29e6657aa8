/*
 * Fills the four @BindView fields of a ConsentAfmView from the inflated hierarchy using
 * ButterKnife's Utils. findRequiredView throws when an id is missing, and castView throws when a
 * view is not of the declared type. A layout change therefore surfaces as soon as the view binds,
 * not later on first use.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class ConsentAfmView_ViewBinding implements Unbinder {
  public ConsentAfmView_ViewBinding(ConsentAfmView target, View source) {
    target.afmTextView = Utils.castView(Utils.findRequiredView(source, R.id.afm, "field 'afmTextView'"), R.id.afm, "field 'afmTextView'", TextView.class);
    target.noAccessContainer = Utils.castView(Utils.findRequiredView(source, R.id.no_access_container, "field 'noAccessContainer'"), R.id.no_access_container, "field 'noAccessContainer'", ViewGroup.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    target.enabledAfmArrow = Utils.castView(Utils.findRequiredView(source, R.id.enabled_afm_arrow, "field 'enabledAfmArrow'"), R.id.enabled_afm_arrow, "field 'enabledAfmArrow'", ImageView.class);
  }

  /**
   * No fields are cleared here, so the bound views stay referenced after unbind.
   */
  @Override
  public void unbind() {
  }
}
