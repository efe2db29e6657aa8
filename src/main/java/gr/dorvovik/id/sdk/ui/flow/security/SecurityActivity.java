/*
 * Builds a two-page screen in which a ViewPager shows a SecurityMsisdnFragment at position 0 and a
 * SecurityCIDFragment at position 1, with a TabLayout holding matching tabs in the same order.
 * onCreate does all of the setup: it finds the views, passes this activity to the pager's b
 * method, creates the fragments, adds the tabs and restyles the tab text with a font taken from
 * the theme. Of the three callbacks the activity implements, only l reacts, by calling a() on the
 * tab at the given index. That call relies on tab order matching page order. A DelayedTask is
 * posted 500 ms after creation whether or not the tab setup ran.
 */
package gr.dorvovik.id.sdk.ui.flow.security;

import a2.t0;

import adapters.FragmentListPagerAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import click.ClickHandler;

import com.google.android.material.tabs.TabLayout;

import e2.f_2;

import gr.dorvovik.cosmotetv.android.R;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;

import security.SecurityCIDFragment;
import security.SecurityMsisdnFragment;
import security.SecurityTabListener;

import yl.ObfuscationHelper;
import tasks.DelayedTask;

import w9.g_2;

public final class SecurityActivity extends BaseActivity implements f_2 {
    public int currentTab;
    /**
     * Created in onCreate with an empty Bundle and used as page 1; it stays null if the pager or
     * tab layout is missing.
     */
    public SecurityCIDFragment cidFragment;
    /**
     * Created in onCreate with an empty Bundle and used as page 0, under the same conditions as
     * cidFragment.
     */
    public SecurityMsisdnFragment msisdnFragment;
    /**
     * Looked up from the layout in onCreate; every later use checks it for null.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Index of the first page and tab, the msisdn one; it is also passed to the first
     * SecurityTabListener.
     */
    public static final int DEFAULT_PAGE = 0;

    @Override
    public void onBackPressed() {
        try {
            SecurityCIDFragment fragment = this.cidFragment;
            finish();
        } catch (SecurityActivityArrayOutOfBoundsException e) {
            ;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base activity's onCreate runs
        setContentView(R.layout.activity_security);
        super.onCreate(savedInstanceState);
        ImageView backBtn = (ImageView)this.findViewById(R.id.close);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageDrawable(a0.c_2.b(this, R.drawable.ic_action_close));
        backBtn.setOnClickListener((new ClickHandler(this, 23)));
        this.viewPager = (ViewPager)this.findViewById(R.id.fragment_container);
        this.tabLayout = (TabLayout)this.findViewById(R.id.selections_layout);
        ViewPager pager = this.viewPager;
        if (pager != null) {
            pager.b(this);
        }

        // All page and tab setup is skipped unless both views were found; only the delayed task at
        // the end runs in that case.
        if (this.viewPager != null && this.tabLayout != null) {
            ArrayList list;
            list = new ArrayList();
            TabLayout tabs = this.tabLayout;
            if (tabs != null) {
                // 1 = fixed tab mode
                tabs.setTabMode(1);
            }

            // List order fixes the page indexes: msisdn is added first and becomes position 0, cid
            // becomes position 1. The null checks below always pass, because both fields were just
            // assigned.
            SecurityMsisdnFragment msisdn = new SecurityMsisdnFragment();
            msisdn.setArguments(new Bundle());
            this.msisdnFragment = msisdn;
            SecurityCIDFragment cid = new SecurityCIDFragment();
            cid.setArguments(new Bundle());
            this.cidFragment = cid;
            SecurityMsisdnFragment msisdnTab = this.msisdnFragment;
            if (msisdnTab != null) {
                list.add(msisdnTab);
            }

            SecurityCIDFragment cidTab = this.cidFragment;
            if (cidTab != null) {
                list.add(cidTab);
            }

            tabs = this.tabLayout;
            if (tabs != null) {
                tabs.a(new SecurityTabListener(this, DEFAULT_PAGE));
            }

            pager = this.viewPager;
            if (pager != null) {
                FragmentListPagerAdapter mAdapter;
                // The adapter serves the fragments in list order, so the tabs added below must
                // follow that same order.
                mAdapter = new FragmentListPagerAdapter(this.N(), list);
                pager.setAdapter(mAdapter);
            }

            TextView title = (TextView)this.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText(R.string.security_title);
            }


            // Tabs are added by hand in page order, with field a set to 0 and then 1. If the two
            // blocks are swapped, l(position) would call a() on the wrong tab.
            tabs = this.tabLayout;
            if (tabs != null) {
                g_2 tab = tabs.k();
                tab.b(this.getString(R.string.security_msisdn_fragment_title));
                tab.a = DEFAULT_PAGE;
                tabs = this.tabLayout;
                if (tabs != null) {
                    tabs.b(tab);
                }
            }

            tabs = this.tabLayout;
            if (tabs != null) {
                g_2 tab = tabs.k();
                tab.b(this.getString(R.string.security_cid_fragment_title));
                tab.a = 1;
                tabs = this.tabLayout;
                if (tabs != null) {
                    tabs.b(tab);
                }
            }

            tabs = this.tabLayout;
            if (tabs != null) {
                // The unselected colour is passed first and the selected colour second.
                tabs.setTabTextColors(TabLayout.h(z.f_2.b(this, R.color.id_sdk_tabUnselectedColor), z.f_2.b(this, R.color.id_sdk_tabSelectedColor)));
            }

            tabs = this.tabLayout;
            if (tabs != null) {
                tabs.a(new SecurityTabListener(this, 1));
            }

            // The theme must define mediumFontPath. A fresh TypedValue is TYPE_NULL, so if the
            // attribute cannot be resolved, coerceToString returns null and the toString call
            // throws.
            TypedValue value = new TypedValue();
            this.getTheme().resolveAttribute(R.attr.mediumFontPath, value, true);
            CharSequence mFontPath = value.coerceToString();
            Typeface typeface = TypefaceUtils.load(this.getAssets(), mFontPath.toString());
            ViewGroup tabGroup;
            int next;
            ViewGroup group;
            // tabLayout is non-null here because of the check above. Its first child must be a
            // ViewGroup holding one view per tab; if that child is null, a NullPointerException is
            // thrown.
            if ((tabGroup = (ViewGroup)this.tabLayout.getChildAt(0)) == null) {
                int n;
                throw new NullPointerException(ObfuscationHelper.decode((n = ObfuscationHelper.seed()) * 5 % n == 0
                        ? ""
                        : ObfuscationHelper.decode("", 55), 961));
            }

            group = tabGroup;
            int childCount = tabGroup.getChildCount();

            // Each tab view must itself be a ViewGroup: a null child throws, and any other type
            // fails the cast. For example, two tabs that each hold one TextView give two restyled
            // labels.
            for(int index = 0; index < childCount; index = next) {
                next = index + 1;
                ViewGroup tabChild;
                if ((tabChild = (ViewGroup)group.getChildAt(index)) == null) {
                    int n;
                    throw new NullPointerException(ObfuscationHelper.decode((n = ObfuscationHelper.seed()) * 3 % n == 0
                            ? ""
                            : ObfuscationHelper.decode("", 74), 405));
                }

                ViewGroup childGroup = tabChild;
                int innerCount = tabChild.getChildCount();

                for(int childIndex = 0; childIndex < innerCount; ++childIndex) {
                    View child = childGroup.getChildAt(childIndex);
                    // Only direct TextView children are restyled. Unit 0 is
                    // TypedValue.COMPLEX_UNIT_PX, so the value returned by t0.s is applied as
                    // pixels.
                    if (child instanceof TextView) {
                        TextView tabViewChild = (TextView)child;
                        tabViewChild.setTypeface(typeface);
                        tabViewChild.setTextSize(0, t0.s(this, 14.0F));
                    }
                }
            }
        }

        (new Handler()).postDelayed((new DelayedTask(this, 25)), 500L);
    }

    @Override
    public boolean X() {
        return true;
    }

    @Override
    public void s(int position, float positionOffset) {
    }

    @Override
    public void h(int position) {
    }

    @Override
    public void l(int position) {
        TabLayout tabs = this.tabLayout;
        if (tabs != null) {
            g_2 tabAt = tabs.j(position);
            if (tabAt != null) {
                tabAt.a();
            }
        }
    }
}
