package gr.dorvovik.id.sdk.ui.flow.recoveryData;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface FillRestView extends BaseView {

  /**
   * Either flag may be null, and the fragment treats null as false.
   */
  void applyRecoveryFields(Boolean isEmailHidden, Boolean isPasswordHidden);

  void setNextButtonEnabled(boolean enabled);

  /** Closes the screen (after the recovery data is stored). */
  void close();

}
