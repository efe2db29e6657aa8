/*
 * Builds the downloads settings screen, with a list of two fixed rows and a gauge of used space on
 * the first storage directory. onActivityCreated creates the adapter, binds it to the
 * RecyclerView, fills it with the rows and then reads the storage figures, so the layout inflated
 * in onCreateView must already exist. Views are looked up through a per-fragment cache keyed by
 * id, which onDestroyView and _$_clearFindViewByIdCache empty.
 */
package dt.ote.poc.presentation.settings.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import app.base.BaseFragment2;

import app.settings.storage.DownloadStorageAction;
import app.settings.storage.SettingsAdapter;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import gr.dorvovik.cosmotetv.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.associations.StorageUtils;

public final class DownloadStorageFragment extends BaseFragment2 {

  /**
   * Null until onActivityCreated runs; row taps reach a DownloadStorageAction that holds this
   * fragment.
   */
  public SettingsAdapter adapter;
  public HashMap _$_findViewCache;

  public DownloadStorageFragment() {
    super(0, 1);
  }

  @Override
  public String getTitle() {
    return this.getString(R.string.ms_dowloads);
  }

  @Override
  public boolean isPhonePersonalData() {
    return false;
  }

  @Override
  public boolean isHelpFragment() {
    return true;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.adapter = new SettingsAdapter(new DownloadStorageAction(this));
    RecyclerView storageList = (RecyclerView) this._$_findCachedViewById(R.id.storage_rec);
    SettingsAdapter settingsAdapter = this.adapter;

    storageList.setAdapter(settingsAdapter);
    // These are the two fixed rows, download quality and Wi-Fi only.
    Collection settings = ArraysKt.filterNotNull(new SettingsItem[]{new SettingsItem(null,
        this.getString(R.string.ms_download_quality), Type.DOWNLOAD_QUALITY, null), new SettingsItem(null,
        this.getString(R.string.ms_download_only_with_wifi), Type.WIFI_ONLY, null)});
    if (!settings.isEmpty()) {
      settingsAdapter = this.adapter;

      // The old rows are dropped and the list replaced with a new mutable copy;
      // notifyDataSetChanged then redraws every row, since no finer change is reported.
      settingsAdapter.items.clear();
      settingsAdapter.items = CollectionsKt.toMutableList(settings);
      settingsAdapter.notifyDataSetChanged();
    }

    FragmentActivity activity = this.getActivity();
    ArrayList<File> deviceList = StorageUtils.getStorageDirectories(activity);
    // get(0) throws IndexOutOfBoundsException when no storage directory is returned.
    long availableSpace = StorageUtils.getAvailableBytes(deviceList.get(0));
    long totalSpace = StorageUtils.getTotalBytes(deviceList.get(0));
    CircleProgressView circleView = (CircleProgressView) this._$_findCachedViewById(
        R.id.circleView);
    // The long total is turned into a float for the gauge, whose value is the used bytes, total
    // minus available; 32 GiB total with 8 GiB free sets 24 GiB.
    float maxValue = totalSpace;
    circleView.setMaxValue(maxValue);
    ((CircleProgressView) this._$_findCachedViewById(R.id.circleView)).setValue(maxValue - availableSpace);
    TextView storageAvailableSpace = (TextView) this._$_findCachedViewById(R.id.storageAvailableSpace);
    // Only the free space is written as text here, formatted by StorageUtils.formatFileSize rather
    // than divided into whole gigabytes.
    storageAvailableSpace.setText(StorageUtils.formatFileSize(availableSpace));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_storage, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  /**
   * A miss looks the id up in getView() and caches the result; with no root view it returns null
   * and caches nothing.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(id, view);
    }
    return view;
  }
}
