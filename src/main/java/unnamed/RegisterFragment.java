package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import driver.sabahbar.R;

/**
 * The reservation's last step: who takes the load (the driver or another person, with name,
 * national code and phone); submit sends the reservation (ActionClickListener kind 6).
 */
public final class RegisterFragment extends Dialog {
    public final PaymentLimits limitConfig;
    public final Context appContext;
    public FragmentRegisterBinding binding = new FragmentRegisterBinding();
    public final RegisterInfo registerInfo = new RegisterInfo();

    public RegisterFragment(Context context, PaymentLimits limitConfig, ActionCallback user) {
        super(context);
        this.limitConfig = limitConfig;
        this.appContext = context.getApplicationContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register_reserve);
        getWindow().setLayout(-1, -2);
        binding.firstInput = findViewById(R.id.edt_name);
        binding.secondInput = findViewById(R.id.edt_melli_code);
        binding.thirdInput = findViewById(R.id.edt_phone);
        binding.firstOption = findViewById(R.id.radio_self);
        binding.secondOption = findViewById(R.id.radio_other);
        binding.submitButton = findViewById(R.id.btn_submit);
        binding.progressBar = findViewById(R.id.progressBar);
        // For the driver: the stored profile fills the fields; for another person they are typed.
        binding.firstOption.setOnCheckedChangeListener((button, checked) -> {
            if (checked && user != null) {
                binding.firstInput.setText(user.firstName == null ? "" : (user.firstName + " " + user.lastName).trim());
                binding.secondInput.setText(user.melliCode);
                binding.thirdInput.setText(user.mobile);
            }
        });
        binding.secondOption.setOnCheckedChangeListener(new ViewToggleListener(this));
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 6));
    }
}
