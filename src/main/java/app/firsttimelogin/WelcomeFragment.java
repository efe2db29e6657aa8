/*
 * Shows a profile's avatar in one of two modes chosen by the settings item's type: a welcome
 * greeting with an admin or kid badge, or a search-suggestions message with a progress spinner and
 * both badges hidden. The profile and settings item both come from the arguments that newInstance
 * puts, and both are required. On resume in welcome mode it posts a task that moves focus to the
 * parent fragment's first-time-login button. Views come through a per-fragment cache that
 * onDestroyView empties.
 */
package app.firsttimelogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import gr.dorvovik.cosmotetv.android.R;
import app.flow.throttle.ImageLoader;
import views.ViewUtils;

import java.util.HashMap;
import java.util.Objects;

public final class WelcomeFragment extends BaseFragment2 {
    /**
     * Set in onActivityCreated and read without a null check in onResume, relying on the lifecycle
     * calling onActivityCreated first.
     */
    public SettingsItem settingsItem;
    public SimpleProfile simpleProfile;
    public HashMap viewCache;

    public WelcomeFragment() {
        super(0, 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        SimpleProfile profile;
        if (arguments != null) {
            profile = (SimpleProfile) arguments.getParcelable("simpleProfile");
        } else {
            profile = null;
        }

        // Both required values throw NullPointerException when the arguments or their key are
        // missing.
        this.simpleProfile = Objects.requireNonNull(profile);
        Bundle itemArguments = this.getArguments();
        SettingsItem item;
        if (itemArguments != null) {
            item = (SettingsItem) itemArguments.getParcelable("settingsItem");
        } else {
            item = null;
        }

        this.settingsItem = Objects.requireNonNull(item);
        // A type other than WELCOME or SUGGESTIONS skips both branches and only loads the avatar.
        if (this.settingsItem.getType() == Type.WELCOME) {
            // In welcome mode badges are only ever shown, never hidden, so a profile that is
            // neither ADMIN nor KID keeps whatever visibility the layout gives them.
            if (this.simpleProfile.getType() == ProfileType.ADMIN) {
                ImageView adminIcon = (ImageView) this._$_findCachedViewById(R.id.adminIcon);
                if (adminIcon != null) {
                    ViewUtils.showIf(adminIcon, true);
                }
            } else if (this.simpleProfile.getType() == ProfileType.KID) {
                TextView kidIcon = (TextView) this._$_findCachedViewById(R.id.kidIcon);
                if (kidIcon != null) {
                    ViewUtils.showIf(kidIcon, true);
                }
            }

            // The greeting is the string resource, a space, the profile name and "!", so a name of
            // "Kids" gives "<welcome text> Kids!"; a null name is appended as the text "null".
            String welcomeMsg = new StringBuilder().append(this.getString(R.string.pr_welcome)).append(" ")
                    .append(this.simpleProfile.getName()).append("!").toString();
            TextView txtWelcome = (TextView) this._$_findCachedViewById(R.id.txtWelcome);
            if (txtWelcome != null) {
                txtWelcome.setText(welcomeMsg);
            }
        } else if (this.settingsItem.getType() == Type.SUGGESTIONS) {
            TextView txtWelcome = (TextView) this._$_findCachedViewById(R.id.txtWelcome);
            if (txtWelcome != null) {
                txtWelcome.setText(this.getString(R.string.pr_search_suggestions_msg));
            }

            // In suggestions mode both badges are hidden whatever the profile type.
            TextView kidIcon = (TextView) this._$_findCachedViewById(R.id.kidIcon);
            if (kidIcon != null) {
                ViewUtils.hideIf(kidIcon, true);
            }

            ImageView adminIcon = (ImageView) this._$_findCachedViewById(R.id.adminIcon);
            if (adminIcon != null) {
                ViewUtils.hideIf(adminIcon, true);
            }

            ProgressBar progress = (ProgressBar) this._$_findCachedViewById(R.id.progress_circular);
            if (progress != null) {
                ViewUtils.showIf(progress, true);
            }
        }

        ImageView avatar = (ImageView) this._$_findCachedViewById(R.id.imgAvatar);
        // Runs after either branch, so the avatar is loaded in every mode.
        ImageLoader.load(avatar, this.simpleProfile.getAvatar(), null, 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views lets lookups after the view is recreated find the new layout's
        // views.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only welcome mode moves focus; suggestions mode leaves focus where it is.
        if (this.settingsItem.getType() == Type.WELCOME) {
            View view = this.getView();
            if (view != null) {
                // Move focus to the parent's first-time-login button
                view.post(new Runnable() {
                    @Override
                    public final void run() {
                        Fragment parent = WelcomeFragment.this.getParentFragment();
                        if (parent != null) {
                            // The parent's view with this id must be a MaterialButton or the cast
                            // throws ClassCastException; when no such view exists the result is
                            // null and focus is left alone.
                            Button button = (MaterialButton) parent.getView().findViewById(R.id.btnFirstTimeLogin);
                            if (button != null) {
                                button.requestFocus();
                            }
                        }

                    }
                });
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks views up once per id and keeps them until the cache is cleared
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // With no view yet or any more, null is returned without caching, so a later call
            // retries.
            if (root == null) {
                return null;
            }

            // A null from findViewById is cached too, but since get then yields null the next call
            // looks again.
            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Writes the two keys onActivityCreated reads; both values must be non-null or
     * onActivityCreated throws.
     */
    public static final WelcomeFragment newInstance(SimpleProfile simpleProfile, SettingsItem settingsItem) {
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("simpleProfile", simpleProfile);
        bundle.putParcelable("settingsItem", settingsItem);
        welcomeFragment.setArguments(bundle);
        return welcomeFragment;
    }
}
