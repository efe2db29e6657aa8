/*
 * Presenter for the email-change screen: attaching a view shows the held user, and
 * validateRecoverEmail enables submit only for a well-formed address that differs from the user's
 * stored recovery email.
 */
package app.ui.changeemail;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.email.ChangeUserEmailView;

import mvp.MvpView;

import login.UserManager;

import logging2.StringUtils;

import app.base2.BasePresenter;

public class ChangeUserEmailPresenter extends BasePresenter {

  public UserManager interactor;
  /**
   * Must be set before validateRecoverEmail runs, since that method calls getRecoverEmail on it.
   */
  public User user;

  public ChangeUserEmailPresenter(UserManager userManager) {
    this.interactor = userManager;
  }

  @Override
  public void attachView(MvpView mvpView) {
    this.view = (ChangeUserEmailView)mvpView;
    ((ChangeUserEmailView)this.getView()).showUser(this.user);
  }

  public void validateRecoverEmail(String email){
    if(StringUtils.isValidEmail(email)) {
      if (StringUtils.isNotEmpty(user.getRecoverEmail()) && !user.getRecoverEmail().equals(email)) {
        ((ChangeUserEmailView) this.getView()).setSubmitEnabled(true);
      } else if (StringUtils.isNullOrEmpty(user.getRecoverEmail())) {
        ((ChangeUserEmailView) this.getView()).setSubmitEnabled(true);
      } else {
        ((ChangeUserEmailView) this.getView()).setSubmitEnabled(false);
      }
    }else{
      ((ChangeUserEmailView) this.getView()).setSubmitEnabled(false);
    }
  }

}
