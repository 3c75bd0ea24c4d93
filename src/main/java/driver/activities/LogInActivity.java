/*
 * Login screen that takes a mobile number. When Next is tapped and the number is 11 characters
 * starting with "09", it shows a blocking progress dialog and sends an asynchronous Retrofit login
 * request; LoginCallback handles the reply and gets this activity. At startup it also asks for the
 * RECEIVE_SMS permission if it is not granted. The soft keyboard closes once 11 characters have
 * been typed.
 */
package driver.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import driver.sabahbar.R;

import androidx.core.app.ActivityCompat;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.CustomEditText;
import unnamed.DatabaseHelper;
import unnamed.LoginCallback;

public class LogInActivity extends BaseActivity {


    public ProgressDialog progressDialog;
    public CustomEditText mobileInput;


    public final DatabaseHelper helper = new DatabaseHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);


        mobileInput = (CustomEditText) findViewById(R.id.txtMelliCode);
        final Button nextButton = (Button) findViewById(R.id.btnNext);
        final TextView error = (TextView) findViewById(R.id.lblError);
        final TextView lblNawer = (TextView) findViewById(R.id.lblNawer);

        progressDialog = new ProgressDialog(this, R.style.progressdialog);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. This setup runs before any
        // show() call.
        progressDialog.getWindow().setLayout(-1, -2);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.setIndeterminate(true);
        // Back cannot dismiss the dialog, and nothing in this class dismisses it either.
        progressDialog.setCancelable(false);


        // Runs before the next line reads DatabaseHelper.iranSansFont.
        DatabaseHelper.init();

        lblNawer.setTypeface(DatabaseHelper.iranSansFont);


        // The request is made only when the permission is missing, with request code 31. Login
        // works whatever the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS},
                    31);
        }


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Example: "09123456789" has length 11 and prefix "09", so it passes. "9123456789"
                // fails the length test, and because && short-circuits, substring(0, 2) never runs
                // on a shorter string. Input that fails gets no feedback here.
                if (mobileInput.getText().toString().length() == 11 && mobileInput.getText().toString().substring(0
                        , 2).equals("09"))

                {

                    try {
                        // The isShowing guard stops repeated taps from showing the dialog again.
                        // If show() throws, the error is printed and the request is still sent.
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The number is read from the field again at send time. enqueue returns at
                    // once and the reply arrives on LoginCallback.
                    ApiClient.getClient().create(ApiService.class)
                            .login("demo_client", "YOUR_API_SECRET", mobileInput.getText().toString())
                            .enqueue(new LoginCallback(LogInActivity.this));
                }

            }
        });

        mobileInput.addTextChangedListener(new TextWatcher() {

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }


            @Override
            public final void afterTextChanged(Editable s) {
                // Only exact length 11 closes the keyboard; the "09" prefix is not checked here.
                if (s.toString().length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mobileInput.getWindowToken(), 0);

                }

            }

        });

    }
}
