/*
 * Code-entry screen for the number passed in the "mobile" extra. It starts CountDownServiceSMS and
 * listens for its countdown broadcasts to drive the resend button; the shared static
 * AppUtils.timerFinished decides when that button turns active. It also starts the SMS User
 * Consent API. When the retriever broadcast reports success, it launches the consent intent
 * through consentLauncher, whose result goes to ChangeLogDismissCallback. Both receivers are
 * registered in onCreate and onResume and unregistered in onPause and onStop, with every
 * registration error caught and printed.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import driver.sabahbar.R;
import driver.services.CountDownServiceSMS;

import java.text.DecimalFormat;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityResultContractImpl;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ChangeLogDismissCallback;
import unnamed.DatabaseHelper;
import unnamed.FailureListener;
import unnamed.FirstCodeWatcher;
import unnamed.FourthCodeWatcher;
import unnamed.ResendCodeClickListener;
import unnamed.SecondCodeWatcher;
import unnamed.SuccessListener;
import unnamed.ThirdCodeWatcher;

public class OtpActivity extends BaseActivity {

    /**
     * Last remaining time in milliseconds from the countdown broadcast, used only to format the
     * resend label.
     */
    public long remainingMillis;

    public ProgressDialog progressDialog;
    public Button resendButton;
    public Button changeNumberButton;
    public TextView phoneNumberTitle;
    public EditText codeInput1;
    public EditText codeInput2;
    public EditText codeInput3;
    public EditText codeInput4;
    public static final int DEFAULT_TIMER = 0;

    public final DatabaseHelper helper = new DatabaseHelper();


    /**
     * Built in a field initializer, so registration happens before the activity is started, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> consentLauncher =
            this.registerForActivityResult(new ActivityResultContractImpl(), new ChangeLogDismissCallback(this, 5));
    public final IntentFilter smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The action check makes the receiver ignore any other intent that reaches it.
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // If the status extra is missing, requireNonNull throws, and nothing in this
                // receiver catches it.
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                Objects.requireNonNull(status);
                // Codes follow CommonStatusCodes: 0 SUCCESS, 13 ERROR, 14 INTERRUPTED, 15 TIMEOUT.
                // Codes 13, 14 and any other unlisted code return with no action. Case 15 only
                // logs. Placing default before case 15 does not matter, because the switch jumps
                // straight to the matching label.
                switch (status.getStatusCode()) {
                    // Success: ask the user for consent to read the SMS
                    case 0:
                        Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        // Launching the consent intent shows the system dialog that asks the user
                        // to share the message; the result reaches ChangeLogDismissCallback.
                        OtpActivity.this.consentLauncher.launch(consentIntent);
                        return;
                    case 13:
                    case 14:
                    default:
                        return;
                    // Timed out waiting for the SMS
                    case 15:
                        Log.d("sms", "onReceive: ");
                }

            }
        }
    };

    public final BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            try {
                Bundle extras = intent.getExtras();
                Objects.requireNonNull(extras);

                // Stored on every tick, before the flag check, so the value is current in either
                // branch.
                OtpActivity.this.remainingMillis = extras.getLong("BROADCAST_MILLISECOND");
                // The static flag decides the branch, not the received time.
                if (AppUtils.timerFinished) {
                    OtpActivity.this.resendButton.setEnabled(true);
                    OtpActivity.this.resendButton.setBackgroundResource(R.drawable.btn_primary);

                    OtpActivity.this.resendButton.setText(OtpActivity.this.getString(R.string.GetNewCodeNP));

                    // -1 is the ARGB int 0xFFFFFFFF, white.
                    OtpActivity.this.resendButton.setTextColor(-1);
                    // The countdown service is stopped once the timer has finished.
                    OtpActivity.this.stopService(new Intent(OtpActivity.this, CountDownServiceSMS.class));
                } else {
                    // Example: 125000 ms gives toMinutes 2 and toSeconds 125 % 60 = 5, so the
                    // label gets "2:5"; seconds are not zero-padded.
                    OtpActivity.this.resendButton.setText(OtpActivity.this.getString(R.string.GetNewCode, new Object[]{TimeUnit.MILLISECONDS.toMinutes(OtpActivity.this.remainingMillis) + ":" + TimeUnit.MILLISECONDS.toSeconds(OtpActivity.this.remainingMillis) % (long)60}));
                    OtpActivity.this.resendButton.setTextColor(-1);
                }

            } catch (Exception e) {
                // Any failure, such as null extras, is printed instead of crashing the receiver.
                e.printStackTrace();

            }
        }
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp);

        this.resendButton = (Button)this.findViewById(R.id.btn_resendSms);

        this.phoneNumberTitle = (TextView)this.findViewById(R.id.txtTitlePhoneNumber);

        this.codeInput1 = (EditText)this.findViewById(R.id.txtCode1);

        this.codeInput2 = (EditText) this.findViewById(R.id.txtCode2);
        this.codeInput3 = (EditText) this.findViewById(R.id.txtCode3);
        this.codeInput4 = (EditText) this.findViewById(R.id.txtCode4);
        this.changeNumberButton = (Button) this.findViewById(R.id.btnChangePhoneNumber);
        this.progressDialog = new ProgressDialog(this, R.style.progressdialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waiting));
        TextView titleView = this.phoneNumberTitle;

        // getExtras() is assumed non-null. A missing "mobile" value becomes "" in the title.
        String title = this.getString(R.string.please_enter_code, this.getIntent().getExtras().getString("mobile", ""));

        DecimalFormat format = AppUtils.decimalFormat;
        // Show the digits in Persian
        String[] persianDigits = new String[]{"۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹"};
        // Each ASCII digit is replaced in turn, so "0912" becomes "۰۹۱۲". The order is safe
        // because the Persian digits never match a later ASCII pattern.
        title = title.replace("0", persianDigits[0]).replace("1", persianDigits[1]).replace("2", persianDigits[2]).replace("3", persianDigits[3]).replace("4", persianDigits[4]).replace("5", persianDigits[5]).replace("6", persianDigits[6]).replace("7", persianDigits[7]).replace("8", persianDigits[8]).replace("9", persianDigits[9]);
        titleView.setText(title);

        Intent serviceIntent = new Intent(this.getApplicationContext(), CountDownServiceSMS.class);
        try {
            // On API 26 and above, the receiver is registered as not exported, so only broadcasts
            // from inside this app reach it.
            if (Build.VERSION.SDK_INT >= 26)
                ContextCompat.registerReceiver(this, this.countDownReceiver, new IntentFilter(CountDownServiceSMS.countdownAction), ContextCompat.RECEIVER_NOT_EXPORTED);
            else {

                this.registerReceiver(this.countDownReceiver, new IntentFilter(CountDownServiceSMS.countdownAction));

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The receiver is registered before the service starts, so the first ticks are not missed.
        // A registration error above does not stop the service.
        this.startService(serviceIntent);
        // The button stays disabled until a countdown broadcast finds timerFinished set.
        this.resendButton.setEnabled(false);
        this.resendButton.setBackgroundResource(R.drawable.btn_primary);
        this.resendButton.setOnClickListener(new ResendCodeClickListener(this));
        // Each digit box gets its own watcher bound to this activity.
        this.codeInput1.addTextChangedListener(new FirstCodeWatcher(this));
        this.codeInput2.addTextChangedListener(new SecondCodeWatcher(this));
        this.codeInput3.addTextChangedListener(new ThirdCodeWatcher(this));
        this.codeInput4.addTextChangedListener(new FourthCodeWatcher(this));
        // A null sender means any incoming SMS can trigger the consent flow. SuccessListener and
        // FailureListener receive the outcome of starting it.
        Task task = SmsRetriever.getClient(this).startSmsUserConsent(null);
        task.addOnSuccessListener(new SuccessListener(this, 6));
        task.addOnFailureListener(new FailureListener(7));
        // The label is built by string concatenation, so a missing "mobile" extra shows as "null".
        this.changeNumberButton.setText("تغییر شماره :" + this.getIntent().getExtras().getString("mobile"));
        this.changeNumberButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Finishing here keeps Back from returning to this screen after the number is
                // changed.
                OtpActivity.this.startActivity(new Intent(OtpActivity.this, LogInActivity.class));
                OtpActivity.this.finish();
            }
        }));
    }

    @Override
    public final void onResume() {
        try {
            if (Build.VERSION.SDK_INT >= 26)
                ContextCompat.registerReceiver(this, this.countDownReceiver, new IntentFilter(CountDownServiceSMS.countdownAction), ContextCompat.RECEIVER_NOT_EXPORTED);
            else
                this.registerReceiver(this.countDownReceiver, new IntentFilter(CountDownServiceSMS.countdownAction));

            // The SMS receiver is exported because the SMS_RETRIEVED broadcast comes from Google
            // Play services, outside this app.
            if (Build.VERSION.SDK_INT >= 26)
                ContextCompat.registerReceiver(this, this.smsReceiver, this.smsFilter, ContextCompat.RECEIVER_EXPORTED);
            else
                this.registerReceiver(this.smsReceiver, this.smsFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning to the screen mid-countdown keeps resend disabled.
        if (!AppUtils.timerFinished) {
            this.resendButton.setEnabled(false);
            this.resendButton.setBackgroundResource(R.drawable.btn_primary);

        }

        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. An
            // exception on the first call skips the second one.
            this.unregisterReceiver(this.countDownReceiver);
            this.unregisterReceiver(this.smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStop() {

        super.onStop();

        try {
            // onPause has usually unregistered both receivers already, so the first call here can
            // throw and is caught.
            this.unregisterReceiver(this.smsReceiver);
            this.unregisterReceiver(this.countDownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();


        // Runs after super.onBackPressed, so the slide animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


    }

    /**
     * Upper-cases the first letter after whitespace. Example: "3d model" becomes "3D Model",
     * because the flag stays set past the non-letter '3'. Null or empty input is returned
     * unchanged.
     */
    public static String toTitleCase(String str) {
        if (TextUtils.isEmpty(str))
            return str;

        boolean space = true;
        StringBuilder builder = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (space) {


                if (Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c));
                    space = false;
                    continue;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            }
            builder.append(c);
        }

        return builder.toString();

    }
}
