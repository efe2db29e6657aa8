/*
 * Builds recovery suggestions from the registrations in a RecoverAccountResponse. Each
 * registration can give up to four suggestions, in a fixed order: alternative email, alternative
 * phone, a username that is a valid phone, and the primary email. Each suggestion carries the
 * registration's guid and an EMAIL or PHONE match case. Suggestions from all registrations go into
 * one list in response order; when the response has no registrations, no suggestions are set on
 * the RecoverAccount.
 */
package app.login.response;

import collections.CollectionUtils;
import validation.InputValidator;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RecoverAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RecoverSuggestionResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import logging2.StringUtils;

public class RecoverAccountMapper extends ResponseMapper<StatusResponse, RecoverAccount> {

    public RecoverAccountMapper() {
        super(0);
    }

    @Override
    public RecoverAccount mapResponse(StatusResponse response) {
        RecoverAccountResponse resp = (RecoverAccountResponse) response;
        RecoverAccount recoverAccount = new RecoverAccount();
        if (CollectionUtils.isNotEmpty(resp.getUserRegistrationsByAttribute())) {
            List<RecoverSuggestion> recoverSuggestions = new LinkedList<>();
            List<RecoverSuggestion> updateRecoverSuggestions;
            for (RecoverSuggestionResponse item : resp.getUserRegistrationsByAttribute()) {
                // A fresh list per registration collects its suggestions before they are appended,
                // so one registration's entries stay together and in check order.
                updateRecoverSuggestions = new ArrayList<>();
                // The email must be non-empty and pass the email format check; an invalid
                // alternative email adds nothing rather than failing the mapping.
                if (StringUtils.isNotEmpty(item.getOtegroupAlternativeEmail()) &&
                        StringUtils.isNotEmpty(item.getOtegroupAlternativeEmail()) &&
                        StringUtils.isValidEmail(item.getOtegroupAlternativeEmail())) {
                    RecoverSuggestion recoverSuggestion = new RecoverSuggestion();
                    recoverSuggestion.setMatchCase(RecoverSuggestion.MatchCase.EMAIL);
                    recoverSuggestion.setGuid(item.getGuid());
                    recoverSuggestion.setEmailOrUsername(item.getOtegroupAlternativeEmail());
                    updateRecoverSuggestions.add(recoverSuggestion);
                }
                if (StringUtils.isNotEmpty(item.getOtegroupAlternativeMSISDN()) && InputValidator.isValidPhone(item.getOtegroupAlternativeMSISDN())) {
                    RecoverSuggestion recoverSuggestion = new RecoverSuggestion();
                    recoverSuggestion.setMatchCase(RecoverSuggestion.MatchCase.PHONE);
                    recoverSuggestion.setGuid(item.getGuid());
                    recoverSuggestion.setEmailOrUsername(item.getOtegroupAlternativeMSISDN());
                    updateRecoverSuggestions.add(recoverSuggestion);
                }
                // Unlike the other checks, the username goes to isValidPhone with no emptiness
                // test first, so that method alone decides the empty and null cases.
                if (InputValidator.isValidPhone(item.getUsername())) {
                    RecoverSuggestion recoverSuggestion = new RecoverSuggestion();
                    recoverSuggestion.setMatchCase(RecoverSuggestion.MatchCase.PHONE);
                    recoverSuggestion.setEmailOrUsername(item.getUsername());
                    recoverSuggestion.setGuid(item.getGuid());
                    updateRecoverSuggestions.add(recoverSuggestion);
                }
                // The primary email is nested, and a registration without an email object is
                // skipped here. Nothing is deduplicated, so a primary email equal to the
                // alternative email yields two EMAIL suggestions with the same guid.
                if (item.getEmail() != null && StringUtils.isNotEmpty(item.getEmail().getEmail()) && StringUtils.isValidEmail(item.getEmail().getEmail())) {
                    RecoverSuggestion recoverSuggestion = new RecoverSuggestion();
                    recoverSuggestion.setMatchCase(RecoverSuggestion.MatchCase.EMAIL);
                    recoverSuggestion.setEmailOrUsername(item.getEmail().getEmail());
                    recoverSuggestion.setGuid(item.getGuid());
                    updateRecoverSuggestions.add(recoverSuggestion);
                }

                recoverSuggestions.addAll(updateRecoverSuggestions);
            }
            recoverAccount.setSuggestions(recoverSuggestions);
        }
        return recoverAccount;
    }
}
