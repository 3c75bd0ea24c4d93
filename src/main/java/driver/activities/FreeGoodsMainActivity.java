/*
 * Builds a four-page tabbed screen. A TabLayout is linked to a ViewPager, and the ViewPager gets
 * an adapter that keeps fragments and their tab titles in two parallel lists filled in call order.
 * The pager then opens on the last page added.
 */
package driver.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import driver.sabahbar.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.BaseActivity;
import unnamed.FreeGoodListFragment;
import unnamed.FreeGoodListFragment2;
import unnamed.FreeGoodsFilterFragment;
import unnamed.ResultsScreen;

public class FreeGoodsMainActivity extends BaseActivity {


    public static final int DEFAULT_TAB = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_goods_main);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout_main);


        viewPager = (ViewPager) findViewById(R.id.container);


        // Linking before the adapter exists works because TabLayout watches the pager for adapter
        // changes and rebuilds its tabs when setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        FreeGoodsPagerAdapter freeGoodsPagerAdapter = new FreeGoodsPagerAdapter(getSupportFragmentManager());


        // The call order fixes each page's position: the first call is position 0 and the fourth
        // is position 3, the index the pager opens on.
        freeGoodsPagerAdapter.addFragment(new FreeGoodListFragment2(), "جبران خسارت");
        freeGoodsPagerAdapter.addFragment(new ResultsScreen(), "انجام شده");
        freeGoodsPagerAdapter.addFragment(new FreeGoodListFragment(), "مدیریت رزرو");
        freeGoodsPagerAdapter.addFragment(new FreeGoodsFilterFragment(), "لیست بارها");

        // Set only after all four addFragment calls, so getCount reports 4 when the pager first
        // asks.
        viewPager.setAdapter(freeGoodsPagerAdapter);

        // Open on the load list tab
        viewPager.setCurrentItem(3);

        MaterialToolbar  toolbar = findViewById(R.id.toolbar);
        // Toolbar navigation is handed to ActionClickListener, which gets this activity and the
        // value 1.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this,1));


    }

    /**
     * Position i maps to fragments.get(i) and titles.get(i), so both lists must stay the same
     * length.
     */
    public static final class FreeGoodsPagerAdapter extends FragmentPagerAdapter {


        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        public FreeGoodsPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        // Number of pages
        @Override
        public final int getCount() {
            return fragments.size();
        }

        // Tab title of the page at the given position
        @Override
        public final CharSequence getPageTitle(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
            return titles.get(position);
        }

        // Fragment shown at the given position
        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Appends to both lists together, which keeps them in step. The pager only sees pages
         * added before setAdapter unless notifyDataSetChanged is called afterwards.
         */
        public final void addFragment(Fragment fragment, String title) {

            fragments.add(fragment);
            titles.add(title);
        }
    }

}
