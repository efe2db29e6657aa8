/*
 * Navigation menu entries, each bundling a string key, a label string resource, an icon resource,
 * a divider flag and an optional destination id. The four-argument constructor defaults the
 * divider to false; HOME and SETTINGS are the only entries that pass true. An entry crosses a
 * Parcel as its constant name, and CREATOR rebuilds it with valueOf, so the same constant comes
 * back.
 */
package app.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public enum NavigationItem implements Parcelable {
  SEARCH("SEARCH", R.string.nav_search, R.drawable.ic_search, R.id.searchResultsFragment),
  MY_WATCHLIST("MY_WATCHLIST", R.string.nav_my_watchlist, R.drawable.ic_heart_outline, R.id.my_list_dest),
  CHANNELS("CHANNELS", R.string.nav_channels, R.drawable.ic_grid, R.id.channels_dest),
  TV("", R.string.nav_tv, R.drawable.ic_tv, R.id.tv_dest),
  HOME("HOME", R.string.nav_home, R.drawable.ic_home, true, R.id.home_dest),
  /**
   * MOVIES uses the key FILMS, so the key does not always match the constant name.
   */
  MOVIES("FILMS", R.string.nav_films, R.drawable.ic_clapperboard, R.id.films_dest),
  SERIES("SERIES", R.string.nav_series, R.drawable.ic_series, R.id.series_dest),
  MOVIES_CLUB("MOVIES_CLUB", R.string.nav_movies_club, R.drawable.ic_euro, R.id.movies_club_dest),
  SPORTS("SPORTS", R.string.nav_sports, R.drawable.ic_sports, R.id.sports_dest),
  DOCUMENTARIES("DOCUMENTARIES", R.string.nav_documentaries, R.drawable.ic_documentaries, R.id.documentaries_dest),
  KIDS("KIDS", R.string.nav_kids, R.drawable.ic_kids, R.id.kids_dest),
  MY_DOWNLOADS("MY_DOWNLOADS", R.string.nav_my_downloads, R.drawable.ic_download, R.id.myDownloadsFragment),
  /**
   * SETTINGS and MY_PROFILE share the key MY_PROFILE, so only the constant itself tells them
   * apart.
   */
  SETTINGS("MY_PROFILE", R.string.nav_settings, R.drawable.ic_fa_settings, true, R.id.globalSettingsDest),
  PERSONAL_DATA("PERSONAL_DATA", R.string.nav_privacy, R.drawable.ic_terms1, false, R.id.personal_data_dest),
  HELP("HELP", R.string.gen_help, R.drawable.ic_help, R.id.help_dest),
  LOGOUT("LOGOUT", R.string.nav_logout, R.drawable.ic_logout, R.id.logoutId),
  /**
   * MY_PROFILE and EXIT have a null destination, so callers of getDestId must handle null.
   */
  MY_PROFILE("MY_PROFILE", R.string.title_activity_user_profile, R.drawable.ic_my_user, null),
  LOGINQR("LOGINQR", R.string.nav_login_to_tv_app, R.drawable.ic_qr_code, R.id.loginQR),
  EXIT("EXIT", R.string.nav_exit, R.drawable.ic_exit, null);

    private final String   abbreviation;
    private final int      stringRes;
    private final int      iconRes;
    private final boolean  addDivider;
    /**
     * Boxed so that it can hold null for entries without a destination.
     */
    private final Integer  destId;

  NavigationItem(String abbreviation, int stringId, int iconId, boolean addDivider, Integer destId) {
    this.abbreviation = abbreviation;
    this.stringRes = stringId;
    this.iconRes = iconId;
    this.addDivider = addDivider;
    this.destId = destId;
  }

  // Items without a divider.
  NavigationItem(String abbreviationArgument, int stringId, int iconId, Integer destId) {
    this(abbreviationArgument, stringId, iconId, false, destId);
  }

  public final String getAbbreviation() {
    return this.abbreviation;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final int getStringRes() {
    return this.stringRes;
  }

  public final boolean getAddDivider() {
    return this.addDivider;
  }

  public final Integer getDestId() {
    return this.destId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    PreconditionsKt.checkParameterNotNull(parcel, "parcel");
    // Only the constant name is written; renaming a constant breaks reading parcels written under
    // the old name, because valueOf throws IllegalArgumentException for an unknown name.
    parcel.writeString(name());
  }

  public static final Parcelable.Creator<NavigationItem> CREATOR = new Parcelable.Creator<NavigationItem>() {
    @Override public NavigationItem createFromParcel(Parcel parcel) {
      return valueOf(parcel.readString());
    }

    // Required by the Parcelable contract; the array's elements start as null.
    @Override public NavigationItem[] newArray(int size) {
      return new NavigationItem[size];
    }
  };
}
