/*
 * Keeps one fragment at a time in mainContainer and swaps it from the bottom navigation. Each
 * selected item builds a new fragment that replaces the current one, and any item that matches no
 * known id falls back to the main menu. The profile item's fragment holds a ViewPager filled by
 * MainPagerAdapter, with tabs that follow it.
 */
package driver.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import driver.sabahbar.R;

import unnamed.BaseActivity;
import unnamed.MainMenuFragment;
import unnamed.MainPagerAdapter;
import unnamed.MessageFragment;
import unnamed.WalletFragment;

/** The main screen: home, messages, wallet and the profile pager, one tab at a time in mainContainer. */
public class MainActivity extends BaseActivity {
    /** The profile tab: scores, fleet and profile in a pager that opens on the profile. */
    public static class ProfileTabs extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_profile_tabs, container, false);
            ViewPager pager = view.findViewById(R.id.viewpager);
            ((TabLayout) view.findViewById(R.id.tablayout)).setupWithViewPager(pager);
            // The child fragment manager makes the pages belong to this fragment's lifecycle.
            pager.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
            // Index 2 is the third page; ViewPager clamps it to the last page if the adapter has
            // fewer.
            pager.setCurrentItem(2);
            return view;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            Fragment tab;
            int id = item.getItemId();
            if (id == R.id.tab_messages) {
                tab = new MessageFragment();
            } else if (id == R.id.tab_wallet) {
                tab = new WalletFragment();
            } else if (id == R.id.tab_profile) {
                tab = new ProfileTabs();
            } else {
                tab = new MainMenuFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, tab).commit();
            // Returning true lets the bar show the tapped item as selected.
            return true;
        });
        // On recreation the fragment manager restores the fragment already in mainContainer, and
        // adding the menu again would replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, new MainMenuFragment()).commit();
        }
    }
}
