/*
 * Tells the contact fragment's adapter how many rows to announce as inserted at the top of the
 * list, choosing the count from the fragment's authorize data each time it runs.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import logging2.StringUtils;

public class ContactCountUpdater implements Runnable {
    public final NewAuthorizationStep1SelectContactFragment fragment;

    public ContactCountUpdater(NewAuthorizationStep1SelectContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        RecyclerView.Adapter adapter        = fragment.adapter;
        AuthorizeData authorizeData         = fragment.authorizeData;

        int contactCount;
        // The contacts are counted only when there are no authorize values, at least one contact
        // exists, and the main asset's form type value equals "3"; otherwise every value of every
        // billing profile is counted.
        if (CollectionUtils.isEmpty(RepositoryHelpers.getAuthorizeValues(authorizeData))
                && CollectionUtils.isNotEmpty(authorizeData.getContacts())
                && StringUtils.isEqual(authorizeData.getMainAsset().getFormType().value, "3")) {

            contactCount = authorizeData.getContacts().size();

        } else {
            contactCount = 0;
            for (BillingProfiles profile : authorizeData.getBillingProfiles()) {
                for (AuthorizeAssetValue uid : profile.getValues()) {
                    // For example, two profiles holding 2 and 3 values give a count of 5.
                    contactCount+=1;
                }
            }
        }

        adapter.notifyItemRangeInserted(0, contactCount);
    }
}
