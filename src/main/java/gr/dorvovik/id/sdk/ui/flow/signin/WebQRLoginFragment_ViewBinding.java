/*
 * Binds the QR login fragment's views: the constructor runs the base binding, then looks up each
 * widget in the inflated layout by resource id and stores it in the matching field of the target
 * fragment.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
public class WebQRLoginFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * The base binding runs first, so the fields it owns are set before the QR screen's own fields
     * are filled in.
     */
    public WebQRLoginFragment_ViewBinding(WebQRLoginFragment target, View view) {
        super(target, view);

        // Butter Knife's findRequiredView throws when the id is missing from the layout, and
        // castView throws when the view is not the stated widget class, so dropping or retyping
        // any of these views in the layout breaks binding here.
        target.cameraPreview = Utils.castView(Utils.findRequiredView(view, R.id.cameraPreview,
                "field 'cameraPreview'"), R.id.cameraPreview, "field 'cameraPreview'",
                FrameLayout.class);

        target.desc_panel = Utils.castView(Utils.findRequiredView(view, R.id.desc_panel,
                "field 'desc_panel'"), R.id.desc_panel, "field 'desc_panel'",
                LinearLayout.class);

        target.camera_on = Utils.castView(Utils.findRequiredView(view, R.id.camera_on,
                "field 'camera_on'"), R.id.camera_on, "field 'camera_on'",
                LinearLayout.class);

        target.qr_ok = Utils.castView(Utils.findRequiredView(view, R.id.qr_ok, "field 'qr_ok'"),
                R.id.qr_ok, "field 'qr_ok'", Button.class);

        target.qr_title = Utils.castView(Utils.findRequiredView(view, R.id.qr_title, "field 'qr_title'"),
                R.id.qr_title, "field 'qr_title'", TextView.class);

        target.qr_subtitle = Utils.castView(Utils.findRequiredView(view, R.id.qr_subtitle, "field 'qr_subtitle'"),
                R.id.qr_subtitle, "field 'qr_subtitle'", TextView.class);

    }

}
