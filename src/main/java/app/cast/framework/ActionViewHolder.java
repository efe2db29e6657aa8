/*
 * Holds an activity and the action view taken from a menu item, both required to be non-null; menu
 * id, title and visibility are left at defaults until a caller sets them.
 */
package app.cast.framework;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import java.util.Objects;

public class ActionViewHolder {
  public final Activity activity;

  public int menuId;

  public String title;

  public final View actionView;
  public boolean visible;

  public ActionViewHolder(Activity activity, MenuItem menuItem) {
    this.activity = Objects.requireNonNull(activity, "null reference");
    Objects.requireNonNull(menuItem, "null reference");
    this.actionView = menuItem.getActionView();
  }
}
