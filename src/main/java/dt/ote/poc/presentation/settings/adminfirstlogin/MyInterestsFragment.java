/*
 * Shows a profile's interests in a bubble picker. onActivityCreated reads a SimpleProfile and a
 * list of MyInterestsItem from the fragment arguments, loads the avatar and shows the admin icon
 * only for admin profiles. It then splits the items into parallel lists of names, image URLs,
 * selection flags and ids, passes them to an InterestsAdapter, and sizes and wires the picker.
 * onPause hides the picker and onResume shows it again. Views come from an id-keyed cache that
 * onDestroyView clears, and pendingItems is emptied each time the view is created.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BaseFragment2;
import com.kienht.bubblepicker.rendering.BubblePicker;

import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import of.InterestsAdapter;
import of.InterestsListener;

import views.ViewUtils;
import interests.InterestsHelper;

import yl.ObfuscationHelper;
import app.flow.throttle.ImageLoader;
public final class MyInterestsFragment extends BaseFragment2 {
  /**
   * Created once in the static initializer; it stays null if the constructor throws this file's
   * own exception type.
   */
  public static final InterestsHelper Companion;

  /**
   * Profile read from the arguments in onActivityCreated. Later steps there throw if it is still
   * unset.
   */
  public SimpleProfile profile;

  /**
   * Interest items read from the arguments; null when the arguments or that entry are missing.
   */
  public ArrayList items;

  /**
   * Emptied in onCreateView, so each new view starts with no pending items.
   */
  public final ArrayList pendingItems = new ArrayList<>();

  /**
   * Maps a view id (boxed Integer) to the View found under the fragment root. It is filled on
   * demand and cleared in onDestroyView.
   */
  public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

  static {
    InterestsHelper companion = null;
    try {
      companion = new InterestsHelper();
    } catch (MyInterestsFragment$IOException e) {
    }
    Companion = companion;
  }

  public MyInterestsFragment() {
    super(0);
  }

  /**
   * Sets the picker to View.GONE (8), and onResume sets it back to VISIBLE (0). Does nothing when
   * the view has no picker.
   */
  public final void hideBubblePicker() {
    View picker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
    if (picker != null) {
      Integer.parseInt("");
      picker.setVisibility(8);
    }
  }

  /**
   * Returns the cached view for id, or looks it up under getView() and caches it. Returns null
   * when there is no view yet or the id is absent. Misses are not cached, so a later call repeats
   * the lookup.
   */
  public final View _$_findCachedViewById(int id) {
    LinkedHashMap cache = _$_findViewCache;
    View view = (View) cache.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          cache.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  @Override
  public final void _$_clearFindViewByIdCache() {
    try {
      _$_findViewCache.clear();
    } catch (MyInterestsFragment$IOException e) {
    }
  }

  /**
   * Must run after onCreateView, because the avatar, the admin icon and the picker are all found
   * through the view cache.
   */
  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Guard values and opaque modulo checks wrap the decoded keys and labels.
    Bundle arguments = getArguments();
    int step = 12;
    SimpleProfile parcelable;
    // Without arguments the parcelable is null, and checkNotNull below rejects it.
    if (arguments != null) {
      int seed = ObfuscationHelper.opaqueSeed();
      parcelable = (SimpleProfile) arguments.getParcelable(ObfuscationHelper.unscramble(seed * 4 % seed != 0 ? ObfuscationHelper.unscramble("", 12)
          : "", 105));
    } else {
      parcelable = null;
    }
    ViewUtils.checkNotNull(parcelable);
    String stateText;
    int avatarId;
    if (Integer.parseInt("") != 0) {
      stateText = "";
      avatarId = 1;
      step = 9;
    } else {
      profile = parcelable;
      avatarId = R.id.imgAvatar;
      stateText = "";
    }
    ImageView avatarView;
    if (step != 0) {
      avatarView = (ImageView) _$_findCachedViewById(avatarId);
      stateText = "";
    } else {
      avatarView = null;
    }
    int opaque;
    int divisor;
    int factor;
    if (Integer.parseInt(stateText) != 0) {
      opaque = 1;
      divisor = 1;
      factor = 1;
    } else {
      opaque = ObfuscationHelper.opaqueSeed();
      divisor = opaque;
      factor = 2;
    }
    String avatarLabel;
    if (opaque * factor % divisor == 0) {
      avatarLabel = "";
    } else {
      avatarLabel = ObfuscationHelper.unscramble("", 55);
    }
    ViewUtils.checkNotNullValue(avatarView, Integer.parseInt("") == 0 ? ObfuscationHelper.unscramble(avatarLabel, 343) : avatarLabel);
    SimpleProfile currentProfile = profile;
    // If the profile is unset, this branch ends by throwing, so the code below reads
    // currentProfile without checking it again.
    if (currentProfile == null) {
      int seed = ObfuscationHelper.opaqueSeed();
      ViewUtils.throwUninitialized(ObfuscationHelper.unscramble(seed * 5 % seed != 0 ? ObfuscationHelper.decode(84, "")
          : "", 151));
      throw null;
    }
    String avatar = currentProfile.getAvatar();
    int guard = Integer.parseInt("");
    int contextStep = 15;
    int keyBase = 0;
    int loadStep;
    int loadOption;
    if (guard != 0) {
      loadStep = 15;
      loadOption = 0;
    } else {
      loadStep = 13;
      loadOption = 6;
    }
    int adminIconId;
    MyInterestsFragment owner;
    // On the else path loadStep is 13, so the avatar URL is loaded into the avatar view with
    // option 6 and owner becomes this.
    if (loadStep != 0) {
      ImageLoader.load(avatarView, avatar, loadOption);
      adminIconId = R.id.adminIcon;
      owner = this;
    } else {
      owner = null;
      adminIconId = 1;
    }
    View adminIcon = (ImageView) owner._$_findCachedViewById(adminIconId);
    if (adminIcon != null) {
      SimpleProfile adminProfile = profile;
      if (adminProfile == null) {
        int seed = ObfuscationHelper.opaqueSeed();
        ViewUtils.throwUninitialized(ObfuscationHelper.unscramble(seed * 3 % seed == 0 ? ""
            : ObfuscationHelper.decode(4, ""), 589));
        throw null;
      }
      // ADMIN profiles get VISIBLE (0); every other profile type gets GONE (8).
      adminIcon.setVisibility((adminProfile.getType() == ProfileType.ADMIN ? 1 : 0) != 0 ? 0 : 8);
    }
    // The catch covers only this file's own exception type; other runtime exceptions still
    // propagate to the caller.
    try {
      Bundle listArguments = getArguments();
      ArrayList parcelableArrayList;
      if (listArguments != null) {
        int keyIndex;
        int key;
        int keyDivisor;
        if (Integer.parseInt("") != 0) {
          keyIndex = 1;
          key = 1;
          keyDivisor = 1;
        } else {
          keyIndex = 41;
          key = ObfuscationHelper.opaqueKey();
          keyDivisor = key;
        }
        // Reads the item list under a decoded key; when the arguments are absent, items is left
        // null.
        parcelableArrayList = listArguments.getParcelableArrayList(ObfuscationHelper.decode(keyIndex,
            key * 2 % keyDivisor == 0 ? ""
                : ObfuscationHelper.decode(82,
                    "")));
      } else {
        parcelableArrayList = null;
      }
      items = parcelableArrayList;
      // A null or empty list skips everything below, so in that case the picker gets no adapter,
      // no size and no listener.
      if ((parcelableArrayList != null && !parcelableArrayList.isEmpty() ? 1 : 0) != 0) {
        List nextList = new ArrayList<>();
        int listGuard = Integer.parseInt("");
        String loopText = "";
        List names;
        int listStep;
        String listText;
        // Each step hands the current list to a role and starts a fresh one: the first list A
        // becomes names, B becomes imageUrls, C becomes selections, and the last list D collects
        // ids. That is why nextList is passed as the adapter's id list.
        if (listGuard != 0) {
          names = null;
          listText = "";
          listStep = 8;
        } else {
          List created = new ArrayList<>();
          listText = "";
          listStep = 9;
          names = nextList;
          nextList = created;
        }
        List imageUrls;
        int phase;
        if (listStep != 0) {
          List created = new ArrayList<>();
          listText = "";
          phase = 0;
          imageUrls = nextList;
          nextList = created;
        } else {
          phase = listStep + 6;
          imageUrls = null;
        }
        List selections;
        if (Integer.parseInt(listText) != 0) {
          phase += 7;
          loopText = listText;
          selections = null;
        } else {
          List created = new ArrayList<>();
          phase += 14;
          selections = nextList;
          nextList = created;
        }
        MyInterestsFragment source;
        int sourceStep;
        // Trace: listStep 9 gives phase 0, then 0 + 14 = 14, so source is this. sourceStep then
        // goes from 0 to 8, and the loop iterates items.
        if (phase != 0) {
          source = this;
          loopText = "";
          sourceStep = 0;
        } else {
          sourceStep = phase + 9;
          source = null;
          nextList = null;
        }
        Iterable iterable;
        if (Integer.parseInt(loopText) != 0) {
          sourceStep += 14;
          iterable = null;
        } else {
          iterable = source.items;
          ViewUtils.checkNotNull(iterable);
          sourceStep += 8;
        }
        // Each item adds its name, image and id only when they are non-null, but it always adds
        // its selected flag. The lists therefore line up by index only if no item lacks a name, an
        // image or an id.
        for (Object element : sourceStep == 0 ? null : iterable) {
          MyInterestsItem item;
          int itemStep;
          if (Integer.parseInt("") != 0) {
            item = null;
            itemStep = 7;
          } else {
            item = (MyInterestsItem) element;
            itemStep = 6;
          }
          if (itemStep == 0) {
            item = null;
          }
          String name = item.getName();
          if (name != null) {
            names.add(name);
          }
          String image = item.getImage();
          if (image != null) {
            imageUrls.add(image);
          }
          selections.add(Boolean.valueOf(item.getSelected()));
          Number id = item.getId();
          if (id != null) {
            // An id of any Number type is narrowed to int and boxed as Integer.
            int intValue = id.intValue();
            if (Integer.parseInt("") != 0) {
              intValue = 1;
            }
            nextList.add(Integer.valueOf(intValue));
          }
        }
        BubblePicker picker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
        if (picker != null) {
          // The adapter takes, in order, the names, the image URLs, this fragment, the ids and the
          // selection flags.
          picker.setAdapter(new InterestsAdapter(names, imageUrls, this, nextList, selections));
        }
        Context context = requireContext();
        int keyOffset;
        Context checkedContext;
        if (Integer.parseInt("") != 0) {
          keyOffset = 0;
          checkedContext = null;
          contextStep = 14;
        } else {
          keyBase = 53;
          keyOffset = 30;
          checkedContext = context;
        }
        int keyIndex;
        int key;
        int keyDivisor;
        if (contextStep != 0) {
          // On the normal path keyBase and keyOffset give 53 + 30 = 83.
          keyIndex = keyBase + keyOffset;
          key = ObfuscationHelper.opaqueKey();
          keyDivisor = key;
        } else {
          key = 1;
          keyDivisor = 1;
          keyIndex = 1;
        }
        ViewUtils.checkNotNullValue(checkedContext, ObfuscationHelper.decode(keyIndex, key * 2 % keyDivisor != 0 ? ObfuscationHelper.unscramble("", 1) : ""));
        // Large screens get bubble size 1 and other screens get 45. Each call is skipped when the
        // picker is missing.
        if (ObfuscationHelper.isLargeScreen(context)) {
          BubblePicker sizedPicker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
          if (sizedPicker != null) {
            sizedPicker.setBubbleSize(1);
          }
        } else {
          BubblePicker sizedPicker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
          if (sizedPicker != null) {
            sizedPicker.setBubbleSize(45);
          }
        }
        // Centering, mini onboarding and the InterestsListener are all set on the same picker;
        // after the first hit, each lookup is served from the cache.
        BubblePicker centeredPicker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
        if (centeredPicker != null) {
          centeredPicker.setCenterImmediately(true);
        }
        BubblePicker onboardingPicker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
        if (onboardingPicker != null) {
          onboardingPicker.setMiniOnBoarding(true);
        }
        BubblePicker listenedPicker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
        if (listenedPicker != null) {
          listenedPicker.setListener(new InterestsListener(this));
        }
      }
    } catch (MyInterestsFragment$IOException e) {
    }
  }

  /**
   * Clears pendingItems before inflating, so a recreated view keeps nothing from the previous one.
   * It inflates without attaching to group, because the framework adds the returned view itself.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    int key = ObfuscationHelper.opaqueKey();
    ViewUtils.checkParameterNotNull(inflater, ObfuscationHelper.decode(184, key * 2 % key == 0 ? "" : ObfuscationHelper.unscramble("", 21)));
    pendingItems.clear();
    return inflater.inflate(R.layout.fragment_my_interests, group, false);
  }

  /**
   * Hides the picker while the fragment is paused; onResume reverses this.
   */
  @Override
  public final void onPause() {
    try {
      super.onPause();
      this.hideBubblePicker();
    } catch (MyInterestsFragment$IOException e) {
    }
  }

  /**
   * Makes the picker VISIBLE (0) again, undoing onPause; does nothing when the view has no picker.
   */
  @Override
  public final void onResume() {
    try {
      super.onResume();
      View picker = (BubblePicker) _$_findCachedViewById(R.id.bubblePicker);
      if (picker != null) {
        Integer.parseInt("");
        picker.setVisibility(0);
      }
    } catch (MyInterestsFragment$IOException e) {
    }
  }

  /**
   * Calls super first, then clears the cache so views from the destroyed hierarchy are never
   * reused.
   */
  @Override
  public final void onDestroyView() {
    try {
      super.onDestroyView();
      _$_clearFindViewByIdCache();
    } catch (MyInterestsFragment$IOException e) {
    }
  }
}
