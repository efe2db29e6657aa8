package dt.ote.poc.presentation.settings.manageprofiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment2;
import app.firsttimelogin.ProfileViewModel;
import app.profiles.ui.ManageProfilesViewModel;
import app.profiles.ui.ParentalInfoUpdater;
import app.profiles.ui.ParentalRatingAdapter;
import app.profiles.ui.ProfileObserver;
import app.settings.channels.ProfileTypeObserver;
import dt.ote.poc.data.entity.middleware.ParentalRating;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick the highest content rating a profile may watch. In the manage flow the
 * profile comes in the "profileInfo" argument; in the first-time onboarding it is the host's
 * profile and the pick goes into the onboarding choices; in the create flow the profile and its type come
 * from the parent's ProfileViewModel. Picking a rating stores it as the profile's
 * ratingRestriction when the screen is left; in the manage flow a picked rating is saved at once
 * through ManageProfilesViewModel.editProfile, as the profile page's other edits are.
 */
public final class ParentalRatingFragment extends BaseFragment2 {

    public ViewModelProvider.Factory viewModelFactory;
    public SimpleProfile simpleProfile;
    public ProfileInfo profileInfo;
    public List<ParentalRating> parentalRatings = new ArrayList<>();
    public ParentalRatingAdapter adapter;
    /** The manage flow's view model (null in the other flows) and the position last saved. */
    public ManageProfilesViewModel manageViewModel;
    public int savedPosition;

    public ParentalRatingFragment() {
        super(0, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parental_rating, container, false);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pr_parental_control_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ParentalInfoUpdater infoUpdater = new ParentalInfoUpdater(this);
        adapter = new ParentalRatingAdapter((Function1<Integer, Unit>) position -> {
            infoUpdater.invoke(position);
            saveRating(position);
            return Unit.INSTANCE;
        });
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.parentalRatingsRec);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(adapter);
        }
        Bundle arguments = getArguments();
        profileInfo = arguments != null ? (ProfileInfo) arguments.getParcelable("profileInfo") : null;
        if (profileInfo != null) {
            manageViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ManageProfilesViewModel.class);
            // the save's outcome is this page's: a failure shows its error, and the profile page stays open
            manageViewModel.resultLiveData.observe(getViewLifecycleOwner(), new ProfileTypeObserver<>((Function1<Pair<Boolean, Throwable>, Unit>) result -> {
                if (!result.getFirst() && result.getSecond() != null) {
                    handleError(result.getSecond());
                }
                return Unit.INSTANCE;
            }));
            updateRatings(profileInfo.getType());
            return;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof FirstTimeLoginFragment) {
            simpleProfile = ((FirstTimeLoginFragment) parent).getCurrentProfile();
            bindProfileHeader(simpleProfile);
            updateRatings(simpleProfile.getType());
            return;
        }
        if (parent != null && viewModelFactory != null) {
            ProfileViewModel vm = new ViewModelProvider(parent, viewModelFactory).get(ProfileViewModel.class);
            vm.profileState.observe(getViewLifecycleOwner(), new ProfileTypeObserver(this));
            vm.typeState.observe(getViewLifecycleOwner(), new ProfileObserver(this));
        }
    }

    /** Shows the profile's name and avatar above the ratings. */
    public final void bindProfileHeader(SimpleProfile profile) {
        TextView name = (TextView) _$_findCachedViewById(R.id.profileName);
        if (name != null) {
            name.setText(profile.getName());
        }
        ImageView avatar = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
        if (avatar != null && profile.getAvatarImg() != null) {
            avatar.setImageResource(profile.getAvatarImg());
        }
    }

    /**
     * Rebuilds the rating list for the profile type: a kids profile may only go up to PG, others
     * choose among every rating. The profile's current restriction is preselected (the first
     * rating when it has none or it is out of range).
     */
    public final void updateRatings(ProfileType type) {
        List<ParentalRating> ratings = new ArrayList<>();
        for (RatingType rating : RatingType.values()) {
            if (type == ProfileType.KID && rating.ordinal() > RatingType.PG.ordinal()) {
                break;
            }
            ratings.add(new ParentalRating(rating, rating.getIcon(), ratingDescription(rating), ratingInfo(rating)));
        }
        parentalRatings = ratings;
        RatingType current = profileInfo != null ? profileInfo.getRatingRestriction()
                : simpleProfile != null ? simpleProfile.getRatingRestriction() : null;
        int selected = 0;
        for (int i = 0; i < ratings.size(); i++) {
            if (ratings.get(i).getParentalRating() == current) {
                selected = i;
            }
        }
        adapter.ratings = ratings;
        savedPosition = selected;
        adapter.selectRating(selected);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && !parentalRatings.isEmpty()) {
            storeRating(adapter.selectedPosition);
        }
    }

    /** Keeps the picked rating on the profile that is being edited or created. */
    public final void storeRating(int position) {
        RatingType rating = parentalRatings.get(position).getParentalRating();
        if (profileInfo != null) {
            profileInfo.setRatingRestriction(rating);
        }
        if (simpleProfile != null) {
            simpleProfile.setRatingRestriction(rating);
        }
        if (getParentFragment() instanceof FirstTimeLoginFragment) {
            ((FirstTimeLoginFragment) getParentFragment()).getOnBoardingViewModel().onBoardingObject.setParentalRating(rating.getRating());
        }
    }

    /**
     * In the manage flow, sends a rating picked other than the one last saved to the middleware and
     * puts it on the profile the profile page shows.
     */
    public final void saveRating(int position) {
        if (manageViewModel == null || position == savedPosition) {
            return;
        }
        savedPosition = position;
        RatingType rating = parentalRatings.get(position).getParentalRating();
        EditProfileInfoResponse shown = manageViewModel.editProfileInfo.getValue();
        if (shown != null && shown.getProfile() != null) {
            shown.getProfile().setRatingRestriction(rating);
        }
        manageViewModel.editProfile(new EditProfileObject(null, null, null, null, null, rating, null));
    }

    private String ratingDescription(RatingType rating) {
        switch (rating) {
            case GENERAL: return getString(R.string.pr_rating_general);
            case PG: return getString(R.string.pr_rating_pg);
            case PG13: return getString(R.string.pr_rating_pg13);
            case RESTRICTED: return getString(R.string.pr_rating_restricted);
            default: return getString(R.string.pr_rating_adults);
        }
    }

    private String ratingInfo(RatingType rating) {
        switch (rating) {
            case GENERAL: return getString(R.string.pr_rating_general_info);
            case PG: return getString(R.string.pr_rating_pg_info);
            case PG13: return getString(R.string.pr_rating_pg13_info);
            case RESTRICTED: return getString(R.string.pr_rating_restricted_info);
            default: return getString(R.string.pr_rating_adults_info);
        }
    }
}
