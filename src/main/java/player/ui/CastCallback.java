/*
 * Observer with two modes chosen by constructor. Kind 0 takes a cast device name, or null, for a
 * player fragment. It writes a casting title into the fragment's title binding and the host
 * activity's binding, shows or hides that title by player size and device, adjusts the activity
 * views in mini state while a cast is active, and moves the replay button for a non-null name.
 * Kind 1 opens the TV settings destination from a settings fragment, passing the profile and
 * settings link from the fragment's stored response in a bundle.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.navigation.NavController;

import androidx.lifecycle.Observer;
import app.settings.Defaults;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.TitleIconBinding;
import app.ui.util.AndroidUtilsKt;

import config.Config;

import dt.ote.poc.controllers.CastController;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import extensions.NavControllerExtensions;
import androidx.navigation.NavOptions;

import views.ViewUtils;

import static ui.insets.PreconditionsKt.throwUninitializedProperty;

public final class CastCallback<T> implements Observer {
    /**
     * 0 for the binding-and-fragment constructor, 1 for the settings constructor; onChanged treats
     * any value but 0 as settings.
     */
    public final int kind;
    /**
     * target and source hold different types per kind and are cast back in onChanged, so they must
     * match the kind set with them.
     */
    public final Object target;
    public final Object source;

    public CastCallback(TitleIconBinding binding, PlayerFragmentMobile fragment) {
        this.kind = 0;
        this.target = binding;
        this.source = fragment;
    }

    public CastCallback(app.settings.BaseSettingsFragment holder, SettingsItem item) {
        this.kind = 1;
        this.target = holder;
        this.source = item;
    }

    @Override
    public void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                String it = (String) t;
                TextView textView = ((TitleIconBinding) this.target).title;
                if (textView != null) {
                    // The device name fills the cast string resource; the same text goes to the
                    // activity's casting text below.
                    textView.setText(((PlayerFragmentMobile) this.source).getString(R.string.cast_casting_to_device, new Object[]{it}));
                }
                // hostActivity may be null, and when present it is cast to MainActivity, so any
                // other host type throws here.
                BasePlayerFragment.PlayerHost host = ((PlayerFragmentMobile) this.source).hostActivity;
                if (host != null) {
                    MainActivityBinding mainActivityBinding = ((MainActivity) host).getBinding();
                    TextView textView2 = mainActivityBinding != null ? mainActivityBinding.castingText : null;
                    if (textView2 != null) {
                        textView2.setText(((PlayerFragmentMobile) this.source).getString(R.string.cast_casting_to_device, new Object[]{it}));
                    }
                }
                TextView textView3 = ((TitleIconBinding) this.target).title;
                if (textView3 != null) {
                    // No device hides the title; casting shows it outside mini state, while in
                    // mini state only a tablet shows it, e.g. a phone in mini state hides it even
                    // while casting.
                    boolean visible;
                    if (it != null) {
                        if (((PlayerFragmentMobile) this.source).getPlayerStatus() == PlayerStatus.MINI) {
                            FragmentActivity activity = ((PlayerFragmentMobile) this.source).getActivity();
                            visible = activity != null && AndroidUtilsKt.isTablet(activity);
                        } else {
                            visible = true;
                        }
                    } else {
                        visible = false;
                    }
                    ViewUtils.setVisible(textView3, visible);
                }
                if (((PlayerFragmentMobile) this.source).getPlayerStatus() == PlayerStatus.MINI) {
                    CastController castController = ((PlayerFragmentMobile) this.source).castController;
                    // Reading castController before it is set throws an uninitialized-property
                    // exception.
                    if (castController == null) {
                        throwUninitializedProperty("castController");
                        throw null;
                    }
                    // The extra adjustments need either the controller connected or the video
                    // player itself casting; one suffices.
                    if (castController.isConnected() || ((PlayerFragmentMobile) this.source).getVideoPlayer().isCasting()) {
                        TextView textView4 = ((TitleIconBinding) this.target).title;
                        if (textView4 != null) {
                            textView4.setTag(0);
                        }
                        BasePlayerFragment.PlayerHost host2 = ((PlayerFragmentMobile) this.source).hostActivity;
                        if (host2 != null) {
                            MainActivityBinding mainActivityBinding2 = ((MainActivity) host2).getBinding();
                            TextView textView5 = mainActivityBinding2 != null ? mainActivityBinding2.titleText : null;
                            if (textView5 != null) {
                                textView5.setMaxLines(1);
                            }
                        }
                        BasePlayerFragment.PlayerHost host3 = ((PlayerFragmentMobile) this.source).hostActivity;
                        if (host3 != null) {
                            MainActivityBinding mainActivityBinding3 = ((MainActivity) host3).getBinding();
                            TextView textView6 = mainActivityBinding3 != null ? mainActivityBinding3.castingText : null;
                            if (textView6 != null) {
                                // This is the only visibility change to castingText here, and it
                                // runs only in mini state during an active cast.
                                ViewUtils.setVisible(textView6, it != null);
                            }
                        }
                    }
                }
                // The replay button moves only for a non-null name; a null name leaves it where it
                // is.
                if (it != null) {
                    ((PlayerFragmentMobile) this.source).translateReplayButton(true);
                    return;
                }
                return;
            }
            default: {
                String deviceId = (String) t;
                Config settings = Defaults.DEFAULT_CONFIG;
                SimpleProfile profile;
                // The response is read twice; a missing response leaves both profile and link
                // null, and a missing myTvSettings leaves only the link null.
                SettingsResponse response = ((app.settings.BaseSettingsFragment) this.target).settingsResponse;
                if (response != null) {
                    profile = response.getProfile();
                } else {
                    profile = null;
                }
                SettingsResponse response2 = ((app.settings.BaseSettingsFragment) this.target).settingsResponse;
                HrefContainer myTvSettings;
                String str = null;
                if (!(response2 == null || (myTvSettings = response2.getMyTvSettings()) == null)) {
                    str = myTvSettings.getHref();
                }
                NavController controller = NavControllerExtensions.findController((app.settings.BaseSettingsFragment) this.target);
                // navGraphLazy supplies the NavOptions for this navigation.
                NavOptions options = ((app.settings.BaseSettingsFragment) this.target).navGraphLazy;
                Bundle bundle = new Bundle();
                // Picks the bundle method by whether SimpleProfile implements Parcelable, tried
                // first, or Serializable; if neither, the bundle gets no profile key, and a null
                // profile is stored as a null value.
                if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
                    bundle.putParcelable("profile", profile);
                } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                    bundle.putSerializable("profile", (Serializable) (Object) profile);
                }
                bundle.putString("myTvSettings", str);
                // The last argument is the navigator extras, left null.
                controller.navigate(R.id.tv_settings_dest, bundle, options, null);
                return;
            }
        }
    }
}
