/*
 * Starts a lookup of a vehicle by its smart number. It clears any earlier field error and rejects
 * a wrong length with an inline error. Otherwise it shows the progress dialog and queues a GET
 * whose listeners fill or reject the form. The next button is passed on so the success listener
 * can disable it when the plate is unusable.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.android.volley.Request;

import driver.sabahbar.R;

public final class SearchClickListener implements View.OnClickListener {

    public final VehicleFormDialog form;
    public final Button nextButton;

    public SearchClickListener(VehicleFormDialog form, Button nextButton) {
        this.form = form;
        this.nextButton = nextButton;
    }

    @Override
    public void onClick(View view) {
        this.form.smartNumberParent.setError(null);
        // Exactly seven characters are required; the dialog's text watcher also fires this click
        // as soon as the length reaches 7.
        if (this.form.smartNumberInput.length() != 7) {
            this.form.smartNumberParent.setError(AppUtils.formatMessage(form.getString(R.string.please_fill)));
            return;
        }
        this.form.progressDialog.show();
        // The typed number fills both the id and DriverSmartNumber query values, and all values
        // are concatenated as they are.
        ApiRequest request = new ApiRequest(Request.Method.GET,
                "https://app.example/apiDriver/getVehicleBySmartNumber?username=demo_user&token=YOUR_API_TOKEN&id=" + this.form.smartNumberInput.getText().toString() + "&DriverSmartNumber=" + this.form.smartNumberInput.getText().toString() + "&DriverMelliCode=" + this.form.driverInfo.melliCode + "&Mobile=" + AppUtils.mobile() + "&DeviceToken=" + AppUtils.deviceToken(),
                new SearchSuccessListener(this),
                new SearchErrorListener(this)
        );
        RequestQueueProvider.getQueue(this.form.context).add(request);
    }
}
