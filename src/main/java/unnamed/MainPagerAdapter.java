/*
 * Fragment pager adapter with three fixed tabs. Their fragments are created once in the
 * constructor, and every getItem call returns those same instances. Titles and items share one
 * position switch over 0, 1 and 2, and any other position yields null from both methods.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Field names don't match tab order: firstFragment shows at position 2, secondFragment at 0
     * and thirdFragment at 1.
     */
    public final ThirdTabFragment firstFragment;
    public final FirstTabFragment secondFragment;
    public final VehicleListFragment thirdFragment;

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "امتیازات";
        } else if (position == 1) {
            return "ناوگان";
        } else {
            if (position != 2) {
                return null;
            }
            return "پروفایل";
        }
    }

    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return this.secondFragment;
        } else if (position == 1) {
            return this.thirdFragment;
        } else {
            if (position != 2) {
                return null;
            }
            return this.firstFragment;
        }
    }

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.firstFragment = new ThirdTabFragment();
        this.secondFragment = new FirstTabFragment();
        this.thirdFragment = new VehicleListFragment();
    }
}
