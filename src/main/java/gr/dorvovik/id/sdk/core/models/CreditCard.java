/*
 * Describes a saved payment card. Equality and hashing both use only pan and reference, so cards
 * with the same pair are treated as the same card whatever their brand or type. getBrandType
 * derives a CardBrand from the raw brand string each time it is called. getRecurringData never
 * returns null.
 */
package gr.dorvovik.id.sdk.core.models;


import gr.dorvovik.id.sdk.ui.flow.payment.CardBrand;

import model.PaymentMethod;

import java.io.Serializable;
import java.util.ArrayList;

import logging2.StringUtils;

public class CreditCard implements Serializable {

    private String brand;
    private String cardId;
    private PaymentMethod cardType;
    private String reference;
    private String pan;
    private CardBrand brandType;
    private Boolean supportsInstalments;
    private ArrayList<RecurringData> recurring;


    /**
     * Two null pans, or two null references, count as equal; all other fields are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        CreditCard other = (CreditCard) obj;

        if (pan == null) {
            if (other.pan != null)
                return false;
        } else if (!pan.equals(other.pan))
            return false;

        if (reference == null) {
            if (other.reference != null)
                return false;
        } else if (!reference.equals(other.reference))
            return false;

        return true;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Checks substrings in a fixed order: Mastercard spellings, then Maestro, Diners and VISA, and
     * Card when none match. Null or empty brand gives null. Only the listed spellings match, so
     * Visa Debit gives VISA, while a string such as MASTERCARD, or any unlisted brand, gives Card.
     * Because Mastercard is tested first, a string containing both Mastercard and Maestro gives
     * Mastercard.
     */
    public CardBrand getBrandType() {

        if (StringUtils.isNullOrEmpty(brand)) {
            return null;
        } else if (brand.contains("Mastercard") || brand.contains("mastercard") || brand.contains("MasterCard") || brand.contains("masterCard")) {
            return CardBrand.Mastercard;
        } else if (brand.contains("Maestro") || brand.contains("maestro")) {
            return CardBrand.Maestro;
        } else if (brand.contains("DinersClub") || brand.contains("Dinersclub") || brand.contains("Diners") || brand.contains("diners")) {
            return CardBrand.DinersClub;
        } else if (brand.contains("VISA") || brand.contains("visa") || brand.contains("Visa")) {
            return CardBrand.VISA;
        }
            return CardBrand.Card;
        }

        public String getCardId () {
            return cardId;
        }

        public PaymentMethod getCardType () {
            return cardType;
        }

        public String getPan () {
            return pan;
        }

        public ArrayList<RecurringData> getRecurringData() {
            // When recurring is null, a fresh empty list is returned and not stored, so items
            // added to it are lost.
            return recurring == null ? new ArrayList<>() : recurring;
        }

        public String getReference () {
            return reference;
        }

        public Boolean getSupportsInstalments () {
            return supportsInstalments;
        }

        @Override
        public int hashCode () {
            // Combines the same two fields as equals, so equal cards always produce equal hashes.
            final int prime = 31;

            int result = 1;
            // With both fields null, the result is 31 after this step and 961 after the next.
            result = prime * result + ((reference == null) ? 0 : reference.hashCode());
            result = prime * result + ((pan == null) ? 0 : pan.hashCode());

            return result;
        }


        public void setBrand (String brand){
            this.brand = brand;
        }

        public void setCardType (PaymentMethod cardType){
            this.cardType = cardType;
        }

        public void setPan (String pan){
            this.pan = pan;
        }

        public void setRecurringData (ArrayList < RecurringData > recurring) {
            this.recurring = recurring;
        }

        public void setReference (String reference){
            this.reference = reference;
        }

        public void setSupportsInstalments (Boolean supportsInstalments){
            this.supportsInstalments = supportsInstalments;
        }

        /**
         * Prints pan directly after reference, without a label.
         */
        @Override
        public String toString () {
            return "UserCreditCard{" +
                    "cardType=" + cardType +
                    ", brand='" + brand + '\'' +
                    ", reference='" + reference + '\'' +
                    "" + pan + '\'' +
                    ", brandType='" + brandType + '\'' +
                    '}';
        }
    }
