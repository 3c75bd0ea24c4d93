package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Implementers expose the dispatcher that back-press handling is registered with.
 */
public interface OnBackPressedOwner extends sh0 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
