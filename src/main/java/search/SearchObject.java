/*
 * Immutable value describing one search: the query text, two FilterItem filters and the myPack
 * flag. equals, hashCode and toString all cover the four fields and accept a null query or null
 * filters, so two objects built from the same values compare equal and hash alike.
 */
package search;

import dt.ote.poc.data.general.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderFactory;


public final class SearchObject {
   public final String query;
   public final FilterItem searchFilter;
   public final FilterItem contentFilter;
   public final boolean myPack;

   public SearchObject(String query, FilterItem searchFilter, FilterItem contentFilter, boolean myPack) {
      this.query = query;
      this.searchFilter = searchFilter;
      this.contentFilter = contentFilter;
      this.myPack = myPack;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other must be a SearchObject whose
      // query, both filters and myPack all match, with Intrinsics.areEqual treating two nulls as
      // equal.
      return this != other ? (other instanceof SearchObject ? (Intrinsics.areEqual(this.query, ((SearchObject)other).query) ? (Intrinsics.areEqual(this.searchFilter, ((SearchObject)other).searchFilter) ? (Intrinsics.areEqual(this.contentFilter, ((SearchObject)other).contentFilter) ? this.myPack == ((SearchObject)other).myPack : false) : false) : false) : false) : true;
   }

   @Override
   public int hashCode() {
      String query = this.query;
      int contentFilterHash = 0;
      int queryHash;
      if(query != null) {
         queryHash = query.hashCode();
      } else {
         queryHash = 0;
      }

      FilterItem filter = this.searchFilter;
      int searchFilterHash;
      if(filter != null) {
         searchFilterHash = filter.hashCode();
      } else {
         searchFilterHash = 0;
      }

      filter = this.contentFilter;
      if(filter != null) {
         contentFilterHash = filter.hashCode();
      }

      int myPackHash = this.myPack ? 1 : 0;

      // Combines the fields with the usual 31 multiplier, null fields counting as 0 and myPack as
      // 1 or 0; query "a" (hash 97), null filters and myPack true give ((97*31+0)*31+0)*31+1 =
      // 2889728.
      return myPackHash + (((queryHash * 31 + searchFilterHash) * 31 + contentFilterHash) * 31);
   }

   @Override
   public String toString() {
      // Appends each field after its label and closes with a parenthesis.
      StringBuilder builder = StringBuilderFactory.create("SearchObject(query=");
      builder.append(this.query);
      builder.append(", searchFilter=");
      builder.append(this.searchFilter);
      builder.append(", contentFilter=");
      builder.append(this.contentFilter);
      builder.append(", myPack=");
      return builder.append(this.myPack).append(")").toString();
   }
}
