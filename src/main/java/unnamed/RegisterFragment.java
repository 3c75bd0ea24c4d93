package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import driver.sabahbar.R;

/**
 * The reservation's last step: who takes the load (the driver or another person, with name,
 * national code and phone); submit sends the reservation (ActionClickListener kind 6).
 */
public final class RegisterFragment extends Dialog {
    public static final class Binding {
        public EditText nameInput;
        public EditText nationalCodeInput;
        public EditText phoneInput;
        public RadioButton firstOption;
        public RadioButton secondOption;
        public Button submitButton;
        public ProgressBar progressBar;
    }

    public final PaymentLimits limitConfig;
    public final Context appContext;
    public Binding binding = new Binding();

    public RegisterFragment(Context context, PaymentLimits limitConfig, ActionCallback user) {
        super(context);
        this.limitConfig = limitConfig;
        this.appContext = context.getApplicationContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_register_reserve);
        getWindow().setLayout(-1, -2);
        binding.nameInput = findViewById(R.id.edt_name);
        binding.nationalCodeInput = findViewById(R.id.edt_melli_code);
        binding.phoneInput = findViewById(R.id.edt_phone);
        binding.firstOption = findViewById(R.id.radio_self);
        binding.secondOption = findViewById(R.id.radio_other);
        binding.submitButton = findViewById(R.id.btn_submit);
        binding.progressBar = findViewById(R.id.progressBar);
        // For the driver: the stored profile fills the fields; for another person they are typed.
        binding.firstOption.setOnCheckedChangeListener((button, checked) -> {
            if (checked && user != null) {
                binding.nameInput.setText(user.firstName == null ? "" : (user.firstName + " " + user.lastName).trim());
                binding.nationalCodeInput.setText(user.melliCode);
                binding.phoneInput.setText(user.mobile);
            }
        });
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 6));
    }
}
