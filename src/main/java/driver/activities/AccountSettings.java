/*
 * Shows the driver's account screen and fills it from the locally stored user profile. onCreate
 * binds the views, wires the exit and edit buttons to click handlers, links the state spinner to
 * the city spinner, loads the stored profile and starts a profile request behind a progress
 * dialog. fillProfile then fills both spinners from the location repository and copies the
 * profile's name, smart card, contact fields and photo into the views. userProfile must be loaded
 * before fillProfile runs, since every step there reads it.
 */
package driver.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import driver.RoundedImageView;
import driver.customviews.CustomSpinner;
import driver.sabahbar.R;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.ClickHandler;
import unnamed.DatabaseHelper;
import unnamed.IdNamePair;
import unnamed.LocationRepository;
import unnamed.ProfileCallback;
import unnamed.SpinnerItem;
import unnamed.StateCitiesWatcher;

public class AccountSettings extends BaseActivity {

    public ActionCallback userProfile;
    /**
     * Read live by the state spinner's watcher through a lambda, so changes after onCreate still
     * reach it.
     */
    public boolean isEditing;
    public boolean loading = false;
    public int pendingId = -1;

    public static final int MODE_DEFAULT=0;

    public Dialog loadingDialog;

    public RoundedImageView profileImage;
    public TextView nameLabel;
    public TextView smartCardLabel;



    public EditText mobileInput;
    public EditText phoneInput;
    public EditText addressInput;

    public Button editProfileButton;



    public CustomSpinner citySpinner;
    public CustomSpinner stateSpinner;


    public final DatabaseHelper session = new DatabaseHelper();

    public final LocationRepository locationRepository = new LocationRepository();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acoount_settings);


        nameLabel = findViewById(R.id.lblName);
        smartCardLabel = findViewById(R.id.lblSmartCard);
        mobileInput = findViewById(R.id.lblMobile);
        phoneInput = findViewById(R.id.lblPhone);
        addressInput = findViewById(R.id.lblAddress);
        editProfileButton = findViewById(R.id.btnEditProfile);
        profileImage = findViewById(R.id.imgProfileSettings);
        stateSpinner = findViewById(R.id.csState);
        citySpinner = findViewById(R.id.csCity);
        // The watcher gets both spinners and a supplier of the current isEditing value rather than
        // a copy taken at this moment.
        stateSpinner.addTextChangedListener(new StateCitiesWatcher(stateSpinner, citySpinner, () -> isEditing));
        final TextView txvAuthAgain = findViewById(R.id.txv_auth_again);

        final Button btnPassengerExit = findViewById(R.id.btnExit);
        // The numbers passed to the click handlers select which action each one runs for this
        // activity.
        btnPassengerExit.setOnClickListener(new ClickActionListener(this, 2));

        editProfileButton.setOnClickListener(new ClickHandler(this, 3));


        // Must run before fillProfile below, which reads every field shown from this object.
        userProfile = DatabaseHelper.loadUserInfo();
        final ProgressDialog progressDialog = new ProgressDialog(AccountSettings.this, R.style.progressdialog) ;
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();


        // The request is enqueued and returns at once; the callback gets the progress dialog so it
        // can close it when the response arrives, while fillProfile runs immediately on the stored
        // data.
        ApiClient.getClient().create(ApiService.class)
                .getProfile("API_USERNAME_PLACEHOLDER", "API_HASH_PLACEHOLDER", AppUtils.mobile(),
                        AppUtils.deviceToken(), String.valueOf(1132), "android").enqueue(new ProfileCallback(this, progressDialog));




        fillProfile();
    }


    public final void fillProfile()

    {
        // Any exception stops the remaining steps; views already set keep their values and the
        // error is only printed.
        try {
            ArrayList<IdNamePair> stateIdNamePairs = new ArrayList<>();

            stateIdNamePairs = locationRepository.getStates();

            ArrayList<SpinnerItem> stateSpinnerItems = new ArrayList<>();
            ArrayList<SpinnerItem> citySpinnerItems = new ArrayList<>();
            ArrayList<IdNamePair> cityIdNamePairs;

            // Each spinner keeps the selected id in its tag and shows the matching name as its
            // title, before its item list is set.
            stateSpinner.setTag(userProfile.stateId);
            stateSpinner.setTitle(userProfile.stateName);

            citySpinner.setTag(userProfile.cityId);
            citySpinner.setTitle(userProfile.cityName);


            for (int i = 0; i < stateIdNamePairs.size(); i++) {
                stateSpinnerItems.add(new SpinnerItem(stateIdNamePairs.get(i).id, stateIdNamePairs.get(i).name));
            }

            // Only cities of the profile's saved state are listed; the state id is passed as a
            // string.
            cityIdNamePairs = locationRepository.getCities(String.valueOf(userProfile.stateId));

            for (int i = 0; i < cityIdNamePairs.size(); i++) {
                citySpinnerItems.add(new SpinnerItem(cityIdNamePairs.get(i).id, cityIdNamePairs.get(i).name));
            }



            stateSpinner.setItems(this, stateSpinnerItems, -1);
            citySpinner.setItems(this, citySpinnerItems, -1);
            //add User Information

            nameLabel.setText(String.format("%s %s", userProfile.firstName, userProfile.lastName));
            smartCardLabel.setText(userProfile.melliCode);
            mobileInput.setText(userProfile.mobile);
            phoneInput.setText(userProfile.phone);
            addressInput.setText(userProfile.address);
            // An empty imageBase shows the bundled avatar; otherwise the text is Base64-decoded
            // and the bytes decoded into a bitmap.
            if(userProfile.imageBase.equals("")){
                Bitmap bitmapDefault = ((BitmapDrawable)getResources().getDrawable(R.drawable.avatar)).getBitmap();
                profileImage.setImageBitmap(bitmapDefault);
            }else{
                byte[] decodedString = Base64.decode(userProfile.imageBase, Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not a readable image, which
                // leaves the view without a bitmap.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                profileImage.setImageBitmap(decodedByte);
            }
        }


        catch (Exception e) {
            e.printStackTrace();
        }

    }


}
