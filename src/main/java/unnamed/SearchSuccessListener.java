/*
 * Applies a lookup response to the form. Status 200 switches the dialog from number entry to the
 * full form, stores the VIN and plate, and preselects capacity and loader from a local
 * loading-type record. Status 404 hides the form and reports that the vehicle was not found; any
 * other status reports it as already existing. Every exception, including JSON and number-parsing
 * errors, is printed and swallowed. The finally block dismisses the progress dialog on every path.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.volley.Response;

import driver.sabahbar.R;

import org.json.JSONObject;

public final class SearchSuccessListener implements Response.Listener<String> {

    public final SearchClickListener clickListener;

    public SearchSuccessListener(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(String onSuccessResponse) {
        Log.i("success", "success: " + onSuccessResponse.toString());
        try {
            JSONObject mainObject = new JSONObject(onSuccessResponse);
            Log.i("success", mainObject.toString());
            if (mainObject.getInt("Status") == 200) {
                // Locking the field keeps the smart number that getParams later reads equal to the
                // one just looked up. Swapping inputLayout for headersLayout removes the search
                // field from view.
                this.clickListener.form.smartNumberInput.setEnabled(false);
                this.clickListener.form.inputLayout.setVisibility(View.GONE);
                this.clickListener.form.headersLayout.setVisibility(View.VISIBLE);
                // Appends the number to the label's current text; for example, label "X" with
                // input "1234567" becomes "X 1234567".
                this.clickListener.form.smartNumberLabel.setText(String.format("%s %s", this.clickListener.form.smartNumberLabel.getText().toString(), this.clickListener.form.smartNumberInput.getText().toString()));
                // The resize to a gray full-screen window is skipped when the dialog or its window
                // is null; the views below still become visible.
                if (this.clickListener.form.getDialog() != null && this.clickListener.form.getDialog().getWindow() != null) {
                    this.clickListener.form.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                            this.clickListener.form.getActivity().getResources().getColor(R.color.graylight)
                    ));
                    this.clickListener.form.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                this.clickListener.form.contentLayout.setVisibility(View.VISIBLE);
                this.clickListener.form.buttonLayout.setVisibility(View.VISIBLE);
                JSONObject obj = mainObject.getJSONObject("Response");
                // Stored on the form so that AddRequest sends it and AddSuccessListener saves it.
                this.clickListener.form.vin = obj.getString("VIN");
                // An empty tag or series leaves the label's tag unset. It shows a message and
                // greys out and disables the next button, so no add can be submitted for this
                // result.
                if (obj.getString("CarTag").equals("") || obj.getString("CarTagSeries").equals("")) {
                    Toast.makeText(this.clickListener.form.requireContext(), "پلاک معتبر نیست", Toast.LENGTH_SHORT).show();
                    this.clickListener.form.carTagLabel.setText("پلاک معتبر نیست");
                    this.clickListener.nextButton.setTextColor(this.clickListener.form.getContext().getColor(R.color.secondary));
                    this.clickListener.nextButton.setBackgroundResource(R.drawable.btn_primary_d);
                    this.clickListener.nextButton.setEnabled(false);
                } else {
                    this.clickListener.form.carTagLabel.setText(
                            String.format(
                                    "%s %s ایران %s",
                                    this.clickListener.form.carTagLabel.getText().toString(),
                                    obj.getString("CarTag"),
                                    obj.getString("CarTagSeries")
                            )
                    );
                    // This is the string AddClickListener splits on the separator; CarTag "12345"
                    // and series "67" give "12345ایران67".
                    this.clickListener.form.carTagLabel.setTag(obj.getString("CarTag") + "ایران" + obj.getString("CarTagSeries"));
                }
                // The record found by loading-type code is read with its id as the capacity id and
                // its title as the loader id.
                SpinnerItem m = VehicleRepository.findById(obj.getString("LoadingTypeCode"));
                if (m != null) {
                    // Parsing and reformatting normalises the ids before the text comparisons
                    // below, e.g. "05" becomes "5". A non-numeric value throws here and the outer
                    // catch takes over.
                    int capid = Integer.parseInt(m.id);
                    int idloder = Integer.valueOf(m.title);
                    // The first capacity item whose id matches wins; with no match, the spinner
                    // keeps its previous tag and title.
                    for (int x = 0; x < this.clickListener.form.capacity.size(); x++) {
                        if (this.clickListener.form.capacity.get(x).id.equals(String.valueOf(capid))) {
                            this.clickListener.form.capacitySpinner.setTag(this.clickListener.form.capacity.get(x).id);
                            this.clickListener.form.capacitySpinner.setTitle(this.clickListener.form.capacity.get(x).title);
                            break;
                        }
                    }
                    for (int x = 0; x < this.clickListener.form.loaderType.size(); x++) {
                        if (this.clickListener.form.loaderType.get(x).id.equals(String.valueOf(idloder))) {
                            this.clickListener.form.loaderSpinner.setTag(this.clickListener.form.loaderType.get(x).id);
                            this.clickListener.form.loaderSpinner.setTitle(this.clickListener.form.loaderType.get(x).title);
                            break;
                        }
                    }
                    // A loader tag of "" together with capacity "6" counts as no loader chosen.
                    // The loader resets to the placeholder title with a null tag, which
                    // hasEmptyFields then reports.
                    if (this.clickListener.form.loaderSpinner.getTag().toString().equals("") && this.clickListener.form.capacitySpinner.getTag().toString().equals("6")) {
                        this.clickListener.form.loaderSpinner.setTag(null);
                        this.clickListener.form.loaderSpinner.setTitle("انتخاب کنید");
                    }
                    // The keyboard is hidden only when some view has focus, because the window
                    // token comes from that view.
                    View view = this.clickListener.form.getActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) this.clickListener.form.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    // With no local record, both spinners return to the placeholder with null
                    // tags, so the user must pick both before hasEmptyFields allows a submit.
                    this.clickListener.form.loaderSpinner.setTag(null);
                    this.clickListener.form.loaderSpinner.setTitle("انتخاب کنید");
                    this.clickListener.form.capacitySpinner.setTag(null);
                    this.clickListener.form.capacitySpinner.setTitle("انتخاب کنید");
                }
            } else if (mainObject.getInt("Status") == 404) {
                // Hides the form fields and puts the not-found message on the number field's
                // layout.
                this.clickListener.form.contentLayout.setVisibility(View.GONE);
                this.clickListener.form.smartNumberParent.setError(AppUtils.formatMessage(this.clickListener.form.getString(R.string.vehicle_notfound)));
            } else {
                this.clickListener.form.smartNumberParent.setError(AppUtils.formatMessage(this.clickListener.form.getString(R.string.vehicle_existed)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.clickListener.form.progressDialog.dismiss();
        }
    }
}
