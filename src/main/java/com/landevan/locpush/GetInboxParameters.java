/*
 * Immutable set of inbox query options plus the callback that receives the result. The nested
 * Builder supplies defaults and checks the date range before it calls the constructor. The fields
 * are public and final, so each getter just mirrors its field.
 */
package com.landevan.locpush;

import com.landevan.locpush.InboxCenter.GetInboxCallback;

public class GetInboxParameters {

    public final String associatedValue;

    public final GetInboxCallback callback;

    public final int limit;

    public final int offset;

    public final InboxCenter.Filter filter;

    /**
     * A value of -1 means no bound. The Builder only lets it through when toDate is also -1.
     */
    public final long fromDate;

    public final long toDate;

    public final String language;


    @Deprecated
    public String getAssociatedValue() {
        return associatedValue;
    }

    public GetInboxCallback getCallback() {
        return callback;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public InboxCenter.Filter getFilter() {
        return filter;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public String getLanguage() {
        return language;
    }

    public GetInboxParameters(String associatedValue, GetInboxCallback callback, int limit, int offset, InboxCenter.Filter filter, long fromDate, long toDate, String language) {
        this.associatedValue = associatedValue;
        this.callback = callback;
        this.limit = limit;
        this.offset = offset;
        this.filter = filter;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.language = language;
    }


    public static class Builder {

        public String associatedValue = null;

        /**
         * With no setters called, the query asks for the first page of up to 100 messages with the
         * DEFAULT filter and no date range.
         */
        public int limit = 100;

        public int offset = 0;

        public InboxCenter.Filter filter = InboxCenter.Filter.DEFAULT;

        /**
         * -1 marks both dates as unset, so a real timestamp of -1 cannot be told apart from an
         * unset one.
         */
        public long fromDate = -1;

        public long toDate = -1;

        public String language = null;

        @Deprecated
        public Builder setAssociatedValue(String associatedValue) {
            this.associatedValue = associatedValue;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setFilter(InboxCenter.Filter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Takes a boxed Long so a caller can pass null to clear the bound, which stores -1 again.
         */
        public Builder setFromDate(Long fromDate) {
            if (fromDate == null) {
                this.fromDate = -1;
            } else {
                this.fromDate = fromDate;
            }
            return this;
        }

        public Builder setToDate(Long toDate) {
            if (toDate == null) {
                this.toDate = -1;
            } else {
                this.toDate = toDate;
            }
            return this;
        }

        @Deprecated
        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * The dates must come as a pair. For example, fromDate 1000 with toDate -1 throws
         * MissingValue, while both -1 or both set pass. The callback is not checked for null, and
         * fromDate is not compared with toDate.
         */
        public GetInboxParameters build(GetInboxCallback callback) throws MissingValue {
            if (fromDate == -1 && toDate != -1 || fromDate != -1 && toDate == -1) {
                throw new MissingValue("You need to set both fromDate and toDate or don't set either!");
            }
            return new GetInboxParameters(associatedValue, callback, limit, offset, filter, fromDate, toDate, language);
        }
    }
}
