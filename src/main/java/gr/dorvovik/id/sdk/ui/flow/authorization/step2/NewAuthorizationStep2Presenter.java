/*
 * Configures step two of a new authorization form from the form type of the main billing asset.
 * attachView binds the view, takes mainAsset from authorizeData when none was set, and tells the
 * view which input fields to show. updateNextEnabled is then called with the current field values
 * and turns the Next button on or off under the same form type. Both methods branch on the same
 * six form types, and for any other type neither one touches the view.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step2;

import android.content.Context;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import logging2.StringUtils;

import model.AuthorizationType;
import model.FormType;

import mvp.MvpView;

import validation.InputValidator;
public class NewAuthorizationStep2Presenter extends BasePresenter {

    public AuthorizeData authorizeData;
    public AuthorizationType repository;
    /**
     * Either set before attach or filled on the first attachView from authorizeData.
     * updateNextEnabled reads its form type with no null check, so it must be set before that
     * method runs.
     */
    public BillingProfiles mainAsset;
    /**
     * In the FORM3 branch a non-empty value here is prefilled into the mobile number field.
     */
    public String afm;
    public AuthorizeAssetValue assetValue;
    public Context context;

    @Override
    public void attachView(MvpView view) {
        view = (NewAuthorizationStep2View) view;
        this.view = view;
        if (mainAsset == null)
            mainAsset = authorizeData.getMainAsset();
        if (FormType.FORM1.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.AFM, AuthorizationField.ACCOUNT_NUMBER);
        } else if (FormType.FORM2.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.AFM, AuthorizationField.ACCOUNT_NUMBER);
        } else if (FormType.FORM3.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.PHONE, AuthorizationField.REP__FIRST_NAME, AuthorizationField.REP__LAST_NAME, AuthorizationField.REP__LAST_NAME, AuthorizationField.REP__ID, AuthorizationField.REP__MOBILE_NUMBER, AuthorizationField.COMPANY_NAME);
            // With afm present the mobile field is filled with that value; otherwise the field is
            // only switched to numeric input and left for the user to fill.
            if (StringUtils.isNotEmpty(afm)) {
                ((NewAuthorizationStep2View) getView()).fillMobileNumber(afm);
            } else {
                ((NewAuthorizationStep2View) getView()).setNumericMobileInput();
            }
        } else if (FormType.FORM4.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.AFM);
        } else if (FormType.FORM5.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.AFM, AuthorizationField.ACCOUNT_NUMBER);
        }else if (FormType.FORM6.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setVisibleFields(AuthorizationField.AFM, AuthorizationField.ACCOUNT_NUMBER);
        }
    }

    /**
     * Each branch checks only the arguments that the matching attachView branch made visible; the
     * others may be null or empty. FORM3 needs mobileNumber, the rep first and last name and the
     * rep ID all non-empty, and repMobileNumber accepted by InputValidator. FORM1, 2, 5 and 6 need
     * only accountNumberAfm to be non-empty.
     */
    public void updateNextEnabled(String mobileNumber, String repFirstName, String repLastName, String repId, String repMobileNumber, String accountNumberAfm) {
        if (FormType.FORM1.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(StringUtils.hasNonEmptyLength(accountNumberAfm));
        } else if (FormType.FORM2.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(StringUtils.hasNonEmptyLength(accountNumberAfm));
        } else if (FormType.FORM3.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(
                    StringUtils.isNotEmpty(mobileNumber) && mobileNumber.length() > 0
                            && StringUtils.isNotEmpty(repFirstName) && repFirstName.length() > 0
                            && StringUtils.isNotEmpty(repLastName) && repLastName.length() > 0
                            && StringUtils.isNotEmpty(repId) && repId.length() > 0
                            && InputValidator.isValidMobileNumber(repMobileNumber));
        } else if (FormType.FORM4.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(true);
        } else if (FormType.FORM5.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(StringUtils.hasNonEmptyLength(accountNumberAfm));
        }else if (FormType.FORM6.equals(mainAsset.getFormType())) {
            ((NewAuthorizationStep2View) getView()).setNextButtonEnabled(StringUtils.hasNonEmptyLength(accountNumberAfm));
        }
    }

    /**
     * Field identifiers passed to setVisibleFields to pick which inputs the step-two view shows.
     */
    public enum AuthorizationField {PHONE, AFM, ACCOUNT_NUMBER, REP__FIRST_NAME, REP__LAST_NAME, REP__ID, REP__MOBILE_NUMBER, COMPANY_NAME}
}
