package dt.ote.poc.presentation.settings.manageprofiles;

import android.os.Bundle;
import android.support.v4.media.session.u_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v1_2;
import androidx.lifecycle.y1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;
import collections.CollectionHelper;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import settings.LimitClickListener;
import settings.LimitListAdapter;
import settings.SharedViewModel;

import yl.ObfuscationHelper;
import views.ViewUtils;
public final class RentalLimitDialog extends BaseFragment2 {

    public static final int INITIAL_VALUE = 0;
    public float offset;
    public SharedViewModel viewModel;
    public LimitListAdapter adapter;
    public LinkedHashMap viewCache;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public RentalLimitDialog() {
        super(0, 1, null);
        viewCache = new LinkedHashMap<>();
    }

    // Shows the chosen amount, relative to the offset, followed by the euro sign
    public final void updateSelectedAmount(int newValue) {
        float selectedValue = newValue - offset;
        String selectedAmount;
        if (selectedValue < 0.0F) {
            int key = ObfuscationHelper.baseKey();
            selectedAmount = ObfuscationHelper.decrypt(-28, key * 4 % key == 0 ? "t\u20e9" : ObfuscationHelper.unscramble("8g8caaa5+19l3&8l>i=p\"u#8\".{+.(+y{~2e", 126));
        } else {
            StringBuilder builder = new StringBuilder();
            int formatKey = ObfuscationHelper.baseKey();
            String format = ObfuscationHelper.decrypt(1159, formatKey * 5 % formatKey != 0 ? ObfuscationHelper.unscramble("\ud877\udf12", 106) : "\"&8l");
            Object[] args = new Object[1];
            args[0] = selectedValue;
            String formatted = String.format(format, Arrays.copyOf(args, args.length));
            int checkKey = ObfuscationHelper.baseKey();
            ViewUtils.checkNotNullExpressionValue(formatted,
                    ObfuscationHelper.decrypt(3,
                    checkKey * 2 % checkKey != 0 ? ObfuscationHelper.unscramble(",}+b`72lx34m=wominrbgg2)f4c;??h5kj>&", 109) : "ekwkf|!ld~`o{<18rfre>"));
            selectedAmount = builder.append(formatted).append('\u20ac').toString();
        }
        TextView selectedAmountTv = (TextView) _$_findCachedViewById(R.id.selectedAmount);
        if (selectedAmountTv != null) {
            selectedAmountTv.setText(selectedAmount);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LimitListAdapter adapter = new LimitListAdapter(new LimitClickListener(this), 1);
        this.adapter = adapter;

        RecyclerView rentalLimitsRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
        if (rentalLimitsRec != null) {
            rentalLimitsRec.setItemAnimator(null);
        }

        RecyclerView rentalLimitsRec2 = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
        if (rentalLimitsRec2 != null) {
            LimitListAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                int key = ObfuscationHelper.baseKey();
                ViewUtils.throwUninitializedPropertyAccessException(ObfuscationHelper.decrypt(4,
                        key * 3 % key == 0 ? "eagw|lx" : ObfuscationHelper.unscramble(".-/yv{yxhk40bflb;ibai8koz#'ss\u007fuw|*pyz.+", 72)));
                throw null;
            }
            rentalLimitsRec2.setAdapter(currentAdapter);
        }

        // Selectable rental limits
        Integer[] limits = new Integer[]{0, 5, 10, 15, 20, 30, 40};
        List list = CollectionHelper.listOf(limits);

        LimitListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            int key = ObfuscationHelper.altKey();
            ViewUtils.throwUninitializedPropertyAccessException(ObfuscationHelper.unscramble(key * 5 % key != 0 ? ObfuscationHelper.decrypt(100, "\u0010*f/-%:k$$#o?7r;=&v5404?28-,;") : "|z~pugq", 157));
            throw null;
        }
        listAdapter.submitList(list);

        FragmentActivity activity = requireActivity();
        int activityKey = ObfuscationHelper.altKey();
        ViewUtils.checkNotNullExpressionValue(activity, ObfuscationHelper.unscramble(activityKey * 5 % activityKey == 0 ? "tby|cyiLm{yg{gm=?" : ObfuscationHelper.decrypt(34, "3r6r5b<{"), 166));
        try {
            int key = ObfuscationHelper.baseKey();
            ViewUtils.throwUninitializedPropertyAccessException(ObfuscationHelper.decrypt(6, key * 3 % key != 0 ? ObfuscationHelper.unscramble("\u0005!!5(1<97", 109) : "`fk}eyu"));
            throw null;
        } catch (RuntimeException e) {
            u_2 provider = new u_2((y1_2) activity, (v1_2) null);
            SharedViewModel sharedViewModel = (SharedViewModel) provider.o(SharedViewModel.class);
            viewModel = sharedViewModel;
            if (sharedViewModel == null) {
                int key = ObfuscationHelper.altKey();
                ViewUtils.throwUninitializedPropertyAccessException(ObfuscationHelper.unscramble(key * 4 % key == 0 ? "kwzwLmgai" : ObfuscationHelper.unscramble("2=7(6>1$3;#;;", 3), 157));
                throw null;
            }
            sharedViewModel.selectedLimit.observe(getViewLifecycleOwner(), new o_2(this, 9));
            return;
        }
    }

    @Override
    public final float scaleY() {
        return scaleY;
    }

    @Override
    public final float scaleX() {
        return scaleX;
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            viewCache.clear();
        } catch (RentalLimitDialog$NullPointerException e) {}
    }

    public final View _$_findCachedViewById(int viewId) {
        try {
            LinkedHashMap cache = viewCache;
            View cached = (View) cache.get(viewId);
            if (cached != null) {
                return cached;
            }
            View root = getView();
            if (root != null) {
                View found = root.findViewById(viewId);
                if (found != null) {
                    cache.put(viewId, found);
                    return found;
                }
            }
        } catch (RentalLimitDialog$NullPointerException e) {}
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            int key = ObfuscationHelper.baseKey();
            ViewUtils.checkNotNullParameter(inflater,
                    ObfuscationHelper.decrypt(210,
                    key * 2 % key == 0 ? ";=297#=+" : ObfuscationHelper.decrypt(119, "1<hcahljn:275e?c0kj0289:5(st'.w\"/+#-.$*")));
            return inflater.inflate(R.layout.rental_limit_popup, container, false);
        } catch (RentalLimitDialog$NullPointerException e) {
            return null;
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            viewCache.clear();
        } catch (RentalLimitDialog$NullPointerException e) {}
    }
}
