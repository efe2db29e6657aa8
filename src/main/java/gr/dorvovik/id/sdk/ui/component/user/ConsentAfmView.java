/*
 * Renders one AfmAccess row: the afm value after its string label, an arrow that appears only when
 * access is granted, and a no-access notice otherwise. The layout is inflated and added before
 * ButterKnife.bind so the four bound views exist. ConsentView calls updateArrow whenever its
 * expandable section opens or closes.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AfmAccess;

public class ConsentAfmView extends LinearLayout {


  @BindView(R.id.enabled_afm_arrow)
  public ImageView enabledAfmArrow;

  @BindView(R.id.afm)
  public TextView afmTextView;

  @BindView(R.id.container)
  public ViewGroup container;

  @BindView(R.id.no_access_container)
  public ViewGroup noAccessContainer;

  public ConsentAfmView(Context context, AttributeSet attrs) {
    super(context, attrs, -1);

    View view = LayoutInflater.from(context).inflate(R.layout.sdk_component_consent_afm, this, false);
    addView(view);
    ButterKnife.bind(this, this);
  }

  /**
   * Changes the arrow only while it is visible. A row without access keeps its arrow hidden
   * whatever the expand state.
   */
  public void updateArrow(boolean expand) {
    if (enabledAfmArrow.getVisibility() == VISIBLE) {
      if (expand) {
        enabledAfmArrow.setImageDrawable(
            getContext().getDrawable(R.drawable.ic_arrow_down));
      } else {
        enabledAfmArrow.setImageDrawable(
            getContext().getDrawable(R.drawable.ic_arrow_right));
      }
    }
  }

  /**
   * afmAccess must be non-null. The arrow turns INVISIBLE rather than GONE, so it keeps its layout
   * space, while the no-access notice is GONE whenever access exists.
   */
  public void setData(AfmAccess afmAccess) {
    afmTextView.setText(getContext().getString(R.string.afm) + " " + afmAccess.getAfm());
    enabledAfmArrow.setVisibility(afmAccess.getHasAccess() ? VISIBLE : INVISIBLE);
    noAccessContainer.setVisibility(afmAccess.getHasAccess() ? GONE : VISIBLE);
  }
}
