/*
 * Handles the profile response for AccountSettings. The progress dialog is always dismissed first.
 * On success, one block stores the returned info in the session and refreshes the profile, and a
 * second block fills the views, spinners and photo; each block catches its own exceptions, so the
 * second block still runs if the first fails. Error responses show a MessageDialog, and transport
 * failures show a toast.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.Toast;

import driver.activities.AccountSettings;
import driver.sabahbar.R;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<CheckUpdateResult> {

    /**
     * Shown by the caller; closed on every outcome.
     */
    public final ProgressDialog progressDialog;
    public final AccountSettings activity;

    public ProfileCallback(AccountSettings activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<CheckUpdateResult> call, Throwable t) {
        // Called for network errors or exceptions while making the call; no dialog is shown, only
        // a short toast.
        progressDialog.dismiss();
        Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<CheckUpdateResult> call,
                                 Response<CheckUpdateResult> response) {

        // Dismissed before any branch, so the dialog closes even if later code throws.
        progressDialog.dismiss();

        // isSuccessful covers codes 200 to 299; requiring exactly 200 sends, for example, a 204 to
        // the error branch.
        boolean isResponseOk = response.isSuccessful() && response.code() == 200;

        if (isResponseOk) {

            // An exception here, such as a null body or info, is printed, and the view updates
            // below still run.
            try {

                // Eleven info fields are copied under fixed keys for the session update.
                ContentValues userData = new ContentValues();

                userData.put("Name", response.body().getInfo().getName());
                userData.put("Family", response.body().getInfo().getFamily());
                userData.put("Phone", response.body().getInfo().getPhone());
                userData.put("Address", response.body().getInfo().getAddress());
                userData.put("MelliCode", response.body().getInfo().getMelliCode());
                userData.put("Mobile", response.body().getInfo().getMobile());
                userData.put("FatherName", response.body().getInfo().getFatherName());
                userData.put("StateTitle", response.body().getInfo().getStateTitle());
                userData.put("StateCode", response.body().getInfo().getStateCode());
                userData.put("CityTitle", response.body().getInfo().getCityTitle());
                userData.put("CityCode", response.body().getInfo().getCityCode());

                // The mobile number is passed separately as the second argument.
                activity.session.updateUserInfo(userData, response.body().getInfo().getMobile());

                // Called only after the session has been updated.
                activity.fillProfile();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {

                // Each view is set only when its field is non-null, so a null field leaves the
                // existing text; the name needs both parts present and joins them with a single
                // space.
                if (response.body().getInfo().getName() != null && response
                        .body()
                        .getInfo()
                        .getFamily() != null) {
                    activity.nameLabel.setText(String.format("%s %s",
                            response.body().getInfo().getName(),
                            response.body().getInfo().getFamily()));
                }

                if (response.body().getInfo().getMelliCode() != null) {
                    activity.smartCardLabel.setText(response.body().getInfo().getMelliCode());
                }

                if (response.body().getInfo().getMobile() != null) {
                    activity.mobileInput.setText(response.body().getInfo().getMobile());
                }

                if (response.body().getInfo().getPhone() != null) {
                    activity.phoneInput.setText(response.body().getInfo().getPhone());
                }

                if (response.body().getInfo().getAddress() != null) {
                    activity.addressInput.setText(response.body().getInfo().getAddress());
                }

                // These lists are reassigned or filled below before use.
                ArrayList<IdNamePair> provinces = new ArrayList<>();
                ArrayList<IdNamePair> cities = new ArrayList<>();
                ArrayList<SpinnerItem> provincesItems = new ArrayList<>();
                ArrayList<SpinnerItem> citiesItems = new ArrayList<>();

                //get province spinner items
                provinces = LocationRepository.getStates();

                //get selected profile information for load province and city
                if (response.body().getInfo().getStateCode() != null) {
                    // Each spinner keeps the code as its tag and the title as its heading; a null
                    // value leaves the old one.
                    activity.stateSpinner.setTag(response.body().getInfo().getStateCode());
                }

                if (response.body().getInfo().getStateTitle() != null) {
                    activity.stateSpinner.setTitle(response.body().getInfo().getStateTitle());
                }

                if (response.body().getInfo().getCityCode() != null) {
                    activity.citySpinner.setTag(response.body().getInfo().getCityCode());
                }

                if (response.body().getInfo().getCityTitle() != null) {
                    activity.citySpinner.setTitle(response.body().getInfo().getCityTitle());
                }

                //fill provincesItems
                for (int i = 0; i < provinces.size(); i++) {
                    // One SpinnerItem per province, keeping the repository's order.
                    provincesItems.add(new SpinnerItem(provinces.get(i).id, provinces.get(i).name));
                }

                //get cities spinner items
                cities = activity.locationRepository.getCities(String.valueOf(response
                        .body()
                        .getInfo()
                        .getStateCode()));

                //fill citiesItems
                for (int i = 0; i < cities.size(); i++) {
                    // Cities come from the looked-up state code; String.valueOf turns a null code
                    // into the text "null".
                    citiesItems.add(new SpinnerItem(cities.get(i).id, cities.get(i).name));
                }

                //setItems
                activity.stateSpinner.setItems(activity, provincesItems, -1);
                // Both spinners receive the same -1 argument.
                activity.citySpinner.setItems(activity, citiesItems, -1);

                // A null or empty photo falls back to the bundled avatar.
                if (response.body().getInfo().getPhoto() != null && !response
                        .body()
                        .getInfo()
                        .getPhoto()
                        .equals("")) {
                    // Invalid Base64 throws IllegalArgumentException, which the catch below
                    // prints; views set earlier in this block keep their new values.
                    byte[] decodedString = Base64.decode(response.body().getInfo().getPhoto(),
                            Base64.DEFAULT);
                    // Returns null when the bytes do not form an image, which leaves the view
                    // without a bitmap.
                    Bitmap imgBitmap = BitmapFactory.decodeByteArray(decodedString,
                            0,
                            decodedString.length);

                    activity.profileImage.setImageBitmap(imgBitmap);
                } else {
                    // The avatar drawable must be a BitmapDrawable for this cast to succeed.
                    Bitmap imgBitmap = ((BitmapDrawable) activity.getResources()
                            .getDrawable(R.drawable.avatar)).getBitmap();
                    activity.profileImage.setImageBitmap(imgBitmap);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            Dialog resultDialog;

            try {

                // The dialog title is a fixed prefix followed by the status code, for example 500;
                // the message is the error body text when one exists, or a fixed text otherwise.
                if (response.errorBody() != null) {
                    resultDialog = new MessageDialog(activity,
                            " خطا " + response.code(),
                            response.errorBody().string());
                } else {
                    resultDialog = new MessageDialog(activity,
                            " خطا " + response.code(),
                            "خطایی رخ داده است.");
                }

            } catch (IOException e) {
                // Reading the error body can throw IOException, in which case the message is
                // empty.
                resultDialog = new MessageDialog(activity, " خطا " + response.code(), "");
                e.printStackTrace();
            }

            // Reached in every error case, so exactly one dialog is shown.
            resultDialog.show();
        }
    }
}
