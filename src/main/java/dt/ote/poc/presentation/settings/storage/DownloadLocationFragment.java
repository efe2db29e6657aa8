/*
 * Shows how full the first storage directory returned by StorageUtils.getStorageDirectories is, as
 * a circular gauge and two text labels in whole gigabytes. onCreateView inflates the layout, and
 * onActivityCreated then fills it in, so the views already exist when they are looked up. Every
 * lookup goes through _$_findCachedViewById, which keeps each view in a map keyed by id until
 * onDestroyView clears it.
 */
package dt.ote.poc.presentation.settings.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import at.grabner.circleprogress.CircleProgressView;

import app.base.BaseFragment2;

import gr.dorvovik.cosmotetv.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.associations.StorageUtils;

/**
 * Shows the available and total space of the first storage device.
 */
public final class DownloadLocationFragment extends BaseFragment2 {

  public HashMap _$_findViewCache;

  public DownloadLocationFragment() {
    super(0, 1);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    FragmentActivity activity = this.getActivity();
    ArrayList<File> deviceList = StorageUtils.getStorageDirectories(activity);
    // An empty directory list makes get(0) throw IndexOutOfBoundsException, so at least one
    // storage directory is required.
    long availableSpace = StorageUtils.getAvailableBytes(deviceList.get(0));
    long totalSpace = StorageUtils.getTotalBytes(deviceList.get(0));
    CircleProgressView circleView = (CircleProgressView) this._$_findCachedViewById(
        R.id.circleView);
    // The gauge runs from zero to the total byte count and its value is the used space, total
    // minus available; with 64 GiB total and 16 GiB free it shows 48 GiB of 64.
    float maxValue = totalSpace;
    circleView.setMaxValue(maxValue);
    ((CircleProgressView) this._$_findCachedViewById(R.id.circleView)).setValue(maxValue - availableSpace);
    TextView textView = (TextView) this._$_findCachedViewById(R.id.storageAvailableSpace);
    // 1024 * 1024 * 1024 = 1073741824, and long division truncates, so 1.9 GiB free shows as "1
    // GB".
    textView.setText(availableSpace / (1024L * 1024L * 1024L) + " GB");
    textView = (TextView) this._$_findCachedViewById(R.id.storageAvailableTotalSpace);
    // With 20 GiB free of 64 GiB this reads "20 of 64GB Available".
    textView.setText(availableSpace / (1024L * 1024L * 1024L) + " of "
        + totalSpace / (1024L * 1024L * 1024L) + "GB Available");
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_download_location, container, false);
  }

  /**
   * Clearing the cache here stops views from the destroyed hierarchy being returned after the view
   * is created again.
   */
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
   * On a cache miss the view is found from getView() and stored; if there is no root view yet,
   * null is returned and nothing is cached.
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

  @Override
  public boolean isPhonePersonalData() {
    return false;
  }

  @Override
  public boolean isHelpFragment() {
    return true;
  }

  @Override
  public String getTitle() {
    return "Storage";
  }
}
