/*
 * A dialog fragment that inflates the device limit popup and fills its two text views and two
 * button labels from string fragment arguments. It wires the positive button to a
 * ConfirmClickListener that gets a parcelable list from the same arguments, and the negative
 * button to a CancelClickListener. Views are looked up through a per-instance id-to-view cache.
 * onCreateView must build the view before onActivityCreated reads from the cache, and
 * onDestroyView empties the cache so views of a destroyed hierarchy are not reused.
 */
package dt.ote.poc.presentation.settings.replacedevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment2;
import gr.dorvovik.cosmotetv.android.R;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import v9.ConfirmClickListener;

import x9.CancelClickListener;

import yl.ObfuscationHelper;

public final class DeviceDialog extends app.base.BaseDialogFragment {

    /**
     * Single r_2 instance built in the static initializer; it stays null if the r_2 constructor
     * throws DeviceDialogException.
     */
    public static final r_2 holder;
    /**
     * Maps a view id, boxed as Integer, to its View. It is filled lazily by _$_findCachedViewById
     * and emptied in onDestroyView.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
    /**
     * Returned unchanged by getHeightRatio; starts at 1.0f.
     */
    public float heightRatio = 1.0f;
    /**
     * Returned unchanged by getWidthRatio; starts at 1.0f.
     */
    public float widthRatio = 1.0f;

    public DeviceDialog() {
        super(0, 1, null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            this._$_findViewCache.clear();
        } catch (DeviceDialogException unused) {
        }
    }

    /**
     * A cache hit is returned at once. On a miss it returns null when the fragment has no view yet
     * or no longer has one, and also when the id is absent from the hierarchy. Neither null result
     * is cached, so a later call tries again. Only found views are stored.
     */
    public View _$_findCachedViewById(int i) {
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view == null) {
                return null;
            }
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container supplies only layout params, and the fragment
        // attaches the returned view itself.
        return inflater.inflate(R.layout.device_limit_popup, container, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        String str;
        String str2;
        String positiveText;
        String negativeText;
        super.onActivityCreated(bundle);
        // Argument keys are stored encoded and decoded on each lookup.
        Bundle arguments = getArguments();
        // Each lookup yields null when the fragment has no arguments bundle. The key is picked by
        // a test on predicateBase's result, and that choice is then passed through decode with a
        // fixed number.
        if (arguments != null) {
            int n = ObfuscationHelper.predicateBase();
            str = arguments.getString(ObfuscationHelper.decode(n * 2 % n != 0 ? ObfuscationHelper.unmask(87, "") : "", 33));
        } else {
            str = null;
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            int n = ObfuscationHelper.predicateBase();
            str2 = arguments2.getString(ObfuscationHelper.decode(n * 3 % n == 0 ? "" : ObfuscationHelper.decode("", 73), 3));
        } else {
            str2 = null;
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            int n = ObfuscationHelper.predicateBase();
            positiveText = arguments3.getString(ObfuscationHelper.decode(n * 5 % n != 0 ? ObfuscationHelper.unmask(73, "") : "", 13));
        } else {
            positiveText = null;
        }
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            int n = ObfuscationHelper.predicateBase();
            negativeText = arguments4.getString(ObfuscationHelper.decode(n * 5 % n != 0 ? ObfuscationHelper.unmask(31, "") : "", 5));
        } else {
            negativeText = null;
        }
        try {
            // Each label is set only if its view is found, so a layout without one of these ids
            // just skips that text.
            TextView textView = (TextView) _$_findCachedViewById(R.id.textView4);
            if (textView != null) {
                textView.setText(str);
            }
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.textView6);
            if (textView2 != null) {
                textView2.setText(str2);
            }
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.positiveBtn);
            if (textView3 != null) {
                textView3.setText(positiveText);
            }
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.negativeBtn);
            if (textView4 != null) {
                textView4.setText(negativeText);
            }
        } catch (DeviceDialogException unused) {
        }
        Bundle arguments5 = getArguments();
        ArrayList parcelableArrayList;
        // Bundle.getParcelableArrayList returns null when the key is absent, so the confirm
        // listener may receive a null list.
        if (arguments5 != null) {
            int n = ObfuscationHelper.predicateBase();
            parcelableArrayList = arguments5.getParcelableArrayList(ObfuscationHelper.decode(n * 4 % n == 0 ? "" : ObfuscationHelper.decode("", 29), 6));
        } else {
            parcelableArrayList = null;
        }
        ((TextView) _$_findCachedViewById(R.id.positiveBtn)).setOnClickListener(new ConfirmClickListener(this, parcelableArrayList, 17));
        ((TextView) _$_findCachedViewById(R.id.negativeBtn)).setOnClickListener(new CancelClickListener(this, 15));
    }

    @Override
    public void onDestroyView() {
        try {
            // The base teardown runs first. The cache is then cleared, because its entries point
            // into the destroyed hierarchy and a re-created view would otherwise be served stale
            // views.
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (DeviceDialogException unused) {
        }
    }

    @Override
    public float getWidthRatio() {
        return this.widthRatio;
    }

    @Override
    public float getHeightRatio() {
        return this.heightRatio;
    }

    static {
        // holder is assigned once, after the try block, whether or not construction succeeded.
        r_2 companion = null;
        try {
            companion = new r_2();
        } catch (DeviceDialogException unused) {
        }
        holder = companion;
    }

    /** The dialog's companion, under the name the code builds it by. */
    public static final class r_2 {
    }
}
