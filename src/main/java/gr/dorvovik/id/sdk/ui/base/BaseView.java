/*
 * Declares the loading and dialog operations shared by views in the MVP layer; BaseFragment
 * implements all of them. The int parameters are string resource ids, while String messages are
 * shown as given.
 */
package gr.dorvovik.id.sdk.ui.base;

import android.content.DialogInterface;

import mvp.MvpView;

public interface BaseView extends MvpView {
  void showLoading();

  void hideLoading();

  void showMessageDialog(int titleRes, String message);

  void showAlertDialog(int titleRes, String message, DialogInterface.OnClickListener listener);

  void showInfoDialog(int titleRes, int message);

  void showAlertDialogWithResources(int titleRes, int message, DialogInterface.OnClickListener listener);

  void hideProgressBar();

  void showConfirmDialog(int titleRes, int messageRes, int positiveRes);

  void showDialogAndDismiss(int strRes);

  void showCircleProgressBar();

  void hideCircleProgressBar();
}
