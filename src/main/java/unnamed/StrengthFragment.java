/*
 * The same checkbox list and callback as WeaknessFragment.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The strengths tab. */
public final class StrengthFragment extends WeaknessFragment {
    public StrengthFragment(Context context, ArrayList<String> choices, SelectionCallback callback) {
        // The context argument is not passed on.
        super(choices, callback);
    }
}
