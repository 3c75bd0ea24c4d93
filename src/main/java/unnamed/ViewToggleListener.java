/*
 * Reacts to the register form's option toggle. When the button becomes checked, it sets the
 * fragment's registerInfo.optionType to 1 and enables the first, second and third inputs. It also
 * empties their text. Unchecking does nothing, so optionType and the inputs keep whatever state
 * they had.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class ViewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFragment owner;

    public ViewToggleListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RegisterFragment registerFragment = this.owner;
        Intrinsics.checkNotNullParameter(registerFragment, "this$0");
        // Only the checked transition is handled; the unchecked case has no branch.
        if (z) {
            registerFragment.registerInfo.optionType = 1;
            FragmentRegisterBinding binding = registerFragment.binding;
            // binding is rechecked before each use, and checkNotNull throws if it is null.
            Intrinsics.checkNotNull(binding);
            binding.firstInput.setEnabled(true);
            FragmentRegisterBinding binding2 = registerFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.thirdInput.setEnabled(true);
            FragmentRegisterBinding binding3 = registerFragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.secondInput.setEnabled(true);
            FragmentRegisterBinding binding4 = registerFragment.binding;
            Intrinsics.checkNotNull(binding4);
            // Text is cleared after enabling, so any earlier entries in the three inputs are
            // discarded each time this option is checked.
            binding4.firstInput.setText("");
            FragmentRegisterBinding binding5 = registerFragment.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.thirdInput.setText("");
            FragmentRegisterBinding binding6 = registerFragment.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.secondInput.setText("");
        }
    }
}
