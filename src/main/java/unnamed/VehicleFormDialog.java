/*
 * A dialog fragment for adding or editing a driver's vehicle, chosen by its Mode argument. Mode 0
 * starts with only the smart-number field; a successful search fills and reveals the form, and the
 * add handler then submits it. Any other Mode prefills every field from arguments and wires the
 * next button to the update handler. The listener classes reach into this fragment's public
 * widgets and fields, so onCreateView must bind the views before any of them run. Spinner items
 * come from two local tables, and updateSectionVisibility shows only the height options allowed
 * for the chosen capacity and loader.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import driver.customviews.CustomSpinner;
import driver.sabahbar.R;

import java.util.ArrayList;

public class VehicleFormDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to 200 on success and 500 on failure by the click and response listeners, just before
     * they call showResultDialog.
     */
    public int statusCode;
    /**
     * Stays -1 until an add starts. AddClickListener then sets 1 when no vehicle is selected yet
     * and 0 otherwise, and AddSuccessListener stores that as Selected.
     */
    public int activeState = -1;
    /**
     * Built in onAttach, shown by each click handler and dismissed by every response listener.
     */
    public ProgressDialog progressDialog;
    /**
     * The context from onAttach, used for toasts, the request queue and the input method service.
     */
    public Context context;
    public CustomSpinner capacitySpinner;
    public CustomSpinner loaderSpinner;
    public TextInputEditText smartNumberInput;
    public TextInputLayout smartNumberParent;
    public EditText widthInput;
    public EditText heightInput;
    public EditText capacityInput;
    public TextView smartNumberLabel;
    public ImageButton searchButton;
    public ViewGroup contentLayout;
    public ViewGroup buttonLayout;
    public ViewGroup headersLayout;
    public ViewGroup inputLayout;
    /**
     * Driver record loaded in onCreateView; its melliCode goes into the search URL and into both
     * POST bodies.
     */
    public ActionCallback driverInfo;
    public final VehicleRepository vehicleRepository = new VehicleRepository();
    /**
     * Created together with the fragment; it touches the widgets only when clicked, by which time
     * onCreateView has bound them.
     */
    public final UpdateClickListener updateListener = new UpdateClickListener(this);
    public TextView carTagLabel;
    public AppCompatCheckBox height136CheckBox;
    public AppCompatCheckBox height6CheckBox;
    public AppCompatCheckBox heightCollapseCheckBox;
    public AppCompatCheckBox heightRollCheckBox;
    public AppCompatCheckBox heightGlassCheckBox;
    public AppCompatCheckBox heightTubeCheckBox;
    /**
     * Empty until a successful search stores the returned VIN; only the add path sends it.
     */
    public String vin = "";
    public ViewGroup parentHeight136Layout;
    public ViewGroup parentHeight6Layout;
    public ViewGroup parentHeightCollapseLayout;
    public ViewGroup parentHeightRollLayout;
    public ViewGroup parentHeightGlassLayout;
    public ViewGroup parentHeightTubeLayout;
    /**
     * Wired to the next button only when Mode is 0.
     */
    public final AddClickListener addListener = new AddClickListener(this);
    /**
     * Both lists are rebuilt in onCreateView from the local tables and searched by id text when
     * restoring or looking up a vehicle.
     */
    public ArrayList<SpinnerItem> capacity = new ArrayList<>();
    public ArrayList<SpinnerItem> loaderType = new ArrayList<>();

    /**
     * @param dialog  instance
     * @param type    0 = error dialog | 1 = success dialog
     * @param message message to display
     */
    public static void showResultDialog(VehicleFormDialog dialog, int type, String message) {
        // The dialog is built on the fragment's activity, so the fragment must still be attached
        // when a response arrives.
        Dialog resultDialog = new Dialog(dialog.getActivity());
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.dialog_register_turn);
        resultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        resultDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView responseLabel = resultDialog.findViewById(R.id.lblResponce);
        ImageView statusImage = resultDialog.findViewById(R.id.img_Status);
        Button okButton = resultDialog.findViewById(R.id.btnSubmit);

        // Type values other than 1 and 0 leave the layout's default image in place.
        switch (type) {
            case 1: {
                statusImage.setImageResource(R.drawable.ic_check);
                break;
            } case 0: {
                statusImage.setImageResource(R.drawable.bg_btn_cancel);
                break;
            }
        }
        responseLabel.setText(message);
        // The OK button gets a ResultDialogDismissListener holding both the form and this result
        // dialog.
        okButton.setOnClickListener(new ResultDialogDismissListener(dialog, resultDialog));
        resultDialog.show();
    }

    /**
     * Shows each height option only for the capacity and loader ids that allow it, and does
     * nothing while either spinner tag is null. For example, capacity 5 with loader 8 shows 136,
     * roll, tube and glass, and hides 6 and collapse. Capacity 3 with loader 13 shows 6, collapse
     * and glass. Hiding a section leaves its checkbox state as it was, and getParams still sends
     * that state.
     */
    public static void updateSectionVisibility(VehicleFormDialog dialog) {
        if (dialog.loaderSpinner.getTag() != null && dialog.capacitySpinner.getTag() != null) {
            // A tag that is not numeric text, such as "", makes Integer.valueOf throw
            // NumberFormatException.
            int loaderSpinnerValue = Integer.valueOf(dialog.loaderSpinner.getTag().toString());
            int capacitySpinnerValue = Integer.valueOf(dialog.capacitySpinner.getTag().toString());
            if (capacitySpinnerValue == 5 && (loaderSpinnerValue == 8 || loaderSpinnerValue == 10)) {
                dialog.parentHeight136Layout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeight136Layout.setVisibility(View.GONE);
            }
            if (capacitySpinnerValue == 3 && loaderSpinnerValue == 13) {
                dialog.parentHeight6Layout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeight6Layout.setVisibility(View.GONE);
            }
            if (loaderSpinnerValue == 13) {
                dialog.parentHeightCollapseLayout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeightCollapseLayout.setVisibility(View.GONE);
            }
            if (loaderSpinnerValue == 2 || loaderSpinnerValue == 8 || loaderSpinnerValue == 10) {
                dialog.parentHeightRollLayout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeightRollLayout.setVisibility(View.GONE);
            }

            if (loaderSpinnerValue == 8 || loaderSpinnerValue == 10) {
                dialog.parentHeightTubeLayout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeightTubeLayout.setVisibility(View.GONE);
            }

            if (loaderSpinnerValue == 13 || loaderSpinnerValue == 8 || loaderSpinnerValue == 10 || loaderSpinnerValue == 14 || loaderSpinnerValue == 15) {
                dialog.parentHeightGlassLayout.setVisibility(View.VISIBLE);
            } else {
                dialog.parentHeightGlassLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns true when the capacity, width or height text is empty, or when either spinner still
     * has a null tag. The smart number and the checkboxes are not tested. Every test runs, and one
     * empty field is enough: width "" with everything else filled returns true.
     */
    public final boolean hasEmptyFields() {
        boolean isValuesEmpty = false;
        if (capacityInput.length() == 0) {
            isValuesEmpty = true;
        }
        if (widthInput.length() == 0) {
            isValuesEmpty = true;
        }
        if (heightInput.length() == 0) {
            isValuesEmpty = true;
        }
        if (capacitySpinner.getTag() == null) {
            isValuesEmpty = true;
        }
        if (loaderSpinner.getTag() == null) {
            isValuesEmpty = true;
        }
        return isValuesEmpty;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept here because listeners and watchers later need a context for the request queue,
        // toasts and system services.
        this.context = context;
        // Created once per attach. Because it is not cancelable, back presses and outside touches
        // do not close it; the listeners dismiss it.
        progressDialog = new ProgressDialog(context, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.setCancelable(false);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the window gets its content, as requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_addvehicle2, container, false);
        // Loaded before any listener is attached, since every request reads driverInfo.melliCode.
        this.driverInfo = DatabaseHelper.loadUserInfo();
        Toolbar toolbar = root.findViewById(R.id.toolbar_header1);
        TextView title = root.findViewById(R.id.tv_title);
        Button dismissButton = root.findViewById(R.id.btnDismiss);
        Button nextButton = root.findViewById(R.id.btnNext);
        this.searchButton = root.findViewById(R.id.btnSearch);

        this.carTagLabel = root.findViewById(R.id.lblCarTag);
        this.smartNumberLabel = root.findViewById(R.id.lblSmartNumber);
        this.smartNumberInput = root.findViewById(R.id.txtSmartNumber);
        this.widthInput = root.findViewById(R.id.txtWidth);
        this.heightInput = root.findViewById(R.id.txtHeight);
        this.capacityInput = root.findViewById(R.id.txtCapacity);
        this.smartNumberParent = root.findViewById(R.id.txtSmartNumberParent);
        this.loaderSpinner = root.findViewById(R.id.lstLoader);
        this.capacitySpinner = root.findViewById(R.id.lstCapacity);
        this.contentLayout = root.findViewById(R.id.lyContent);
        this.buttonLayout = root.findViewById(R.id.lyButton);
        this.headersLayout = root.findViewById(R.id.lyHeaders);
        this.inputLayout = root.findViewById(R.id.textInputLayout);

        // Both spinners start with the placeholder title and a null tag, the state that
        // hasEmptyFields treats as unselected.
        this.capacitySpinner.setTitle("انتخاب کنید");
        this.capacitySpinner.setTag(null);
        this.loaderSpinner.setTitle("انتخاب کنید");
        this.loaderSpinner.setTag(null);
        capacity = new ArrayList<>();
        new ArrayList<>();
        Cursor capacityCursor = null;
        ArrayList<VehicleTypeRecord> capacityData;
        // Rows of VehicleCapacity ordered by ID become SpinnerItems built from ID and Type. The
        // cursor is closed on both the normal path and the failing one.
        try {
            capacityData = new ArrayList<>();
            capacityCursor = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleCapacity Order By ID", null);
            while (capacityCursor.moveToNext()) {
                VehicleTypeRecord record = new VehicleTypeRecord();
                record.id = capacityCursor.getInt(capacityCursor.getColumnIndex("ID"));
                record.type = capacityCursor.getString(capacityCursor.getColumnIndex("Type"));
                capacityCursor.getString(capacityCursor.getColumnIndex("EnglishType"));
                capacityData.add(record);
            }
            capacityCursor.close();
        } catch (Exception exception) {
            if (capacityCursor != null) {
                capacityCursor.close();
            }
            exception.printStackTrace();
            capacityData = null;
        }
        for (int i = 0; i < capacityData.size(); i++) {
            capacity.add(new SpinnerItem(capacityData.get(i).id, capacityData.get(i).type));
        }
        this.capacitySpinner.setItems(this.getActivity(), capacity, 2);


        loaderType = new ArrayList<>();
        Cursor loaderCursor = null;
        ArrayList<VehicleTypeRecord> loaderTypeData = null;
        // Same load for VehicleLoaderType. loaderTypeData is assigned only after the whole cursor
        // has been read.
        try {
            ArrayList<VehicleTypeRecord> records = new ArrayList<>();
            loaderCursor = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleLoaderType Order By ID", null);
            while (loaderCursor.moveToNext()) {
                VehicleTypeRecord record = new VehicleTypeRecord();
                record.id = loaderCursor.getInt(loaderCursor.getColumnIndex("ID"));
                record.type = loaderCursor.getString(loaderCursor.getColumnIndex("Type"));
                loaderCursor.getString(loaderCursor.getColumnIndex("EnglishType"));
                records.add(record);
            }
            loaderCursor.close();
            loaderTypeData = records;
        } catch (Exception exception) {
            if (loaderCursor != null) {
                loaderCursor.close();
            }
            exception.printStackTrace();
        }
        for (int i = 0; i < loaderTypeData.size(); i++) {
            loaderType.add(new SpinnerItem(loaderTypeData.get(i).id, loaderTypeData.get(i).type));
        }
        this.loaderSpinner.setItems(getActivity(), loaderType, 2);

        // Both watchers are registered before the edit-mode prefill further down sets the spinner
        // text.
        this.loaderSpinner.addTextChangedListener(new LoaderSpinnerTextWatcher(this));
        this.capacitySpinner.addTextChangedListener(new CapacitySpinnerTextWatcher(this));

        this.height136CheckBox = root.findViewById(R.id.chk_height_136);
        this.height6CheckBox = root.findViewById(R.id.chk_height_6);
        this.heightCollapseCheckBox = root.findViewById(R.id.chk_height_collapse);
        this.heightRollCheckBox = root.findViewById(R.id.chk_height_roll);
        this.heightGlassCheckBox = root.findViewById(R.id.chk_height_glass);
        this.heightTubeCheckBox = root.findViewById(R.id.chk_height_tube);
        this.parentHeight136Layout = root.findViewById(R.id.parent_chk_height_136);
        this.parentHeight6Layout = root.findViewById(R.id.parent_chk_height_6);
        this.parentHeightCollapseLayout = root.findViewById(R.id.parent_chk_height_collapse);
        this.parentHeightRollLayout = root.findViewById(R.id.parent_chk_height_roll);
        this.parentHeightGlassLayout = root.findViewById(R.id.parent_chk_height_glass);
        this.parentHeightTubeLayout = root.findViewById(R.id.parent_chk_height_tube);

        // Listeners
        this.smartNumberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchButton.performClick();
                    return true;
                }
                return false;
            }
        });

        this.smartNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reaching seven characters starts a search without a button press; clearing the
                // field gives length 0 and starts none.
                if (smartNumberInput.length() == 7) {
                    searchButton.performClick();
                }
            }
        });

        // Arguments must be set, since this reads them without a null check. Bundle.getByte
        // returns 0 when Mode is missing or was not stored as a byte, which selects add mode.
        if (this.getArguments().getByte("Mode") != 0) {
            nextButton.setOnClickListener(updateListener);
            // The label becomes its current text plus a space and "<tag>ایران<series>"; tag
            // "12345" with series 67 appends "12345ایران67".
            carTagLabel.setText(carTagLabel.getText().toString() + " " +
                    this.getArguments().getString("txtCarTag") + "ایران" +
                    this.getArguments().getInt("txtCarTagSeries"));
            // Uses the same format as search results, so UpdateClickListener can split it on the
            // separator.
            carTagLabel.setTag(this.getArguments().getString("txtCarTag") + "ایران" + this.getArguments().getInt("txtCarTagSeries"));
            this.smartNumberLabel.setText(this.smartNumberLabel.getText().toString() + " " + this.getArguments().getString("txtSmartNumber"));
            this.smartNumberInput.setText(this.getArguments().getString("txtSmartNumber"));
            // Floats appear as Java prints them: 2.5f gives "2.5" and 3f gives "3.0".
            this.widthInput.setText(String.valueOf(this.getArguments().getFloat("txtWidth")));
            this.heightInput.setText(String.valueOf(this.getArguments().getFloat("txtHeight")));
            this.capacityInput.setText(String.valueOf(this.getArguments().getFloat("txtCapacity")));

            this.height136CheckBox.setChecked(this.getArguments().getBoolean("chk_height_136"));
            this.height6CheckBox.setChecked(this.getArguments().getBoolean("chk_height_6"));
            this.heightCollapseCheckBox.setChecked(this.getArguments().getBoolean("chk_height_collapse"));
            this.heightRollCheckBox.setChecked(this.getArguments().getBoolean("chk_height_roll"));
            this.heightGlassCheckBox.setChecked(this.getArguments().getBoolean("chk_height_glass"));
            this.heightTubeCheckBox.setChecked(this.getArguments().getBoolean("chk_height_tube"));

            // Matches the stored id as text, so capacity 5 matches the item with id "5". Without a
            // match, the tag stays null and hasEmptyFields blocks saving.
            for (int i = 0; i < capacity.size(); i++) {
                if (capacity.get(i).id.equals(String.valueOf(this.getArguments().getInt("txtVehicleCapacityID")))) {
                    this.capacitySpinner.setTag(capacity.get(i).id);
                    this.capacitySpinner.setText(capacity.get(i).title);
                    break;
                }
            }

            for (int i = 0; i < loaderType.size(); i++) {
                if (loaderType.get(i).id.equals(String.valueOf(this.getArguments().getInt("txtVehicleLoaderID")))) {
                    this.loaderSpinner.setTag(loaderType.get(i).id);
                    this.loaderSpinner.setText(loaderType.get(i).title);
                    break;
                }
            }

            // Edit mode skips the search: the number is locked and the full form is shown at once.
            this.smartNumberInput.setEnabled(false);
            this.inputLayout.setVisibility(View.GONE);
            this.headersLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            // Add mode starts with only the number field; SearchSuccessListener reveals the rest
            // after a successful lookup.
            nextButton.setOnClickListener(addListener);
        }
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Attached only after the prefill, so if the prefilled number has length 7, the watcher's
        // performClick at that point finds no listener and no search starts.
        this.searchButton.setOnClickListener(new SearchClickListener(this, nextButton));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Returns quietly when the window or the activity's resources are missing.
            if (this.getDialog().getWindow() == null) {
                return;
            } else if (this.getActivity() == null || this.getActivity().getResources() == null) {
                return;
            }
            // Add mode keeps a full-width dialog sized to its content; edit mode uses the gray
            // full-screen window that a successful search also applies.
            if (this.getArguments() != null && this.getArguments().getByte("Mode") == 0) {
                this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(this.getActivity().getResources().getColor(R.color.graylight)));
                this.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception exception) {
            // Any styling failure is printed, and a toast is shown only while the fragment still
            // has an activity.
            exception.printStackTrace();
            if (this.getActivity() != null) {
                Toast.makeText(context, "در ثبت ناوگان جدید خطا به وجود آمد لطفا مجددا تلاش بفرمائید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the app moves to the background, not only when the
        // dialog is dismissed.
        this.smartNumberInput.setText("");
    }
}
