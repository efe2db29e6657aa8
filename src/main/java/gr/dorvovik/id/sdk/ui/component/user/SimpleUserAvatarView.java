/*
 * Shows a user's avatar as a custom view: an image loaded with Glide from a file or a string
 * source, a placeholder frame, an initials label and an optional welcome text. The constructor
 * reads one boolean style attribute and builds the default Glide options, while bindViews looks up
 * the child views and injectDependencies creates the presenter from the user service. User data
 * given to setData is posted to the main thread as an update task instead of being applied
 * directly. Calling setRequestOptions turns off the placeholder frame and padding, because
 * showPlaceholder checks that flag before each image load.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import dialogs.LocpushLog;

import P2.DownsampleStrategy;
import P2.RoundedCorners;
import P2.i;

import Y2.RequestOptions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;

import dt.ote.poc.presentation.utils.ImageLoadListener;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.service.UserService;

import java.io.File;

import res.Styleables;
import di.ServiceComponent;
import mvp.BaseComponentView;
import tasks.UserUpdateTask;
import display.DisplayUtils;

public class SimpleUserAvatarView extends BaseComponentView<CancelableCall, SimpleUserAvatarPresenter, User> implements CancelableCall {

    public SimpleUserAvatarPresenter presenter;
    public ImageView avatarImage;
    public TextView initialsTextView;
    public View placeholderView;
    public ImageView imageView;
    /**
     * After bindViews both names refer to the same shimmer layout, just as imageView and
     * avatarImage refer to the same image view.
     */
    public ShimmerFrameLayout shimmerLayout, shimmerContainer;
    public String initials;
    public TextView welcomeTextView;
    /**
     * attributeFlag comes from the style attribute, welcomeVisible alone decides whether the
     * welcome text is shown, and customOptionsSet becomes true once setRequestOptions is called
     * and is never cleared.
     */
    public boolean attributeFlag = false,
            welcomeVisible = false,
            customOptionsSet = false,
            hasWelcomeText = false;
    /**
     * defaultWelcomeText is shown when setWelcomeText receives null.
     */
    public String  defaultWelcomeText = "",
            welcomeText = "";

    public RequestOptions requestOptions;

    public SimpleUserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        // Recycling in the finally block returns the TypedArray even if reading the attribute
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.avatarAttributes, 0, 0);
        try {
            // Reads index 1 of the avatarAttributes array and falls back to false when the
            // attribute is absent.
            attributeFlag = a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
        // Built after super so that getContext is available for the dp conversion.
        requestOptions = getIdOptions();
    }

    // Lets callbacks outside this class show the initials.
    public static void showInitials(SimpleUserAvatarView view, boolean keepImage) {
        // With keepImage false the current image is replaced by the wordmark drawable before the
        // initials appear.
        view.setInitialsForUser(keepImage);
    }

    @Override
    public final void bindViews(View view) {
        this.avatarImage = view.findViewById(R.id.presentationAvatarIv);
        this.shimmerLayout = view.findViewById(R.id.presentationLoadingSfl);
        this.welcomeTextView = view.findViewById(R.id.user_component_dynamic_name);
        this.initialsTextView = view.findViewById(R.id.user_component_dynamic_initials);
        this.placeholderView = view.findViewById(R.id.user_component_dynamic_placeholder);
        imageView = avatarImage;
        shimmerContainer = shimmerLayout;
        // The placeholder stays hidden until an image load or the initials path shows it again.
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void injectDependencies(ServiceComponent serviceComponent) {
        UserService userService = serviceComponent.userServiceProvider.get();
        SDKConfiguration configuration = serviceComponent.configurationProvider.get();
        presenter = new SimpleUserAvatarPresenter(userService);
    }

    @Override
    public SimpleUserAvatarPresenter getPresenterInstance() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_user_presentation_page_header;
    }

    @Override
    public void setData(User data) {
        // Posting to the main looper keeps the view update on the UI thread, whichever thread
        // calls setData.
        new android.os.Handler(Looper.getMainLooper())
                .post(new UserUpdateTask(2, this, data));
    }

    private void setInitialsForUser(boolean attributeFlag) {
        if (!attributeFlag) {
            showPlaceholder();
            imageView.setImageResource(R.drawable.wordmark);
        }
        initialsTextView.setText(initials);
        initialsTextView.setVisibility(View.VISIBLE);
    }

    public final void showPlaceholder() {
        if (!customOptionsSet) {
            placeholderView.setVisibility(View.VISIBLE);
            // The dp value is rounded to whole pixels, so a conversion result of 3.6 gives a
            // padding of 4 on every side.
            int padding = Math.round(DisplayUtils.dpToPx(getContext(), 1.8f));
            imageView.setPadding(padding, padding, padding, padding);
        } else {
            placeholderView.setVisibility(View.GONE);
        }
    }

    public void setImage(File image) {
        showPlaceholder();
        Glide.with(getContext())
                .as(Drawable.class)
                .load(image)
                .apply(requestOptions)
                .into(imageView);
    }

    public void setSize(int sizePixel) {
        // The cast requires the avatar frame to sit inside a LinearLayout; any other parent throws
        // ClassCastException.
        FrameLayout avatarFl = findViewById(R.id.research_avatar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarFl.getLayoutParams();
        layoutParams.height = sizePixel;
        layoutParams.width = sizePixel;
        avatarFl.setLayoutParams(layoutParams);
        // setTextSize(float) uses sp units, so a size of 96 gives initials of 48 sp.
        initialsTextView.setTextSize(sizePixel / 2f);
    }

    public RequestOptions getIdOptions() {
        // The 1.2 dp radius is rounded to whole pixels before the corners are built.
        int cornerRadius = Math.round(DisplayUtils.dpToPx(getContext(), 1.2f));
        // The shared scaling options are built and locked once; each call derives a rounded-corner copy.
        if (RequestOptions.x == null) {
            RequestOptions options = new RequestOptions().scalingOnlyTransform(DownsampleStrategy.b, new i(), true);
            if (options.isLocked && !options.isAutoCloneEnabled) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            // Under Glide's rules a locked options object with auto-clone enabled returns a copy
            // when changed, so the shared instance is left as it is.
            options.isAutoCloneEnabled = true;
            options.isLocked = true;
            // Kept in a static field, so all instances share it and only the first call builds it.
            RequestOptions.x = options;
        }
        return RequestOptions.x
                .z(
                        new i(),
                        new RoundedCorners(cornerRadius));
    }

    /**
     * Expects a color value, not a color resource id.
     */
    public void setInitialsTextColor(int idComponent_dynamic_initial_color) {
        initialsTextView.setTextColor(idComponent_dynamic_initial_color);
    }

    public void setImage(String image) {
        showPlaceholder();
        // If loading fails, the error builder shows the wordmark with the same options; the File
        // overload has no such fallback.
        Glide.with(getContext())
                .as(Drawable.class)
                .load(image)
                .apply(requestOptions)
                .error(getErrorBuilder())
                .I(new ImageLoadListener(1, this))
                .into(imageView);
    }

    public RequestBuilder getErrorBuilder() {
        // Uses the current requestOptions, so custom options set earlier also apply to the
        // fallback image.
        return Glide.with(getContext()).load(R.drawable.wordmark)
                .apply(requestOptions);
    }

    public void setRequestOptions(RequestOptions requestOptions) {
        // Only loads started after this call use the new options.
        this.requestOptions = requestOptions;
        customOptionsSet = true;
    }

    @Override
    public final void showError(int code, int message) {

        String title = getContext().getString(R.string.id_ui_connection_error_title);
        // message must be a string resource id; any other value makes getString throw.
        String errorMessage = getContext().getString(message);
        LocpushLog.showMessage(getContext(), title, errorMessage);

    }

    public void setWelcomeText(String welcomeTextString) {
        // A null argument keeps the earlier welcomeText stored but shows the default text.
        if(welcomeTextString != null) {
            this.welcomeText = welcomeTextString;
            hasWelcomeText = true;
        } else
            hasWelcomeText = false;

        if (hasWelcomeText) welcomeTextView.setText(welcomeText);
        else welcomeTextView.setText(defaultWelcomeText);
        // Visibility depends on welcomeVisible, not on whether any text was given.
        updateWelcomeVisibility();
    }

    public void setWelcomeTextColor(int color){
        welcomeTextView.setTextColor(color);
    }

    public final void updateWelcomeVisibility(){
        welcomeTextView.setVisibility(welcomeVisible ? VISIBLE : GONE);
        // Clickable is reset to false each time visibility is updated.
        setClickable(false);
    }

}
