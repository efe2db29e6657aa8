/*
 * Gson-mapped entry of the landing navigation, holding a label, a type key and a link container.
 * getDrawerItemType turns the type key into a drawer NavigationItem by scanning a fixed candidate
 * list, and toString prints all three fields for logging.
 */
package dt.ote.poc.data.entity.middleware.landing;

import com.google.gson.annotations.SerializedName;
import app.ui.navigation.NavigationItem;

import strings.StringBuilderFactory;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import collections.CollectionUtils;

import java.util.Iterator;

import ui.insets.PreconditionsKt;

public final class NavigationPage {

    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    @SerializedName("link")
    private HrefContainer link;


    // Returns the drawer item whose type key matches this page's type, or null if none does.
    public final NavigationItem getDrawerItemType() {
        // The array fixes both the set of candidates (18 items) and the search order: if two items
        // share an abbreviation, the earlier one here wins, and a NavigationItem not listed can
        // never be returned.
        Iterator it = CollectionUtils.asList(new NavigationItem[]{NavigationItem.SEARCH, NavigationItem.HOME, NavigationItem.CHANNELS, NavigationItem.MY_WATCHLIST, NavigationItem.TV, NavigationItem.MOVIES, NavigationItem.SERIES, NavigationItem.MOVIES_CLUB, NavigationItem.SPORTS, NavigationItem.DOCUMENTARIES, NavigationItem.KIDS, NavigationItem.SETTINGS, NavigationItem.HELP, NavigationItem.LOGOUT, NavigationItem.MY_PROFILE, NavigationItem.LOGINQR, NavigationItem.MY_DOWNLOADS, NavigationItem.EXIT}).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            // Raw Iterator, so each element is cast back to NavigationItem before its abbreviation
            // is read.
            Object chost = it.next();
            NavigationItem drawerItemType = (NavigationItem) chost;
            // The comparison goes through areEqual with the item's abbreviation first and this
            // page's type second; the first match ends the scan.
            if (PreconditionsKt.areEqual(drawerItemType.getAbbreviation(), this.type)) {
                return (NavigationItem) chost;
            }
        }
    }


    public final String getLabel() {
        return this.label;
    }


    public final HrefContainer getLink() {
        return this.link;
    }


    public final String getType() {
        return this.type;
    }


    public final void setLabel(String label) {
        this.label = label;
    }


    public final void setLink(HrefContainer lmphrefent) {
        this.link = lmphrefent;
    }


    public final void setType(String type) {
        this.type = type;
    }


    @Override
    public String toString() {
        // Fields are appended in label, type, link order; StringBuilder.append writes "null" for a
        // null field, e.g. NavigationPage(label=null, type=tv, link=null).
        StringBuilder sb = StringBuilderFactory.create("NavigationPage(label=");
        sb.append(this.label);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
