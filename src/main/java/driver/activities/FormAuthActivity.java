/*
 * Collects an identity form (melli code, names, birth state and city, phone, address and two
 * photos) and uploads it as a multipart request. onCreate wires the widgets: choosing a state
 * reloads the city spinner from LocationRepository, each photo slot opens a bottom sheet offering
 * gallery or camera, and the submit button compresses the chosen photos and sends them with the
 * text fields. The two photo paths live in fields that the camera helpers set before capture
 * starts and that onActivityResult fills or restores, so submit sends whatever path the last
 * result left. On start, the intent's isAuth extra picks the banner text, which fields are
 * prefilled and locked, and whether a register call is sent at once.
 */
package driver.activities;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import driver.customviews.CustomSpinner;
import driver.sabahbar.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.DatabaseHelper;
import unnamed.IdNamePair;
import unnamed.LocationRepository;
import unnamed.PermissionListener;
import unnamed.PermissionRequest;
import unnamed.PrefsManager;
import unnamed.RegisterCallback;
import unnamed.RegisterInfo;
import unnamed.SessionStore;
import unnamed.SpinnerItem;
import unnamed.SubmitCallback;
import unnamed.BaseActivity;

/**
 * Every field below is public and mutable, and is shared by the anonymous listeners built in
 * onCreate and by onActivityResult.
 */
public class FormAuthActivity extends BaseActivity {

    // request codes for picking / capturing the two images
    private static final int GALLERY_CODE = 1;
    /**
     * Each slot has its own gallery and camera code, so onActivityResult can tell which image a
     * result belongs to; the four values must stay distinct.
     */
    private static final int CAMERA_CODE = 2;
    private static final int GALLERY_CODE2 = 3;
    private static final int CAMERA_CODE2 = 4;

    /**
     * Absolute paths of the files to compress and upload. Null means no image was chosen, and that
     * part is then sent as null. The camera helpers set these before capture starts, so a path can
     * name an empty file until onActivityResult keeps it or restores the old one.
     */
    public String certificateImagePath, melliCardImagePath;
    /** The slot's path before a capture file replaced it, put back when the camera is cancelled. */
    public String previousImagePath;
    public TextView messageText;
    public Button submitButton;
    public EditText addressInput;
    public TextInputEditText  melliCodeInput, nameInput, birthMonthInput, birthYearInput, birthDayInput, fatherNameInput, lastNameInput , phoneInput, mobileInput;
    public LinearLayout  melliCardImageLayout, certificateImageLayout;
    public ImageView  melliCardImageView, certificateImageView;
    public CustomSpinner stateSpinner, citySpinner;

    /**
     * Raw list of IdNamePair rows, filled with states at start and replaced with the chosen
     * state's cities on each state change; entries are cast when read.
     */
    public ArrayList locations = new ArrayList();
    public final LocationRepository locationHelper = new LocationRepository();
    /**
     * Fallback for the isAuth extra when the key is absent, which leads into the value-0 branch.
     */
    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog progressDialog;


    //########## View ##########
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_auth);
        // Called before LocationRepository is queried below.
        DatabaseHelper.init();


        messageText = findViewById(R.id.txv_msg);
        submitButton = findViewById(R.id.btn_submit);
        addressInput = findViewById(R.id.edt_address);
        melliCodeInput = findViewById(R.id.edt_melli_code);

        nameInput = findViewById(R.id.edt_name);
        mobileInput = findViewById(R.id.edt_mobile);
        phoneInput = findViewById(R.id.edt_phone);
        lastNameInput = findViewById(R.id.edt_last_name);
        fatherNameInput = findViewById(R.id.edt_father_name);
        birthDayInput = findViewById(R.id.edt_brith_day);
        birthYearInput = findViewById(R.id.edt_brith_year);
        birthMonthInput = findViewById(R.id.edt_brith_month);
        stateSpinner = findViewById(R.id.lstBiddings);
        citySpinner = findViewById(R.id.lstCities);
        CheckBox checkTerms = findViewById(R.id.chk_term);

        melliCardImageLayout = findViewById(R.id.layout_empty_images);
        certificateImageLayout = findViewById(R.id.layout_empty_images2);
        melliCardImageView = findViewById(R.id.img_melliCard);
        certificateImageView = findViewById(R.id.img_certificate);
        // The city spinner stays hidden until a real state is chosen; see afterTextChanged.
        citySpinner.setVisibility(View.GONE);

        // Everything after the view lookups runs in one try, so an exception at any step is
        // printed and every listener and prefill after that step is left unset.
        try {
            ArrayList<SpinnerItem> bidding_items = new ArrayList<>();
            ArrayList<SpinnerItem> city_items = new ArrayList<>();

            locations = locationHelper.getStates();
            // Tags hold the selected item's id and start empty. The submit handler sends getTag()
            // as the state and city codes, so an untouched spinner sends an empty string.
            stateSpinner.setTag("");
            citySpinner.setTag("");
            for (int i = 0; i < locations.size(); i++)
                bidding_items.add(new SpinnerItem(((IdNamePair) locations.get(i)).id, ((IdNamePair) locations.get(i)).name));

            stateSpinner.setTitle(getString(R.string.Birth_State));
            citySpinner.setTitle(getString(R.string.Birth_City));
            stateSpinner.setItems(this, bidding_items, 2);
            citySpinner.setItems(this, city_items, 2);
            stateSpinner.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // The city spinner is shown only once the state text is neither empty nor the
                    // title placeholder; nothing here hides it again.
                    if (!stateSpinner.getText().toString().trim().equals("") && !stateSpinner.getText().toString().trim().equals(getString(R.string.Birth_State))) {
                        citySpinner.setVisibility(View.VISIBLE);
                    }
                    // Clearing the list and resetting the tag drops any earlier city choice
                    // whenever the state changes, so the city code sent always comes from the
                    // current state's list. The list is then rebuilt from getCities using the
                    // state's tag.
                    city_items.clear();
                    citySpinner.setTitle(getString(R.string.Birth_City));
                    citySpinner.setTag("");
                    locations = locationHelper.getCities(stateSpinner.getTag().toString());
                    for (int i = 0; i < locations.size(); i++)
                        city_items.add(new SpinnerItem(((IdNamePair) locations.get(i)).id, ((IdNamePair) locations.get(i)).name));
                    citySpinner.setItems(FormAuthActivity.this, city_items, 2);


                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the length is checked. A value shorter than 10 characters after
                    // trimming gets an error on the field and nothing is sent; longer or non-digit
                    // values pass.
                    if (melliCodeInput.getText().toString().trim().length() < 10) {
                        melliCodeInput.setError("کد ملی وارد شده صحیح نمی باشد.");
                    } else {
                        // Submission needs a stored token in PrefsManager; without one only a
                        // short toast is shown.
                        if (PrefsManager.getInstance().hasKey("token")) {

                            // The dialog is not cancelable, so the screen stays blocked until code
                            // with access to the public progressDialog field dismisses it, such as
                            // the callback handed this activity.
                            progressDialog = new ProgressDialog(FormAuthActivity.this, R.style.progressdialog);
                            progressDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage(getString(R.string.waiting));
                            progressDialog.show();

                            // Every text value is sent as a text/plain part, taken as typed
                            // without trimming. For the spinners, the visible text is sent as the
                            // name and the tag as the code.
                            RequestBody clientID = RequestBody.create(MediaType.parse("text/plain"), "YOUR_CLIENT_ID");
                            RequestBody security = RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_SECRET");
                            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getVersion());
                            RequestBody androidInfo = RequestBody.create(MediaType.parse("text/plain"), AppUtils.getDeviceInfo());
                            RequestBody requestBodyNationalCode = RequestBody.create(MediaType.parse("text/plain"), melliCodeInput.getText().toString());
                            RequestBody requestBodyFirstName = RequestBody.create(MediaType.parse("text/plain"), nameInput.getText().toString());
                            RequestBody requestBodyLastName = RequestBody.create(MediaType.parse("text/plain"), lastNameInput.getText().toString());
                            RequestBody requestBodyBirth_State = RequestBody.create(MediaType.parse("text/plain"), stateSpinner.getText().toString());
                            RequestBody requestBodyBirth_State_Code = RequestBody.create(MediaType.parse("text/plain"), stateSpinner.getTag().toString());
                            RequestBody requestBodyBirth_City = RequestBody.create(MediaType.parse("text/plain"), citySpinner.getText().toString());
                            RequestBody requestBodyBirth_City_Code = RequestBody.create(MediaType.parse("text/plain"), citySpinner.getTag().toString());
                            RequestBody requestBodyFatherName = RequestBody.create(MediaType.parse("text/plain"), fatherNameInput.getText().toString());
                            RequestBody requestBodyBirth_Year_Code = RequestBody.create(MediaType.parse("text/plain"), "");
                            RequestBody requestBodyPhone = RequestBody.create(MediaType.parse("text/plain"), mobileInput.getText().toString());
                            RequestBody requestBodyAddress = RequestBody.create(MediaType.parse("text/plain"), addressInput.getText().toString());

                            // Each chosen image is scaled down to fit 512x512 and re-encoded as
                            // JPEG at quality 80 before upload, so a 4000x3000 photo comes out
                            // about 512x384. If compression throws, the error is printed and that
                            // image is left out of the request.
                            File actualMelliCardImage = null;
                            try {
                                if (melliCardImagePath != null) {
                                    actualMelliCardImage = new Compressor(FormAuthActivity.this).setMaxWidth(512).setMaxHeight(512).setQuality(80)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(melliCardImagePath));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            File actualImage2 = null;
                            try {
                                if (certificateImagePath != null) {
                                    actualImage2 = new Compressor(FormAuthActivity.this).setMaxWidth(512).setMaxHeight(512).setQuality(80)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(certificateImagePath));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // A part is built only for an image that compressed successfully;
                            // otherwise null is passed. The request can therefore carry zero, one
                            // or two image parts, named MelliCardImage and CertificateImage.
                            MultipartBody.Part melliCardImageFile = null;
                            if (actualMelliCardImage != null) {
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), actualMelliCardImage);
                                melliCardImageFile = MultipartBody.Part.createFormData("MelliCardImage", actualMelliCardImage.getName(), requestFile);
                            }
                            MultipartBody.Part certificateImageFile = null;
                            if (actualImage2 != null) {
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), actualImage2);
                                certificateImageFile = MultipartBody.Part.createFormData("CertificateImage", actualImage2.getName(), requestFile);
                            }


                            // Arguments are positional, so their order must match the
                            // submitAuthForm parameter list; for both state and city the code
                            // comes before the name. The response is handled asynchronously by
                            // SubmitCallback.
                            ApiClient.getClient().create(ApiService.class).submitAuthForm(clientID,
                                    security, version, androidInfo, requestBodyNationalCode, requestBodyFirstName,
                                    requestBodyLastName, requestBodyBirth_State_Code, requestBodyBirth_State,
                                    requestBodyBirth_City_Code, requestBodyBirth_City, requestBodyFatherName,
                                    requestBodyBirth_Year_Code, requestBodyPhone, requestBodyAddress,
                                    melliCardImageFile, certificateImageFile).enqueue(new SubmitCallback(FormAuthActivity.this));
                        } else {
                            Toast.makeText(FormAuthActivity.this, "error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            melliCardImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // custom dialog
                    DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(FormAuthActivity.this);
                    // Builds a bottom sheet from dialog_photo, expanded, with wrapped height and a
                    // white background. The holder view is read after show() so its two option
                    // rows can get listeners.
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_photo));
                    dialogBuilder.setGravity(Gravity.BOTTOM);
                    FrameLayout.LayoutParams layoutParams = dialogBuilder.getContentParams();
                    layoutParams.gravity = Gravity.BOTTOM;
                    dialogBuilder.setExpanded(true);
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    dialogBuilder.setContentBackgroundResource(R.color.white);
                    final DialogPlus clickOwner = dialogBuilder.create();
                    clickOwner.show();


                    // Both the option rows and their text labels respond to taps; the labels only
                    // forward to the row's performClick, so the same logic runs either way.
                    final ConstraintLayout galleryConstraint = (ConstraintLayout) clickOwner.getHolderView().findViewById(R.id.constraintLayout_gallery_image);
                    final ConstraintLayout cameraConstraint = (ConstraintLayout) clickOwner.getHolderView().findViewById(R.id.constraintLayout_camera_image);
                    final TextView galleryText = clickOwner.getHolderView().findViewById(R.id.textView72);
                    final TextView cameraText = clickOwner.getHolderView().findViewById(R.id.textView721);

                    galleryConstraint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sheet closes before the picker starts; the chosen image comes
                            // back in onActivityResult under GALLERY_CODE.
                            clickOwner.dismiss();

                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(photoPickerIntent, GALLERY_CODE);
                        }
                    });
                    cameraConstraint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickOwner.dismiss();

                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File actualFile = null;
                            // Capture starts only when some app handles ACTION_IMAGE_CAPTURE;
                            // otherwise the tap only closes the sheet.
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                actualFile = null;
                                try {
                                    // The current path is saved before createMelliCardImageFile
                                    // overwrites melliCardImagePath with the new empty file, so a
                                    // cancelled capture can restore it. If creating the file
                                    // throws, the path is not overwritten and no camera is
                                    // launched.
                                    previousImagePath = melliCardImagePath;
                                    actualFile = createMelliCardImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File

                                }
                                // Continue only if the File was successfully created
                                if (actualFile != null) {
                                    // The camera writes into this file through a content URI from
                                    // FileProvider, and the authority string has to match the
                                    // provider declared for the app. The result carries no image,
                                    // so onActivityResult loads the file from melliCardImagePath.
                                    Uri photoUri = FileProvider.getUriForFile(FormAuthActivity.this, "driver.sabahbar.fileprovider", actualFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    startActivityForResult(takePictureIntent, CAMERA_CODE);
                                }
                            }

                        }
                    });
                    galleryText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            galleryConstraint.performClick();

                        }
                    });
                    cameraText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraConstraint.performClick();

                        }
                    });
                }
            });
            // Same sheet as the one above, for the certificate slot and its own request codes;
            // here the gallery option first asks for a read permission.
            certificateImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // custom dialog
                    DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(FormAuthActivity.this);
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_photo));
                    dialogBuilder.setGravity(Gravity.BOTTOM);
                    FrameLayout.LayoutParams layoutParams = dialogBuilder.getContentParams();
                    layoutParams.gravity = Gravity.BOTTOM;
                    dialogBuilder.setExpanded(true);
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    dialogBuilder.setContentBackgroundResource(R.color.white);
                    final DialogPlus clickOwner = dialogBuilder.create();
                    clickOwner.show();


                    final ConstraintLayout galleryConstraint = (ConstraintLayout) clickOwner.getHolderView().findViewById(R.id.constraintLayout_gallery_image);
                    final ConstraintLayout cameraConstraint = (ConstraintLayout) clickOwner.getHolderView().findViewById(R.id.constraintLayout_camera_image);
                    final TextView galleryText = clickOwner.getHolderView().findViewById(R.id.textView72);
                    final TextView cameraText = clickOwner.getHolderView().findViewById(R.id.textView721);

                    galleryConstraint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // API 33 and later ask for READ_MEDIA_IMAGES, earlier versions for
                            // READ_EXTERNAL_STORAGE. Once granted, both branches close the sheet
                            // and launch the same picker. On denial nothing is done, so the sheet
                            // stays open.
                            if (Build.VERSION.SDK_INT >= 33) {
                                PermissionListener permissionlistener = new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        try {
                                            clickOwner.dismiss();
                                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                            photoPickerIntent.setType("image/*");
                                            startActivityForResult(photoPickerIntent, GALLERY_CODE2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onPermissionDenied() {

                                    }

                                };
                                // The request is filled field by field, and check() runs last,
                                // after the listener, message and permissions are set.
                                PermissionRequest permissionRequest = new PermissionRequest();
                                permissionRequest.listener = permissionlistener;
                                permissionRequest.deniedMessage = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";
                                permissionRequest.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                                permissionRequest.check();
                            } else {
                                PermissionListener permissionlistener = new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        try {
                                            clickOwner.dismiss();
                                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                            photoPickerIntent.setType("image/*");
                                            startActivityForResult(photoPickerIntent, GALLERY_CODE2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onPermissionDenied() {

                                    }
                                };
                                PermissionRequest permissionRequest = new PermissionRequest();
                                permissionRequest.listener = permissionlistener;
                                permissionRequest.deniedMessage = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";
                                permissionRequest.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                                permissionRequest.check();
                            }

                        }
                    });
                    cameraConstraint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickOwner.dismiss();

                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File actualFile = null;
                            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                actualFile = null;
                                try {
                                    // Saved for the same reason as in the other slot:
                                    // createCertificateImageFile overwrites certificateImagePath
                                    // before the camera runs.
                                    previousImagePath = certificateImagePath;
                                    actualFile = createCertificateImageFile();
                                } catch (IOException ex) {
                                    // Error occurred while creating the File

                                }
                                // Continue only if the File was successfully created
                                if (actualFile != null) {
                                    Uri photoUri = FileProvider.getUriForFile(FormAuthActivity.this, "driver.sabahbar.fileprovider", actualFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    startActivityForResult(takePictureIntent, CAMERA_CODE2);
                                }
                            }

                        }
                    });
                    cameraText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cameraConstraint.performClick();


                        }
                    });
                    galleryText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            galleryConstraint.performClick();
                        }
                    });
                }
            });


            // The mobile field shows the stored number and is locked; the isAuth 1 branch may
            // overwrite it with the registered mobile.
            mobileInput.setText(PrefsManager.getInstance().getString("mobile"));
            mobileInput.setEnabled(false);
            // getExtras() is read without a null check, so starting this activity without extras
            // throws here and the outer catch skips the rest of setup.
            melliCodeInput.setText(getIntent().getExtras().getString("melliCode"));
            nameInput.setText(getIntent().getExtras().getString("name"));

            try {
                // The isAuth extra picks one of three states. 0 (also when the key is absent)
                // shows a fixed message and calls register; 1 locks the melli code and fills and
                // locks names and mobile from the register JSON; 2 shows auth_error and calls
                // register. Any other value leaves the banner hidden.
                if (getIntent().getExtras().getInt("isAuth", DEFAULT_VALUE) == 0) {
                    messageText.setText("شماره همراه وارد شده با اطلاعات سازمان مغایرت دارد تلفن همراه خود را اصلاح یا با تکمیل فرم و ارسال تصاویر کارت ملی و گواهینامه نسبت به احراز هویت خود اقدام نمایید.");
                    messageText.setVisibility(View.VISIBLE);
                    submitRegistration();
                } else if (getIntent().getExtras().getInt("isAuth", DEFAULT_VALUE) == 1) {
                    melliCodeInput.setEnabled(false);

                    messageText.setText("احراز هویت شما از سازمان حمل و نقل تایید گردید اطلاعات تکمیلی را وارد نمایید.");
                    messageText.setVisibility(View.VISIBLE);
                    Gson g = new Gson();
                    RegisterInfo registerInfo = new RegisterInfo();
                    // fromJson returns null when the register extra is missing, so the prefill is
                    // skipped. The RegisterInfo created on the line above is replaced either way.
                    registerInfo = g.fromJson(getIntent().getStringExtra("register"), RegisterInfo.class);
                    if (registerInfo != null) {
                        nameInput.setText(registerInfo.getName());
                        lastNameInput.setText(registerInfo.getLastName());
                        fatherNameInput.setText(registerInfo.getFatherName());
                        mobileInput.setText(registerInfo.getMobile());
                        nameInput.setEnabled(false);
                        lastNameInput.setEnabled(false);
                        fatherNameInput.setEnabled(false);
                        mobileInput.setEnabled(false);
                    }
                } else if (getIntent().getExtras().getInt("isAuth", DEFAULT_VALUE) == 2) {
                    messageText.setText(getResources().getString(R.string.auth_error));
                    messageText.setVisibility(View.VISIBLE);
                    submitRegistration();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_CANCELED is filtered. Any other result code is handled as a success. A
        // cancelled capture gives its slot back the image it had before.
        if (resultCode == RESULT_CANCELED) {
            // previousImagePath is shared by both slots, so it only holds the old path for the
            // capture started most recently.
            if (requestCode == CAMERA_CODE) melliCardImagePath = previousImagePath;
            if (requestCode == CAMERA_CODE2) certificateImagePath = previousImagePath;
            return;
        }
        File imgFile;
        // A camera result is read from the file chosen before launch, since the capture intent
        // returns no data URI.
        if (requestCode == CAMERA_CODE) {
            imgFile = new File(melliCardImagePath);
            Glide.with(this).load(imgFile).centerCrop().into(melliCardImageView);

        } else if (requestCode == CAMERA_CODE2) {
            imgFile = new File(certificateImagePath);
            Glide.with(this).load(imgFile).centerCrop().into(certificateImageView);

        }

        // A gallery result is copied into a file through SessionStore.getFileFromUri. Any failure,
        // including a null data intent, is printed, and the slot keeps its previous path.
        if (requestCode == GALLERY_CODE) {
            try {
                final Uri imageUri = data.getData();
                // The preview and the upload both use the file copied from the URI, which needs
                // no MediaStore DATA column.
                File selectedPath = SessionStore.getFileFromUri(this, imageUri);
                Glide.with(this).load(selectedPath).centerCrop().into(melliCardImageView);
                // The path is assigned after the preview is started.
                melliCardImagePath = selectedPath.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == GALLERY_CODE2) {
            try {
                final Uri imageUri = data.getData();
                File selectedPath = SessionStore.getFileFromUri(this, imageUri);
                Glide.with(this).load(selectedPath).centerCrop().into(certificateImageView);
                certificateImagePath = selectedPath.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }// activity result

    //For Get Absolute path of image
    public final String getPathFromUri(Uri uri) {
        // Reads the MediaStore DATA column from the first row for the URI and returns null when
        // the query gives no cursor. getColumnIndexOrThrow throws if the provider has no such
        // column.
        String[] projection = {MediaStore.Images.Media.DATA};
        String result = null;
        ContentResolver cr = getContentResolver();
        cr = getApplicationContext().getContentResolver();
        Cursor cursor = cr.query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }


    /**
     * Creates an empty, uniquely named file of the form JPEG_yyyyMMdd_HHmmss_ plus a random part
     * and .jpg in the app's external Pictures directory. If that directory is null,
     * File.createTempFile uses the system temp directory. Locale.ENGLISH keeps the digits ASCII
     * whatever the device locale. As a side effect it sets melliCardImagePath, which the camera
     * flow relies on.
     */
    public final File createMelliCardImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File actualFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        melliCardImagePath = actualFile.getAbsolutePath();
        return actualFile;
    }

    /**
     * Works like createMelliCardImageFile but records the new path in certificateImagePath.
     */
    public final File createCertificateImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File actualFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        certificateImagePath = actualFile.getAbsolutePath();
        return actualFile;
    }

    /**
     * Shows a non-cancelable progress dialog and sends a register request with the client id,
     * secret, device info and version; here device info comes before version, the reverse of the
     * multipart call. RegisterCallback gets the activity to handle the reply.
     */
    public final void submitRegistration(){
        progressDialog = new ProgressDialog(FormAuthActivity.this, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();

        ApiClient.getClient().create(ApiService.class).register("YOUR_CLIENT_ID", "YOUR_API_SECRET",
                AppUtils.getDeviceInfo(),
                AppUtils.getVersion()).enqueue(new RegisterCallback(FormAuthActivity.this));
    }
}
