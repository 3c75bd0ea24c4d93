package unnamed;

import android.widget.CompoundButton;

/**
 * Listener for one option toggle; only the checked transition does anything, and unchecking leaves
 * optionType and the inputs unchanged.
 */
public final class ViewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFragment owner;

    public ViewToggleListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RegisterFragment registerFragment = this.owner;
        id0.f(registerFragment, "this$0");
        if (z) {
            registerFragment.registerInfo.optionType = 1;
            FragmentRegisterBinding binding = registerFragment.binding;
            id0.c(binding);
            binding.firstInput.setEnabled(true);
            FragmentRegisterBinding binding2 = registerFragment.binding;
            id0.c(binding2);
            binding2.thirdInput.setEnabled(true);
            FragmentRegisterBinding binding3 = registerFragment.binding;
            id0.c(binding3);
            binding3.secondInput.setEnabled(true);
            FragmentRegisterBinding binding4 = registerFragment.binding;
            id0.c(binding4);
            // Text is cleared after the fields are enabled, so all three inputs start empty every
            // time this option is chosen.
            binding4.firstInput.setText("");
            FragmentRegisterBinding binding5 = registerFragment.binding;
            id0.c(binding5);
            binding5.thirdInput.setText("");
            FragmentRegisterBinding binding6 = registerFragment.binding;
            id0.c(binding6);
            binding6.secondInput.setText("");
        }
    }
}
