package app.settings.channels;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.y0_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOrderSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ChangeOrderFragment owner;

    public ChangeOrderSwipeCallback(ChangeOrderFragment fragmentOwner, int i, int i2) {
        super(i, i2);
        this.owner = fragmentOwner;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Number) tag).floatValue();
            WeakHashMap<View, ViewPropertyAnimatorCompat> viewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
            view.setElevation(floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        RotateAnimation rotateAnimation = new RotateAnimation(5.0f, 0.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        viewHolder.itemView.startAnimation(rotateAnimation);
        View view2 = this.owner.getView();
        if (view2 != null) {
            view2.post(new y0_2(recyclerView));
        }
        ChangeOrderFragment.updateSaveButtonState(this.owner);
    }
}
