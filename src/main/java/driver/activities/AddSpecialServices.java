/*
 * Collects a special-service request from four pickers (origin state, destination states, vehicle
 * capacity and loader type) and sends it to the server when Continue is pressed. onCreate loads
 * state, capacity and loader-type lists from the local SQLite tables and attaches text watchers to
 * each picker. Each watcher updates a caption and a clear icon next to its picker. Every picker's
 * tag holds the current selection and starts at -1 for "nothing chosen". Changing the capacity
 * text calls updateLoaderTypes, which rebuilds the loader-type choices for that capacity, so the
 * loader picker depends on the capacity picker being set first.
 */
package driver.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.customviews.CustomSpinner;
import driver.customviews.CustomSpinnerState;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.customviews.SearchableSpinnerCityCheckbox;
import driver.customviews.SearchableSpinnerIconsVehicle;
import driver.sabahbar.R;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.SpinnerItem;
import unnamed.SpinnerItem2;

/**
 * Screen for adding a special service; all state lives in its view fields and the four lists
 * below, and the watchers set up in onCreate keep them in step.
 */
public class AddSpecialServices extends BaseActivity {
    public ConstraintLayout originLayout, destinationLayout, loaderTypeLayout, capacityLayout;
    public static final int INITIAL_INDEX = 0;
    public TextView loaderTypeText, capacityText, sourceText;
    public ImageView loaderTypeImage, capacityImage, destinationImage, sourceImage;
    public Button continueButton;
    public CustomSpinnerState originSpinner;
    public CustomSpinner capacitySpinner, loaderTypeSpinner;
    public SearchableSpinnerIconsVehicle vehicleCapacitySpinner;
    public SearchableSpinnerCityCheckbox destinationSpinner;
    public SearchableSpinnerCheckbox vehicleLoaderSpinner;
    /**
     * Capacity choices read from the VehicleCapacity table, with an "all" entry at index 0; filled
     * once in onCreate and handed to capacitySpinner.
     */
    public final ArrayList<SpinnerItem> capacityItems = new ArrayList<>();
    /**
     * Loader-type choices read from the VehicleLoaderType table, with the same leading "all"
     * entry; filled once in onCreate for loaderTypeSpinner.
     */
    public final ArrayList<SpinnerItem> loaderTypeItems = new ArrayList<>();
    /**
     * Ids of the states currently named in the destination picker's comma-separated text, in
     * state-table order; rebuilt from scratch on every destination text change.
     */
    public final ArrayList<String> selectedDestinationIds = new ArrayList<>();
    /**
     * Titles matching selectedDestinationIds entry by entry, so index i in both lists refers to
     * the same state.
     */
    public final ArrayList<String> selectedDestinationNames = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_special_services);

        continueButton = findViewById(R.id.btn_continue);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon is handled by ActionClickListener, which receives this
        // activity and 0.
        toolbar.setNavigationOnClickListener(new ActionClickListener(AddSpecialServices.this, 0));

        // Submits the request asynchronously through the Retrofit-style ApiService and hands the
        // reply to AddSpecialServicesCallback. No selection is checked here, so any picker still
        // tagged -1 is sent as "-1".
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four trailing arguments are the pickers' tags turned into strings, in the
                // order origin, destinations, loader type, capacity.
                ApiClient.getClient().create(ApiService.class).addSpecialService("YOUR_API_USER",
                        "YOUR_API_KEY", AppUtils.mobile(), AppUtils.deviceToken(), originSpinner.getTag().toString(), destinationSpinner.getTag().toString(), vehicleLoaderSpinner.getTag().toString(), vehicleCapacitySpinner.getTag().toString())
                        .enqueue(new AddSpecialServicesCallback(AddSpecialServices.this));
            }
        });
        TextView destinationText = findViewById(R.id.txv_des);
        vehicleLoaderSpinner = (SearchableSpinnerCheckbox) findViewById(R.id.spinner_vehicle_loader_type);
        vehicleCapacitySpinner = (SearchableSpinnerIconsVehicle) findViewById(R.id.spinner_vehicle_capacity);
        originLayout = findViewById(R.id.constraint_origin);
        loaderTypeLayout = findViewById(R.id.constraint_loaderType);
        destinationLayout = findViewById(R.id.constraint_des);
        capacityLayout = findViewById(R.id.constraint_capacity);
        destinationSpinner = findViewById(R.id.spinner_des);
        // A tag of "-1" marks a picker with no selection; the clear icons reset it to this value
        // and the loader-type click handler tests for it.
        destinationSpinner.setTag("-1");
        vehicleLoaderSpinner.setTag("-1");
        vehicleCapacitySpinner.setTag("-1");
        sourceText = findViewById(R.id.txv_source);
        loaderTypeText = findViewById(R.id.txv_loaderType);
        capacityText = findViewById(R.id.txv_capacity);
        capacityImage = findViewById(R.id.img_capacity);
        destinationImage = findViewById(R.id.img_des);
        loaderTypeImage = findViewById(R.id.img_loader_type);
        sourceImage = findViewById(R.id.img_source);
        originSpinner = findViewById(R.id.csOrigin);
        // The origin and both CustomSpinner tags start as the Integer -1, not the String "-1".
        // Their toString() still yields "-1", so the submit call sends the same text either way.
        originSpinner.setTag(-1);
        originSpinner.setTitle("انتخاب");
        originSpinner = findViewById(R.id.csOrigin);
        loaderTypeSpinner = findViewById(R.id.csLoaderTypeID);
        capacitySpinner = findViewById(R.id.csCapacity);
        capacitySpinner.setTag(-1);
        capacitySpinner.setTitle("انتخاب");
        loaderTypeSpinner.setTag(-1);
        loaderTypeSpinner.setTitle("انتخاب");
        // Fixed capacity catalogue with ids "1" to "6". Each title must match a case label in
        // updateLoaderTypes exactly, or the loader list for that capacity comes out empty.
        ArrayList<SpinnerItem2> items = new ArrayList<>();
        items.add(new SpinnerItem2("1", "وانت", "نیسان و مزدا", R.drawable.truck, true));
        items.add(new SpinnerItem2("2", "کامیونت 2 تا 3 تن", "مینی کامیون", R.drawable.truck, true));
        items.add(new SpinnerItem2("3", "کامیون 4 تا 5 تن", "خاور و 911", R.drawable.truck, true));
        items.add(new SpinnerItem2("4", "کامیون تا 10 تن", "تک", R.drawable.truck, true));
        items.add(new SpinnerItem2("5", "کامیون تا 15 تن", "جفت", R.drawable.truck, true));
        items.add(new SpinnerItem2("6", "کامیون تا 28 تن", "تریلی", R.drawable.truck, true));
        vehicleCapacitySpinner.setData(items);


        // First capacity watcher. beforeTextChanged restores the default caption and shows the
        // clear icon; afterTextChanged then overrides both for the final text.
        vehicleCapacitySpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                capacityText.setText("ظرفیت");
                capacityImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The placeholder "انتخاب" means nothing is selected, so the caption is emptied
                // and the clear icon hidden; any other text is shown as the caption.
                if (s.toString().trim().equals("انتخاب")) {
                    capacityText.setText("");
                    capacityImage.setVisibility(View.INVISIBLE);
                } else {
                    capacityText.setText(s.toString());
                    capacityImage.setVisibility(View.VISIBLE);
                }

                // Every capacity change rebuilds the loader-type choices, so a new capacity
                // replaces the loader list shown earlier.
                updateLoaderTypes(AddSpecialServices.this);
            }
        });

        // Second watcher on the same picker with the same afterTextChanged body. Both run on each
        // change, so updateLoaderTypes is called twice per edit with the same result.
        vehicleCapacitySpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().equals("انتخاب")) {
                    capacityText.setText("");
                    capacityImage.setVisibility(View.INVISIBLE);
                } else {
                    capacityText.setText(s.toString());
                    capacityImage.setVisibility(View.VISIBLE);
                }

                updateLoaderTypes(AddSpecialServices.this);
            }
        });


        // Clear icon for capacity. Resetting the text to the placeholder fires the watchers above,
        // which hide the icon and empty the loader list, because the placeholder reaches the
        // default case of updateLoaderTypes.
        capacityImage.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View v) {
                vehicleCapacitySpinner.setTag("-1");
                vehicleCapacitySpinner.setText("انتخاب");
            }
        });


        ArrayList<SpinnerItem> importedOriginForDestination = new ArrayList<>();
        // Column 0 is read as the integer state id and column 1 as its name. The same list then
        // feeds both the origin picker and the destination picker.
        Cursor originDataCursor = DatabaseHelper.database.rawQuery("SELECT StateXID, StateName FROM State", null);
        while (originDataCursor.moveToNext()) {
            importedOriginForDestination.add(new SpinnerItem(originDataCursor.getInt(0), originDataCursor.getString(1)));
        }
        originDataCursor.close();
        originSpinner.setItems(AddSpecialServices.this, importedOriginForDestination, 2);
        ArrayList<SpinnerItem2> destinationItems = new ArrayList<>();
        for (int i = 0; i < importedOriginForDestination.size(); i++) {


            // Destination entries reuse each state's id as a string and its title, with an empty
            // subtitle and the back-arrow icon, and pass false where the capacity items pass true.
            destinationItems.add(new SpinnerItem2(String.valueOf(importedOriginForDestination.get(i).id), importedOriginForDestination.get(i).title, "", R.drawable.ic_btn_back, false));


        }
        destinationSpinner.setData(destinationItems);



        // The destination picker shows its selection as comma-separated state names; this watcher
        // maps that text back to ids and updates the caption and clear icon.
        destinationSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                destinationText.setText("مقصد");
                destinationImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both lists are cleared first, so they always reflect only the current text and
                // never build up across edits.
                selectedDestinationIds.clear();
                selectedDestinationNames.clear();
                // Example: the text "A, B" splits into "A" and " B". Trimming on both sides lets "
                // B" still match a state titled "B".
                String[] destTxt = destinationSpinner.getText().toString().split(",");

                // The outer loop walks the states and the inner break stops after the first match.
                // Each state is therefore added at most once, and the result follows state-table
                // order rather than the order in the text. The placeholder matches no state and
                // leaves both lists empty.
                for (int i = 0; i < importedOriginForDestination.size(); i++) {
                    for (String dest : destTxt) {
                        if (importedOriginForDestination.get(i).title.trim().equals(dest.trim())) {
                            selectedDestinationIds.add(String.valueOf(importedOriginForDestination.get(i).id));
                            selectedDestinationNames.add(importedOriginForDestination.get(i).title);
                            break;
                        }
                    }
                }

                // Unlike the capacity caption, the destination caption falls back to its heading
                // text rather than becoming empty when nothing is chosen.
                if (s.toString().trim().equals("انتخاب")) {
                    destinationText.setText("مقصد");
                    destinationImage.setVisibility(View.INVISIBLE);
                } else {

                    destinationText.setText(s.toString());
                    destinationImage.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing the destination resets the tag and text. The watcher then empties the id and
        // name lists and hides this icon.
        destinationImage.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View v) {
                destinationSpinner.setTag("-1");
                destinationSpinner.setText("انتخاب");
            }
        });
        // OriginItems is another name for the capacityItems field, not a copy, so the rows added
        // below end up in the field.
        ArrayList<SpinnerItem> OriginItems = capacityItems;
        // The "all" entry with id "-1" comes first, ahead of the table rows.
        OriginItems.add(new SpinnerItem("-1", "همه"));
        Cursor DeliveryDataCursor = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleCapacity", null);
        while (DeliveryDataCursor.moveToNext()) {

            // With SELECT * the indexes depend on the table's column order: column 2 is taken as
            // the item id and column 1 as its title.
            OriginItems.add(new SpinnerItem(DeliveryDataCursor.getString(2), DeliveryDataCursor.getString(1)));
        }
        DeliveryDataCursor.close();
        capacitySpinner.setItems(AddSpecialServices.this, OriginItems, 2);
        // Same pattern for loader types: alias the field, prepend "all" with id "-1", then add
        // rows using columns 2 and 1.
        ArrayList<SpinnerItem> OriginItems2 = loaderTypeItems;
        OriginItems2.add(new SpinnerItem("-1", "همه"));
        Cursor DeliveryDataCursor2 = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleLoaderType", null);
        while (DeliveryDataCursor2.moveToNext()) {

            OriginItems2.add(new SpinnerItem(DeliveryDataCursor2.getString(2), DeliveryDataCursor2.getString(1)));
        }
        DeliveryDataCursor2.close();
        loaderTypeSpinner.setItems(AddSpecialServices.this, OriginItems2, 2);


        // Each row layout forwards taps to its picker, so the whole row acts as the picker's hit
        // area.
        capacityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleCapacitySpinner.performClick();

            }
        });
        originLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                originSpinner.performClick();

            }
        });
        destinationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                destinationSpinner.performClick();
            }
        });
        loaderTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capacity must be chosen first: a null tag or "-1" shows a toast asking for
                // the capacity instead of opening the loader picker.
                boolean top = vehicleCapacitySpinner.getTag() == null || vehicleCapacitySpinner.getTag().toString().equals("-1");
                if (top) {
                    Toast.makeText(AddSpecialServices.this, "لطفا ابتدا ظرفیت را مشخص کنید.", Toast.LENGTH_SHORT).show();
                } else {
                    vehicleLoaderSpinner.performClick();
                }

            }
        });


        // Updates the loader-type caption and clear icon. This watcher does not touch the tag,
        // which is read on submit.
        vehicleLoaderSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().equals("انتخاب")) {
                    loaderTypeText.setText("");
                    loaderTypeImage.setVisibility(View.INVISIBLE);
                } else if (s.toString().trim().equals("نوع بارگیر")) {
                    loaderTypeText.setText("");
                    loaderTypeImage.setVisibility(View.INVISIBLE);

                } else {
                    loaderTypeText.setText(s.toString());
                    loaderTypeImage.setVisibility(View.VISIBLE);
                }


            }
        });
        // Clearing the loader type only resets this picker. The choices from updateLoaderTypes
        // stay in place, so a new pick is still possible without changing capacity.
        loaderTypeImage.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View v) {
                vehicleLoaderSpinner.setTag("-1");
                vehicleLoaderSpinner.setText("انتخاب");
            }
        });


        // Origin caption handling. As with destination, the placeholder restores the heading and
        // hides the clear icon, and any other text becomes the caption.
        originSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sourceText.setText("مبدا");
                sourceImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().equals("انتخاب")) {
                    sourceText.setText("مبدا");
                    sourceImage.setVisibility(View.INVISIBLE);
                } else {
                    sourceText.setText(s.toString());
                    sourceImage.setVisibility(View.VISIBLE);

                }
            }
        });

        // Resets origin to the String "-1" and the placeholder, and the watcher then hides this
        // icon.
        sourceImage.setOnClickListener(new View.OnClickListener(

        ) {
            @Override
            public void onClick(View v) {
                originSpinner.setTag("-1");
                originSpinner.setText("انتخاب");
            }
        });


    }

    /**
     * Static helper that reads the capacity picker's visible text on the given activity and
     * replaces the loader picker's choices with a fixed list for that capacity. It does not read
     * the capacity tag, so only the displayed title decides the list.
     */
    public static void updateLoaderTypes(AddSpecialServices addSpecialServices) {
        ArrayList<SpinnerItem2> newItems = new ArrayList<>();

        // Fill the loader types that fit the selected vehicle capacity
        String selectedValue = addSpecialServices.vehicleCapacitySpinner.getText().toString();
        // The switch compares the exact text, untrimmed, so a title with extra spaces or a changed
        // spelling reaches the default case.
        switch (selectedValue) {
            case "کامیونت 2 تا 3 تن":
                // Loader entries carry an empty id, the truck icon and false, so they hold only a
                // display title.
                newItems.add(new SpinnerItem2("", "کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.truck, false));
                break;
            case "کامیون 4 تا 5 تن":
                newItems.add(new SpinnerItem2("", "کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.truck, false));
                break;
            // The capacity heading text falls through into the largest-capacity case and gets the
            // full nine-entry list.
            case "ظرفیت بارگیر":
            case "کامیون تا 28 تن":
                newItems.add(new SpinnerItem2("", "کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمرشکن", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "بونکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "تانکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.truck, false));
                break;
            case "کامیون تا 10 تن":
                newItems.add(new SpinnerItem2("", "کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "بونکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "تانکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.truck, false));

                break;
            case "کامیون تا 15 تن":
                newItems.add(new SpinnerItem2("", "کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "بونکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "تانکر", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.truck, false));
                break;
            // The smallest vehicle class gets its own list of pickup variants instead of the truck
            // body types used by the other cases.
            case "وانت":
                newItems.add(new SpinnerItem2("", "نیسان وانت", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "نیسان یخچالی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مزدا وانت", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "مزدا کفی", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "پیکان/پراید/آریسان", "", R.drawable.truck, false));
                newItems.add(new SpinnerItem2("", "پیکان کفی", "", R.drawable.truck, false));
                break;
            // Any other text, including the placeholder after a clear, leaves newItems empty. The
            // loader picker is then given an empty list.
            default:
                break;
        }

        // This always replaces the loader picker's data, even when the list is empty.
        addSpecialServices.vehicleLoaderSpinner.setData(newItems);
    }
}
