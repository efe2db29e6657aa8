/*
 * Lists the known trackers with the string resources their details screen shows and whether each
 * can be switched off. Each constant derives a preferences key from its id, and is parcelled by
 * constant name so it can travel in navigation arguments and fragment results.
 */
package dt.ote.poc.presentation.settings.trackers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;



import gr.dorvovik.cosmotetv.android.R;

@Keep
public enum Tracker implements Parcelable {

  FIREBASE("firebase", R.string.tr_firebase_title, R.string.tr_firebase_body,
      R.string.tr_firebase_tracker, R.string.tr_firebase_retention_period,
      R.string.tr_firebase_data_controller, R.string.tr_firebase_recipients, true),

  PERFORMANCE("performance", R.string.tr_performance_title, R.string.tr_performance_body,
      R.string.tr_performance_tracker, R.string.tr_performance_retention_period,
      R.string.tr_performance_data_controller, R.string.tr_performance_recipients, false);

  /**
   * Used by the Parcelable machinery to rebuild a Tracker from what writeToParcel wrote.
   */
  public static final Parcelable.Creator<Tracker> CREATOR = new TrackerCreator();

  private final String id;
  private final int title;
  private final int body;
  private final int tracker;
  private final int retentionPeriod;
  private final int dataController;
  private final int recipients;
  /**
   * True means consent cannot be withdrawn; the details screen then shows the switch on and
   * disabled.
   */
  private final boolean alwaysEnabled;
  /**
   * Built from the id in the constructor, so "firebase" gives "firebaseConsentEnabled" and
   * "performance" gives "performanceConsentEnabled".
   */
  private final String prefsKey;

  public final String getId() {
    return this.id;
  }

  public final int getTitle() {
    return this.title;
  }

  public final int getBody() {
    return this.body;
  }

  public final int getTracker() {
    return this.tracker;
  }

  public final int getRetentionPeriod() {
    return this.retentionPeriod;
  }

  public final int getDataController() {
    return this.dataController;
  }

  public final int getRecipients() {
    return this.recipients;
  }

  public final boolean getAlwaysEnabled() {
    return this.alwaysEnabled;
  }

  public final String getPrefsKey() {
    return this.prefsKey;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The constant name, such as "FIREBASE", is written and not the id, and TrackerCreator reads
    // it back with Enum.valueOf, so renaming a constant changes which names can be read back.
    parcel.writeString(this.name());
  }


  Tracker(String id, int title, int body, int tracker, int retentionPeriod, int dataController, int recipients, boolean alwaysEnabled) {
      this.id = id;
      this.title = title;
      this.body = body;
      this.tracker = tracker;
      this.retentionPeriod = retentionPeriod;
      this.dataController = dataController;
      this.recipients = recipients;
      this.alwaysEnabled = alwaysEnabled;
      this.prefsKey = id + "ConsentEnabled";
   }

  /** Restores a tracker from the constant name written by {@link #writeToParcel}. */
  public static final class TrackerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
      // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
      // NullPointerException for a null string.
      return Enum.valueOf(Tracker.class, in.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return new Tracker[size];
    }
  }
}
