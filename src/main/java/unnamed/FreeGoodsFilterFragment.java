/*
 * Shows a paged list of free cargo loads and a full-screen filter dialog whose choices decide what
 * the server returns. onCreateView inflates the list and builds the dialog. It fills the dialog's
 * spinners from the local database and fixed lists, wires every listener and requests the first
 * page. Text watchers on the spinners copy each choice into the dialog's rows and into fields such
 * as selectedCityIds, while the date radios set selectedDate. loadGoods reads those fields and
 * widget texts to build one fetch request; submit, swipe-refresh and picking a stored filter all
 * go through resetGoods, which empties the list and restarts at page 1. Dismissing the dialog
 * rewrites the summary line above the list, and AppUtils.lastRequestId goes back to -1 on every
 * reset and lifecycle change.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;

import driver.customviews.CustomSpinner;
import driver.customviews.CustomSpinnerState;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.customviews.SearchableSpinnerCityCheckbox;
import driver.customviews.SearchableSpinnerIconsVehicle;
import driver.sabahbar.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Every view reference below stays null until onCreateView runs, so loadGoods and resetGoods must
 * only be called after it.
 */
public class FreeGoodsFilterFragment extends Fragment {

    public static final int ZERO_INDEX = 0;
    private static final DecimalFormat weightFormatter = new DecimalFormat("0.00");
    /**
     * Adapter item count, sampled by the scroll listener when it tests whether the end of the list
     * has been reached.
     */
    public int totalItemCount;
    public LinearLayoutManager layoutManager;
    /**
     * The scroll listener stores the number of attached child views here, not a position; it is
     * added to the first visible position to test for the list end.
     */
    public int firstVisibleItem;
    /**
     * Paging gate: the scroll listener asks for another page only while this is true, and it and
     * every reset path set it to false before calling loadGoods, so further scroll events do not
     * queue another request.
     */
    public boolean canLoadMore = false;
    /**
     * Sent with each request together with pageNumber; resetGoods puts both back to their
     * first-page values.
     */
    public boolean isFirstPage = true;
    public int pageNumber = 1;
    /**
     * Passed to the server as a fixed request argument; its value is always -1.
     */
    public final int unsetId = -1;
    /**
     * IDs of the chosen destination states, rebuilt from the destination spinner's text by its
     * watcher; loadGoods joins them after a leading "-1".
     */
    public List<String> selectedCityIds = new ArrayList<>();
    /**
     * Titles matching selectedCityIds one for one and in the same order; it is a raw list, so
     * loadGoods casts each element to String.
     */
    public final ArrayList selectedCityNames = new ArrayList();
    /**
     * Holds the loading-date options, not origins: an entry with id -1, today, tomorrow and five
     * further days, all fed to loadingDateSpinner.
     */
    public final ArrayList<SpinnerItem> originItems = new ArrayList<>();
    public final ArrayList<SpinnerItem> capacityItems = new ArrayList<>();
    public final ArrayList<SpinnerItem> loaderTypeItems = new ArrayList<>();
    /**
     * Backing list of the adapter; resetGoods clears it in place so the adapter keeps the same
     * reference.
     */
    public final ArrayList<CargoRecord> goodsList = new ArrayList<>();
    /**
     * Cleared together with goodsList on every reset.
     */
    public final ArrayList<CargoRecord> goodsCache = new ArrayList<>();
    public TextView sourceView, filterSummaryView, routeView, loaderTypeView, timeView, sourceTitleView, dateView, capacityView;
    public ImageView sourceImage, destinationImage, timeImage, loaderTypeImage, capacityImage, favoriteButton, clearFilterButton;
    public RangeSlider weightSlider;
    public CustomSpinnerState originSpinner;
    public CustomSpinner loadingDateSpinner, capacitySpinner, loaderTypeSpinner;
    public TextView goodsNameView;
    public EditText maxWeightEdit, minWeightEdit;
    public View noDataView, noInternetView;
    public RadioButton nowRadio, tomorrowRadio, otherRadio;
    public Button oldFilterButton;
    /**
     * Text of the checked date radio; only the summary built on dialog dismiss reads it.
     */
    public String selectedDateLabel;
    public final VehicleRepository filterHelper;
    public View rootView;
    public ConstraintLayout originLayout, loaderTypeLayout, destinationLayout, capacityLayout, dateLayout;
    public RecyclerView recyclerView;
    public GoodsAdapter freeGoodsAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Date sent to the server: today's formatted Persian date at start, tomorrow's when that radio
     * is checked, or "0" for the third radio. Choices in loadingDateSpinner do not change it.
     */
    public String selectedDate;
    public SearchableSpinnerIconsVehicle vehicleCapacitySpinner;
    public SearchableSpinnerCityCheckbox citySpinner;
    public SearchableSpinnerCheckbox loaderTypeCheckboxSpinner;

    public FreeGoodsFilterFragment() {
        this.filterHelper = new VehicleRepository();
    }

    /**
     * Restarts the list: clears the shared request id, empties both lists, tells the adapter, then
     * requests page 1 as a first page. It needs freeGoodsAdapter, so it only works after
     * onCreateView, and every caller sets canLoadMore to false before calling it.
     */
    public static void resetGoods(FreeGoodsFilterFragment fragment) {
        AppUtils.lastRequestId = -1;
        fragment.goodsList.clear();
        fragment.goodsCache.clear();
        // The adapter must learn of the empty list here, because goodsList was cleared underneath
        // it before the new page is requested.
        fragment.freeGoodsAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        fragment.isFirstPage = true;
        fragment.loadGoods();
    }

    /**
     * Pushes the typed weight bounds onto the range slider. Each field is parsed as a float; text
     * that does not parse, such as the weight placeholder the clear button writes, falls back to
     * that thumb's current slider value. The pair is applied only when min is strictly above the
     * slider's lower bound and max strictly below its upper bound; otherwise a long toast appears
     * and the slider is left as it was. With a slider from 0 to 100, a min of 0 is rejected
     * because 0 > 0 is false.
     */
    public static void applyWeightRange(FreeGoodsFilterFragment fragment) {
        float minValue;
        float maxValue;
        try {
            minValue = Float.parseFloat(fragment.minWeightEdit.getText().toString());

            } catch (NumberFormatException ex)
        {
            minValue = fragment.weightSlider.getValues().get(0);
        }
        try
        {
            maxValue = Float.parseFloat(fragment.maxWeightEdit.getText().toString());

        } catch (NumberFormatException ex)
        {
            maxValue = fragment.weightSlider.getValues().get(1);
        }
        if (minValue > fragment.weightSlider.getValueFrom() && maxValue < fragment.weightSlider.getValueTo())
        {
            fragment.weightSlider.setValues(minValue, maxValue);
       }
        else
        {
            Toast.makeText(fragment.requireActivity().getApplicationContext(), "لطفا عددی بین بازه ی صفر تا صد وارد کنید", Toast.LENGTH_LONG).show();
       }
    }

    /**
     * Pause, resume and destroy each set AppUtils.lastRequestId to -1, the same value resetGoods
     * writes before a fresh load.
     */
    @Override
    public void onPause() {
        AppUtils.lastRequestId = -1;
        super.onPause();
    }

    @Override
    public void onResume() {
        AppUtils.lastRequestId = -1;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        AppUtils.lastRequestId = -1;
        super.onDestroy();
    }

    /**
     * Builds the fetch request for pageNumber from the current filter state and enqueues it with a
     * GoodsCallback bound to this fragment; the call is asynchronous, so this method returns
     * before any result arrives. originSpinner must already carry a tag, which onCreateView sets
     * to -1, because its toString is taken without a null check.
     */
    public final void loadGoods() {
        // Destination IDs go out as one string that always starts with "-1": cashCode is never
        // empty, so each ID is added after a comma. IDs 5 and 9 give "-1,5,9", and no selection
        // gives "-1".
        String cashCode = "-1";
        for (int i = 0; i < selectedCityIds.size(); i++)
        {
            if (!cashCode.equals(""))
                cashCode = (cashCode + "," + selectedCityIds.get(i));
            else
                cashCode = (cashCode + "" + selectedCityIds.get(i));
        }
        // City titles are joined with no leading entry, so titles A and B give "A,B" and an empty
        // selection gives "".
        String _cityName = "";
        for (int i = 0; i < selectedCityNames.size(); i++)
        {
            if (!_cityName.equals(""))
                _cityName = (_cityName + "," + (String) selectedCityNames.get(i));
            else
                _cityName = (_cityName + "" + (String) selectedCityNames.get(i));
        }

        // --- Vehicle capacity mapping ---
        String vehicleCapacity = "";
        // Tags "1" to "6" are the ids given to the capacity items in onCreateView. A missing tag,
        // or any other tag such as "-1" after a reset, leaves vehicleCapacity empty. Tag "3" maps
        // to two codes at once.
        if (vehicleCapacitySpinner.getTag() != null)
        {
            switch (vehicleCapacitySpinner.getTag().toString())
            {
                case "1":
                    vehicleCapacity = "Vanet";
                    break;
                case "2":
                    vehicleCapacity = "Kamyoonet";
                    break;
                case "3":
                    vehicleCapacity = "NohsadoYazdah,Khavar";
                    break;
                case "4":
                    vehicleCapacity = "Tak";
                    break;
                case "5":
                    vehicleCapacity = "Joft";
                    break;
                case "6":
                    vehicleCapacity = "Tereily";
                    break;
            }
        }

        // --- Loader type mapping ---
        String[] loaderTypes = loaderTypeCheckboxSpinner.getText().toString().split(",");
        // The loader-type text is split on commas, and each piece must equal a case label exactly,
        // since pieces are not trimmed. Each known label appends its code, with a comma before
        // every code after the first. Unknown pieces, including the placeholder title, add
        // nothing; two known labels give a value such as "Kafi,Compressi".
        StringBuilder loaderType = new StringBuilder();
        for ( String loderTypeStr:loaderTypes)
        {
            switch (loderTypeStr)
            {
                case "بغل دار":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("BaghalDar");
                   }
                    else
                    {
                        loaderType.append(",BaghalDar");
                   }
                    break;
                case "کمرشکن":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("KamarShekan");
                   }
                    else
                    {
                        loaderType.append(",KamarShekan");
                   }
                    break;
                case "کمپرسی":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Compressi");
                   }
                    else
                    {
                        loaderType.append(",Compressi");
                   }
                    break;
                // This combined label appends two codes. The first append has already made the
                // builder non-empty, so the second always gets a comma, and as the first piece it
                // gives "OtaghDar,BaghalDar".
                case "اتاقدار/ بغلدار":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("OtaghDar");
                   }
                    else
                    {
                        loaderType.append(",OtaghDar");
                   }
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("BaghalDar");
                   }
                    else
                    {
                        loaderType.append(",BaghalDar");
                   }
                    break;
                case "مسقف فلزی":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("MosaghafFelezi");
                   }
                    else
                    {
                        loaderType.append(",MosaghafFelezi");
                   }
                    break;
                case "سواری کش":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("SavariKesh");
                   }
                    else
                    {
                        loaderType.append(",SavariKesh");
                   }
                    break;
                case "بوژی":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Buzhi");
                   }
                    else
                    {
                        loaderType.append(",Buzhi");
                   }
                    break;
                case "کفی":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Kafi");
                   }
                    else
                    {
                        loaderType.append(",Kafi");
                   }
                    break;
                case "موتورسیکلت بر":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("MotorSikletBar");
                   }
                    else
                    {
                        loaderType.append(",MotorSikletBar");
                   }
                    break;
                case "کفی کشویی":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("KafiKeshoee");
                   }
                    else
                    {
                        loaderType.append(",KafiKeshoee");
                   }
                    break;
                case "یخچالدار":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("YakhchalDar");
                   }
                    else
                    {
                        loaderType.append(",YakhchalDar");
                   }
                    break;
                case "جامبو":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Jambo");
                   }
                    else
                    {
                        loaderType.append(",Jambo");
                   }
                    break;
                case "تانکر":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Tunker");
                   }
                    else
                    {
                        loaderType.append(",Tunker");
                   }
                    break;
                case "بونکر":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("Bonker");
                   }
                    else
                    {
                        loaderType.append(",Bonker");
                   }
                    break;
                case "مسقف چادری":
                    if (loaderType.toString().trim().equals(""))
                    {
                        loaderType.append("MosaghafChadori");
                   }
                    else
                    {
                        loaderType.append(",MosaghafChadori");
                   }
                    break;
            }
        }

        // --- Weight input safety: swap the bounds when they were entered the wrong way round ---
        String maxWeightStr = maxWeightEdit.getText().toString();
        // When both fields hold real numbers and min is larger than max, they are swapped, so min
        // 10 and max 5 go out as min 5 and max 10. Once past the empty and placeholder checks,
        // both texts must be integer strings, because Integer.parseInt is applied to them
        // untrimmed.
        String minWeightStr = minWeightEdit.getText().toString();
        if (!maxWeightStr.trim().equals("") && !maxWeightStr.trim().equals("وزن") && !minWeightStr.trim().equals("") && !minWeightStr.trim().equals("وزن") && Integer.parseInt(minWeightStr) > Integer.parseInt(maxWeightStr))
        {
            String temp = maxWeightStr;
            maxWeightStr = minWeightStr;
            minWeightStr = temp;
        }
        // The weight placeholder that the clear button writes is sent as an empty string, meaning
        // no bound.
        if (maxWeightStr.equals("وزن"))
        {
            maxWeightStr = "";
        }
        if (minWeightStr.equals("وزن"))
        {
            minWeightStr = "";
        }


        // The argument order must match ApiService.fetchFreeGoods: credentials, device token,
        // mobile, the paging values and unsetId, origin id and title, destination titles and ids,
        // date, capacity, loader types, goods name, then min and max weight.
        ApiClient.getClient().create(ApiService.class).fetchFreeGoods("YOUR_API_USERNAME", "YOUR_API_SECRET", AppUtils.deviceToken(), AppUtils.mobile(), pageNumber, unsetId, isFirstPage, originSpinner.getTag().toString(), originSpinner.getText().toString(), _cityName, cashCode, selectedDate, vehicleCapacity, loaderType.toString(), goodsNameView.getText().toString(), minWeightStr, maxWeightStr).enqueue(new GoodsCallback(this ));

    }

    /**
     * Builds the list screen and one filter dialog per view. The dialog listeners read this
     * fragment's fields when they run, so they act on whatever the widgets hold at click time. The
     * method ends by requesting the first page, so every widget loadGoods reads must be looked up
     * and tagged before that call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FreeGoodsFilterFragment.this.rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_freegoodlistview, container, false);

        routeView = FreeGoodsFilterFragment.this.rootView.findViewById(R.id.txv_route);
        filterSummaryView = FreeGoodsFilterFragment.this.rootView.findViewById(R.id.txv_filter);

            // The summary line opens the filter dialog when tapped and shows the text built each
            // time the dialog is dismissed.
            filterSummaryView.setVisibility(View.VISIBLE);

        timeView = FreeGoodsFilterFragment.this.rootView.findViewById(R.id.txv_time);
        swipeRefreshLayout = (SwipeRefreshLayout) FreeGoodsFilterFragment.this.rootView.findViewById(R.id.layoutSwipeRefreshFreeGood);
        recyclerView = ((RecyclerView) FreeGoodsFilterFragment.this.rootView.findViewById(R.id.rvFreegoods));
        noDataView = FreeGoodsFilterFragment.this.rootView.findViewById(R.id.lyNoData);
        noInternetView = FreeGoodsFilterFragment.this.rootView.findViewById(R.id.lyNoInternet);
        // State rows read from the database further down; the origin spinner, the destination
        // check-list and the destination watcher all use this one list.
        ArrayList<SpinnerItem> stateItems = new ArrayList<>();
        freeGoodsAdapter = new GoodsAdapter(getActivity(),goodsList);
        FreeGoodsFilterFragment.this.layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(FreeGoodsFilterFragment.this.layoutManager);
        recyclerView.setAdapter(freeGoodsAdapter);
        final FloatingActionButton moveToTopButton = (FloatingActionButton) FreeGoodsFilterFragment.this.rootView.findViewById(R.id.MoveToTop);

        // DatabaseHelper.database is queried three times below, so it is initialised before any of
        // those queries.
        DatabaseHelper.init();
        final Dialog filterDialog = new Dialog(getActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        filterDialog.requestWindowFeature(1);
        filterDialog.setContentView(R.layout.dialog_filterfreegood);
        Window window = filterDialog.getWindow();
        Objects.requireNonNull(window);
        // Integer -1 used as the "nothing chosen" tag for four custom spinners; toString on
        // originSpinner's tag then gives "-1" in loadGoods.
        Integer unsetTag = -1;
        // -1 for both sizes is MATCH_PARENT, so the dialog fills the screen, and the transparent
        // window background lets the layout draw its own.
        window.setLayout(-1, -1);
        filterDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nowRadio = ((RadioButton) filterDialog.findViewById(R.id.radio_now));
        tomorrowRadio = ((RadioButton) filterDialog.findViewById(R.id.radio_tomorrow));
        otherRadio = ((RadioButton) filterDialog.findViewById(R.id.radio_other));
        loaderTypeCheckboxSpinner = (SearchableSpinnerCheckbox) filterDialog.findViewById(R.id.spinner_vehicle_loader_type);
        vehicleCapacitySpinner = filterDialog.findViewById(R.id.spinner_vehicle_capacity);
        originLayout = filterDialog.findViewById(R.id.constraint_origin);
        loaderTypeLayout = filterDialog.findViewById(R.id.constraint_loaderType);
        destinationLayout = filterDialog.findViewById(R.id.constraint_des);

        capacityLayout = filterDialog.findViewById(R.id.constraint_capacity);
        dateLayout = filterDialog.findViewById(R.id.constraint_date);
        citySpinner = filterDialog.findViewById(R.id.spinner_des);
        sourceTitleView = ((TextView) filterDialog.findViewById(R.id.txv_title_source));
        sourceView = ((TextView) filterDialog.findViewById(R.id.txv_source));
        dateView = ((TextView) filterDialog.findViewById(R.id.txv_date));
        loaderTypeView = ((TextView) filterDialog.findViewById(R.id.txv_loaderType));
        capacityView = ((TextView) filterDialog.findViewById(R.id.txv_capacity));

        capacityImage = ((ImageView) filterDialog.findViewById(R.id.img_capacity));
        destinationImage = ((ImageView) filterDialog.findViewById(R.id.img_des));
        this.loaderTypeImage = ((ImageView) filterDialog.findViewById(R.id.img_loader_type));
        timeImage = ((ImageView) filterDialog.findViewById(R.id.img_time));

        sourceImage = ((ImageView) filterDialog.findViewById(R.id.img_source));
        oldFilterButton = ((Button) filterDialog.findViewById(R.id.btn_old_filter));
        favoriteButton = ((ImageView) filterDialog.findViewById(R.id.btn_add_favorite));
        MaterialToolbar appbutToolbar = filterDialog.findViewById(R.id.toolbar);
        clearFilterButton= filterDialog.findViewById(R.id.btnClearFilter);
        weightSlider = filterDialog.findViewById(R.id.weightSlider);
        weightSlider.addOnChangeListener(new WeightSliderListener(this));
        // Resets each row by running its reset icon's click handler, which writes a "-1" tag and
        // the placeholder title, and puts the weight placeholder into both weight fields. The date
        // radios, goods name, slider and list are left as they are; a new search still needs the
        // submit button.
        clearFilterButton.setOnClickListener(v -> {

                destinationImage.performClick();
                capacityImage.performClick();
                sourceImage.performClick();
                timeImage.performClick();
                loaderTypeImage.performClick();
                minWeightEdit.setText("وزن");
                maxWeightEdit.setText("وزن");
            favoriteButton.setSelected(false);
            });



        // Closing through the toolbar also fires the dismiss listener, so the summary line is
        // rebuilt even without submitting.
        appbutToolbar.setNavigationOnClickListener
                (new DismissDialogClickListener(filterDialog));


        // Any change to the origin text clears an error shown on the origin title.
        sourceView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int i, int count) {

            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                sourceTitleView.setError(null);

            }
        });



        // selectedDate and selectedDateLabel start as today's, matching the first radio, so the
        // first load sends today's date before any radio is touched. Calendar months are
        // zero-based, hence the +1.
        PersianDate date = new PersianDate();
        date.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        selectedDate = date.format();
        selectedDateLabel = nowRadio.getText().toString();
        // Each radio listener acts only when its radio becomes checked: it stores its own label
        // and date and restyles all three radios so that only the checked one looks selected.
        nowRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override  // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectedDateLabel = nowRadio.getText().toString();
                    PersianDate date2 = new PersianDate();
                    date2.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    selectedDate = date2.format();
                    nowRadio.setBackgroundResource(R.drawable.bg_radiobutton);
                    nowRadio.setTextColor(getResources().getColor(R.color.white));
                    tomorrowRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    tomorrowRadio.setTextColor(getResources().getColor(R.color.red));
                    otherRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    otherRadio.setTextColor(getResources().getColor(R.color.red));
                }
            }
        });


        tomorrowRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectedDateLabel = tomorrowRadio.getText().toString();
                    PersianDate date2 = new PersianDate();
                    date2.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    // Tomorrow is today's date moved forward once with nextDay.
                    date2.nextDay();
                    selectedDate = date2.format();
                    tomorrowRadio.setBackgroundResource(R.drawable.bg_radiobutton);
                    tomorrowRadio.setTextColor(getResources().getColor(R.color.white));
                    nowRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    nowRadio.setTextColor(getResources().getColor(R.color.btn_primary));
                    otherRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    otherRadio.setTextColor(getResources().getColor(R.color.btn_primary));
                }
            }
        });

        otherRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override  // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // This radio sends "0" in place of a formatted day and sets no other date.
                    selectedDate = "0";
                    selectedDateLabel = otherRadio.getText().toString();
                    otherRadio.setBackgroundResource(R.drawable.bg_radiobutton);
                    otherRadio.setTextColor(getResources().getColor(R.color.white));
                    tomorrowRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    tomorrowRadio.setTextColor(getResources().getColor(R.color.btn_primary));
                    nowRadio.setBackgroundResource(R.drawable.bg_radiobutton_not_selected);
                    nowRadio.setTextColor(getResources().getColor(R.color.btn_primary));
                }
            }
        });
        // Saves the current dialog choices as a bookmark. Only rows holding a real choice are
        // copied into the FreeGoodFilter; placeholder titles and empty weights leave those fields
        // null. The stored-filter listener checks for those nulls before applying a value.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
            FreeGoodFilter freeGoodFilter = new FreeGoodFilter();
            favoriteButton.setActivated(true);
                    if (originSpinner.getTag() != null && !originSpinner.getTag().toString().equals("")) {
                        freeGoodFilter.originName = originSpinner.getText().toString();
                        freeGoodFilter.originId = originSpinner.getTag().toString();
                    }
                    // The ID list object itself is stored, but Gson serialises it at toJson below,
                    // so later changes to selectedCityIds do not alter the saved text.
                    if (selectedCityIds != null && selectedCityIds.size() > 0) {
                        freeGoodFilter.destinationNames = citySpinner.getText().toString();
                        freeGoodFilter.destinationIds = selectedCityIds;
                    }
                    if (!minWeightEdit.getText().toString().equals("") && !minWeightEdit.getText().toString().equals("وزن")) {
                        freeGoodFilter.minWeight = minWeightEdit.getText().toString();
                    }
                    if (!maxWeightEdit.getText().toString().equals("") && !maxWeightEdit.getText().toString().equals("وزن")) {
                        freeGoodFilter.maxWeight = maxWeightEdit.getText().toString();
                    }
                    timeView.getText().toString();
                    if (!vehicleCapacitySpinner.getText().toString().equals("ظرفیت") && !vehicleCapacitySpinner.getText().toString().equals("انتخاب")) {
                        freeGoodFilter.capacity = vehicleCapacitySpinner.getText().toString();
                    }
                    if (!loaderTypeCheckboxSpinner.getText().toString().equals("بارگیر") && !loaderTypeCheckboxSpinner.getText().toString().equals("نوع بارگیر") && !loaderTypeCheckboxSpinner.getText().toString().equals("انتخاب")) {
                        freeGoodFilter.loaderType = loaderTypeCheckboxSpinner.getText().toString();
                    }

                String jsonFilter = new Gson().toJson(freeGoodFilter);

                // Saved filters are kept in one preference, separated by "//"
                if (PrefsManager.getInstance().hasKey("filterFreeGoods")) {

                    // With one stored filter {a}, saving {b} leaves "{a}//{b}"; the very first
                    // save writes the JSON alone, with no separator.
                    String existingFilterFreeGood = PrefsManager.getInstance().getString("filterFreeGoods");
                    existingFilterFreeGood +="//"+jsonFilter;
                    PrefsManager.getInstance().save("filterFreeGoods", existingFilterFreeGood);

                }
                else {

                    PrefsManager.getInstance().save("filterFreeGoods", jsonFilter);

                }


                // The message appears after every save. No duplicate check is done, so saving the
                // same choices twice stores two entries.
                MessageDialog dialog = new MessageDialog(getContext(), "موفقیت آمیز", "فیلتر شما با موفقیت به لیست جست و جو های نشان گذاری شده اضافه گردید.");
                dialog.show();


            }
        });

        // Opens ConfirmDialog to pick a stored filter; the listener passed to it applies the
        // chosen one.
        oldFilterButton.setOnClickListener(  new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ConfirmDialog dialog = new ConfirmDialog(getContext(), new DialogListener() {
                    @Override
                    public void onFilterSelected(FreeGoodFilter filter) {
                        // The chosen filter's origin, destinations, vehicle class, loader types
                        // and weights are set, and the list reloads from page 1 with paging off,
                        // as the submit button does.
                        if (filter.originId != null) {
                            originSpinner.setTag(filter.originId);
                            originSpinner.setTitle(filter.originName);
                        }
                        if (filter.destinationNames != null) {
                            // Only the text is set here; the destination watcher registered
                            // further down rebuilds selectedCityIds and selectedCityNames from it.
                            citySpinner.setText(filter.destinationNames);
                        }
                        if (filter.capacity != null) {
                            // The stored capacity title is turned back into its id by scanning
                            // allItems. With no break, the last equal title wins, and a title
                            // found nowhere leaves the previous tag in place; the title is set
                            // either way.
                            for (SpinnerItem2 item : vehicleCapacitySpinner.allItems) {
                                if (item.title.equals(filter.capacity)) {
                                    vehicleCapacitySpinner.setTag(item.id);
                                }
                            }
                            vehicleCapacitySpinner.setTitle(filter.capacity);
                        }
                        if (filter.loaderType != null) {
                            // Only the loader-type title is restored; loadGoods reads that text,
                            // so it still reaches the request.
                            loaderTypeCheckboxSpinner.setTitle(filter.loaderType);
                        }
                        // A missing weight restores the weight placeholder, which loadGoods sends
                        // as an empty bound.
                        minWeightEdit.setText(filter.minWeight == null ? "وزن" : filter.minWeight);
                        maxWeightEdit.setText(filter.maxWeight == null ? "وزن" : filter.maxWeight);
                        FreeGoodsFilterFragment.this.canLoadMore = false;
                        FreeGoodsFilterFragment.resetGoods(FreeGoodsFilterFragment.this);
                    }
                });
                dialog.show();
            }
        });



        // These lookups come after listeners that use the fields, which works because those
        // listeners run only on later clicks.
        FreeGoodsFilterFragment.this.originSpinner = filterDialog.findViewById(R.id.csOrigin);
        FreeGoodsFilterFragment.this.loadingDateSpinner = filterDialog.findViewById(R.id.csLoadingDate);
        FreeGoodsFilterFragment.this.loaderTypeSpinner = filterDialog.findViewById(R.id.csLoaderTypeID);
        FreeGoodsFilterFragment.this.capacitySpinner = filterDialog.findViewById(R.id.csCapacity);
        FreeGoodsFilterFragment.this.goodsNameView = filterDialog.findViewById(R.id.txtGoodsName);
        FreeGoodsFilterFragment.this.maxWeightEdit = filterDialog.findViewById(R.id.txtMaxWeight);
        FreeGoodsFilterFragment.this.minWeightEdit = filterDialog.findViewById(R.id.txtMinWeight);
        LinearLayout lil_minus = filterDialog.findViewById(R.id.lil_minus);
        LinearLayout lil_minus_min = filterDialog.findViewById(R.id.lil_minus_min_weight);


        LinearLayout lil_plus = filterDialog.findViewById(R.id.lil_plus);
        LinearLayout lil_plus_min = filterDialog.findViewById(R.id.lil_plus_min_weight);

        Button button3 = filterDialog.findViewById(R.id.btnAllGoodsFilterSubmit);
        minWeightEdit.addTextChangedListener(new MinWeightTextWatcher(this));
        maxWeightEdit.addTextChangedListener(new MaxWeightTextWatcher(this));
        TextView tvDes = (TextView) filterDialog.findViewById(R.id.txv_des);
        // The -1 tag plus the placeholder title mark each custom spinner as unchosen;
        // originSpinner's tag must be set before the loadGoods call at the end of this method.
        this.originSpinner.setTag(unsetTag);
        this.originSpinner.setTitle("انتخاب");
        this.loadingDateSpinner.setTag(unsetTag);
        this.loadingDateSpinner.setTitle("انتخاب");
        this.capacitySpinner.setTag(unsetTag);
        this.capacitySpinner.setTitle("انتخاب");
        this.loaderTypeSpinner.setTag(unsetTag);
        this.loaderTypeSpinner.setTitle("انتخاب");
        // Capacity classes with ids "1" to "6". loadGoods and the dismiss summary switch on these
        // ids, and the capacity watcher switches on these titles, so all three have to change
        // together.
        ArrayList<SpinnerItem2> vehicleCapacityItems = new ArrayList<>();
        vehicleCapacityItems.add(new SpinnerItem2("1", "وانت", "نیسان و مزدا", R.drawable.trucker1ton_1_2,true));
        vehicleCapacityItems.add(new SpinnerItem2("2", "کامیونت 2 تا 3 تن", "مینی کامیون", R.drawable.trucker3ton_2_2,true));
        vehicleCapacityItems.add(new SpinnerItem2("3", "کامیون 4 تا 5 تن", "خاور و 911", R.drawable.trucker5ton_3_2,true));
        vehicleCapacityItems.add(new SpinnerItem2("4", "کامیون تا 10 تن", "تک", R.drawable.trucker10ton_4_2,true));
        vehicleCapacityItems.add(new SpinnerItem2("5", "کامیون تا 15 تن", "جفت", R.drawable.trucker15ton_5_2,true));
        vehicleCapacityItems.add(new SpinnerItem2("6", "کامیون تا 28 تن", "تریلی", R.drawable.trucker28ton_6_1,true));
        vehicleCapacitySpinner.setData(vehicleCapacityItems);
        vehicleCapacitySpinner.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // The placeholder title clears the capacity row's text and hides its reset icon;
                // any other text is shown with the icon visible.
                if (editable.toString().trim().equals("انتخاب")) {
                    capacityView.setText("");
                    capacityImage.setVisibility(View.INVISIBLE);

                } else {
                    capacityView.setText(editable.toString());
                    capacityImage.setVisibility(View.VISIBLE);
                }

                // Loader types offered depend on the selected vehicle capacity
                String vehicleTitle = vehicleCapacitySpinner.getText().toString();
                // The loader-type choices are rebuilt on every capacity change. A title with no
                // case here, such as the placeholder after a reset, yields an empty list, and one
                // extra title shares the largest class's list. Only labels that also appear as
                // cases in loadGoods turn into request codes.
                ArrayList<SpinnerItem2> items = new ArrayList<>();
                switch (vehicleTitle) {
                    case "وانت":
                        items.add(new SpinnerItem2("", "نیسان وانت", "", R.drawable.trucker1ton_1_1, false));
                        items.add(new SpinnerItem2("", "نیسان یخچالی", "", R.drawable.trucker1ton_1_2, false));
                        items.add(new SpinnerItem2("", "مزدا وانت", "", R.drawable.trucker1ton_1_3, false));
                        items.add(new SpinnerItem2("", "مزدا کفی", "", R.drawable.trucker1ton_1_4, false));
                        items.add(new SpinnerItem2("", "پیکان/پراید/آریسان", "", R.drawable.trucker1ton_1_5, false));
                        items.add(new SpinnerItem2("", "پیکان کفی", "", R.drawable.trucker1ton_1_9, false));
                        break;
                    case "کامیونت 2 تا 3 تن":
                        items.add(new SpinnerItem2("", "کفی", "", R.drawable.trucker3ton_2_1,false));
                        items.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.trucker3ton_2_2, false));
                        items.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.trucker3ton_2_3, false));
                        items.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.trucker3ton_2_4, false));
                        items.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.trucker3ton_2_5, false));
                         items.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.trucker3ton_2_9, false));
                        break;
                    case "کامیون 4 تا 5 تن":
                        items.add(new SpinnerItem2("", "کفی", "", R.drawable.trucker5ton_3_1, false));
                        items.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.trucker5ton_3_2, false));
                        items.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.trucker5ton_3_3, false));
                        items.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.trucker5ton_3_4, false));
                        items.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.trucker5ton_3_5, false));
                        items.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.trucker5ton_3_9, false));
                        break;
                    case "کامیون تا 10 تن":
                        items.add(new SpinnerItem2("", "کفی", "", R.drawable.trucker10ton_4_1, false));
                        items.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.trucker10ton_4_2, false));
                        items.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.trucker10ton_4_3, false));
                        items.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.trucker10ton_4_4, false));
                        items.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.trucker10ton_4_5, false));
                        items.add(new SpinnerItem2("", "بونکر", "", R.drawable.trucker10ton_4_7, false));
                        items.add(new SpinnerItem2("", "تانکر", "", R.drawable.trucker10ton_4_8, false));
                        items.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.trucker10ton_4_9, false));
                        break;
                    case "کامیون تا 15 تن":
                        items.add(new SpinnerItem2("", "کفی", "", R.drawable.trucker15ton_5_1, false));
                        items.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.trucker15ton_5_2, false));
                        items.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.trucker15ton_5_3, false));
                        items.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.trucker15ton_5_4, false));
                        items.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.trucker15ton_5_5, false));
                        items.add(new SpinnerItem2("", "بونکر", "", R.drawable.trucker15ton_5_7, false));
                        items.add(new SpinnerItem2("", "تانکر", "", R.drawable.trucker15ton_5_8, false));
                        items.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.trucker15ton_5_9, false));

                        break;
                    case "ظرفیت بارگیر":
                    case "کامیون تا 28 تن":
                        items.add(new SpinnerItem2("", "کفی", "", R.drawable.trucker28ton_6_1, false));
                        items.add(new SpinnerItem2("", "اتاقدار/ بغلدار", "", R.drawable.trucker28ton_6_2, false));
                        items.add(new SpinnerItem2("", "کمپرسی", "", R.drawable.trucker28ton_6_3, false));
                        items.add(new SpinnerItem2("", "مسقف چادری", "", R.drawable.trucker28ton_6_4, false));
                        items.add(new SpinnerItem2("", "مسقف فلزی", "", R.drawable.trucker28ton_6_5, false));
                        items.add(new SpinnerItem2("", "کمرشکن", "", R.drawable.trucker28ton_6_6, false));
                        items.add(new SpinnerItem2("", "بونکر", "", R.drawable.trucker28ton_6_7, false));
                        items.add(new SpinnerItem2("", "تانکر", "", R.drawable.trucker28ton_6_8, false));
                        items.add(new SpinnerItem2("", "یخچالدار", "", R.drawable.trucker28ton_6_9, false));
                        break;

                }
                FreeGoodsFilterFragment.this.loaderTypeCheckboxSpinner.setData(items);
                }
            });

        // Writing the placeholder fires the capacity watcher, which hides this icon and empties
        // the loader-type list. The "-1" tag maps to no capacity in loadGoods and blocks opening
        // the loader-type spinner.
        capacityImage.setOnClickListener(new View.OnClickListener() {

            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                vehicleCapacitySpinner.setTag("-1");
                vehicleCapacitySpinner.setText("انتخاب");
            }
        });
        // Each state row gives its id from column 0 and its title from column 1; the cursor is
        // closed once all rows are read.
        Cursor cursor2 = DatabaseHelper.database.rawQuery("SELECT StateXID, StateName FROM State", null);
        while (cursor2.moveToNext()) {
            int id = cursor2.getInt(0);
            String name = cursor2.getString(1);
            stateItems.add(new SpinnerItem(id, name));
        }
        cursor2.close();
        // The same rows feed the origin spinner directly and, turned into SpinnerItem2 with string
        // ids, the destination check-list.
        FreeGoodsFilterFragment.this.originSpinner.setItems(getActivity(), stateItems, 2);

        ArrayList<SpinnerItem2> items = new ArrayList<>();
        for (int i = 0; i < stateItems.size(); i++) {
            String id2 = String.valueOf(stateItems.get(i).id);
            String title = stateItems.get(i).title;
            items.add(new SpinnerItem2(id2, title, "", R.drawable.ic_cheked, false));
        }
        citySpinner.setData(items);

        citySpinner.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Both selection lists are rebuilt from scratch on every change. Comma-separated
                // pieces are trimmed and compared with state titles. The outer loop runs over
                // states, so the lists follow database order rather than typing order, and each
                // state is added at most once. With states A(1) and B(2), the text "B, A" gives
                // ids ["1","2"]; text that matches no title leaves both lists empty.
                selectedCityIds.clear();
                selectedCityNames.clear();
                String[] cities = citySpinner.getText().toString().split(",");
                for (int i = 0; i < stateItems.size(); i++) {
                    for (String city : cities) {
                        if (stateItems.get(i).title.trim().equals(city.trim())) {
                            selectedCityIds.add(String.valueOf(stateItems.get(i).id));
                            selectedCityNames.add(stateItems.get(i).title);
                            break;
                        }
                    }
                }
                // The placeholder title puts the default prompt in the destination row and hides
                // its reset icon; any other text is copied into the row.
                if (editable.toString().trim().equals("انتخاب")) {
                    tvDes.setText("کجا؟");
                    destinationImage.setVisibility(View.INVISIBLE);
                } else {
                    tvDes.setText(editable.toString());
                    destinationImage.setVisibility(View.VISIBLE);
                }
            }
        });

        // Writing the placeholder lets the destination watcher empty both selection lists and hide
        // this icon.
        destinationImage.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                citySpinner.setTag("-1");
                citySpinner.setText("انتخاب");
            }
        });
        // Date options: an entry with id -1, today, tomorrow, then five more days labelled with
        // weekday name and date, eight in all. Each option's id is its formatted date.
        PersianDate date2 = new PersianDate();
        date2.setDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        FreeGoodsFilterFragment.this.originItems.clear();
        FreeGoodsFilterFragment.this.originItems.add(new SpinnerItem("-1", "همه"));
        String dateItem = date2.format();
        FreeGoodsFilterFragment.this.originItems.add(new SpinnerItem(dateItem, "امروز "));
        date2.nextDay();
        String dateItem2 = date2.format();
        FreeGoodsFilterFragment.this.originItems.add(new SpinnerItem(dateItem2, "فردا "));
        for (int i = 0; i < 5; i++) {
            date2.nextDay();
            dateItem2 = date2.format();
            FreeGoodsFilterFragment.this.originItems.add(new SpinnerItem(dateItem2, PersianDate.DAY_NAMES[date2.dayOfWeek % 7] + " " + date2.format()));
        }
        FreeGoodsFilterFragment.this.loadingDateSpinner.setItems(getActivity(), FreeGoodsFilterFragment.this.originItems, 2);
        FreeGoodsFilterFragment.this.capacityItems.clear();
        FreeGoodsFilterFragment.this.capacityItems.add(new SpinnerItem("-1", "همه"));
        // SELECT * depends on column order: the id is read from column 2 and the title from column
        // 1, so reordering the table's columns would swap or shift both values. The loader-type
        // query below reads its columns the same way.
        Cursor cursor4 = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleCapacity", null);
        while (cursor4.moveToNext()) {
            String id4 = cursor4.getString(2);
            String title2 = cursor4.getString(1);
            FreeGoodsFilterFragment.this.capacityItems.add(new SpinnerItem(id4, title2));
        }
        cursor4.close();
        FreeGoodsFilterFragment.this.capacitySpinner.setItems(getActivity(), FreeGoodsFilterFragment.this.capacityItems, 2);
        FreeGoodsFilterFragment.this.loaderTypeItems.clear();
        FreeGoodsFilterFragment.this.loaderTypeItems.add(new SpinnerItem("-1", "همه"));
        Cursor cursor3 = DatabaseHelper.database.rawQuery("SELECT * FROM VehicleLoaderType", null);
        while (cursor3.moveToNext()) {
            String id5 = cursor3.getString(2);
            String title3 = cursor3.getString(1);
            FreeGoodsFilterFragment.this.loaderTypeItems.add(new SpinnerItem(id5, title3));
        }
        cursor3.close();
        FreeGoodsFilterFragment.this.loaderTypeSpinner.setItems(getActivity(), FreeGoodsFilterFragment.this.loaderTypeItems, 2);

        // The route text, the time text and the summary line each open the same filter dialog.
        routeView.setOnClickListener(new ShowDialogClickListener(filterDialog));

        timeView.setOnClickListener(new ShowDialogTimeClickListener(filterDialog));
        // Submit hides both empty-state views, stops paging, reloads from page 1 and closes the
        // dialog; the dismiss listener then rewrites the summary line.
        button3.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                FreeGoodsFilterFragment.this.noDataView.setVisibility(View.GONE);
                FreeGoodsFilterFragment.this.noInternetView.setVisibility(View.GONE);
                FreeGoodsFilterFragment.this.recyclerView.setVisibility(View.VISIBLE);
                FreeGoodsFilterFragment.this.canLoadMore = false;
                FreeGoodsFilterFragment.resetGoods(FreeGoodsFilterFragment.this);
                filterDialog.dismiss();
            }
        });

        FreeGoodsFilterFragment.this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the end of the list is reached
                if (FreeGoodsFilterFragment.this.canLoadMore && AppUtils.totalCount != FreeGoodsFilterFragment.this.goodsList.size()) {
                    // With 5 children attached, first visible position 15 and 20 items, 5 + 15 >=
                    // 20, so the next page is requested. canLoadMore drops to false first, so
                    // later scroll events skip this block until it is set true again. The outer
                    // test also stops paging once goodsList holds AppUtils.totalCount items.
                    FreeGoodsFilterFragment.this.firstVisibleItem = FreeGoodsFilterFragment.this.layoutManager.getChildCount();
                    FreeGoodsFilterFragment.this.totalItemCount = FreeGoodsFilterFragment.this.layoutManager.getItemCount();
                    int lastVisiblePosition = FreeGoodsFilterFragment.this.layoutManager.findFirstVisibleItemPosition();
                    if (FreeGoodsFilterFragment.this.firstVisibleItem + lastVisiblePosition >= totalItemCount) {
                        FreeGoodsFilterFragment.this.canLoadMore = false;
                        FreeGoodsFilterFragment.this.loadGoods();
                    }
                }
                // The move-to-top button is shown once the first visible position is 2 or more,
                // and hidden above that.
                if (FreeGoodsFilterFragment.this.layoutManager.findFirstVisibleItemPosition() >= 2) {
                    moveToTopButton.show();
                } else {
                    moveToTopButton.hide();
                }
            }
        });
        moveToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
            }
        });
        // Pull-to-refresh resets in the same way as submit, but leaves the dialog alone.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                FreeGoodsFilterFragment.this.canLoadMore = false;
                FreeGoodsFilterFragment.this.noDataView.setVisibility(View.GONE);
                FreeGoodsFilterFragment.this.noInternetView.setVisibility(View.GONE);
                FreeGoodsFilterFragment.this.recyclerView.setVisibility(View.VISIBLE);
                FreeGoodsFilterFragment.resetGoods(FreeGoodsFilterFragment.this);
            }
        });

        filterSummaryView.setOnClickListener(new ShowDialogFilterClickListener(filterDialog));

        filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface dialog) {
                // Build a readable summary of the chosen filters
                String str;
                // The summary is built in a fixed order: date label, capacity class, loader types,
                // origin, destinations, then weights. An empty result shows the default title
                // instead.
                if (FreeGoodsFilterFragment.this.selectedDateLabel != null && !FreeGoodsFilterFragment.this.selectedDateLabel.trim().equals("")) {
                    str = " بارگیری " + FreeGoodsFilterFragment.this.selectedDateLabel;
                } else {
                    str = "";
                }
                if (!vehicleCapacitySpinner.getText().toString().trim().equals("انتخاب")) {
                    String str2 = "";
                    // Only tags "1" to "6" add a class text; a null or other tag adds an empty
                    // string through the same join.
                    if(vehicleCapacitySpinner.getTag()!= null){
                        switch (vehicleCapacitySpinner.getTag().toString())
                    {
                            case "1":
                                str2 = "وانت و نیسان و مزدا ";
                            break;
                       case "2":
                                str2 = "کامیونت ";
                                break;
                        case "3":
                            str2 = "۹۱۱ و خاور ";
                            break;
                        case "4":
                            str2 = "تک ";
                            break;
                        case "5":
                            str2 = "جفت ";
                            break;
                        case "6":
                            str2 = "تریلی ";
                            break;
                    }}

                    if (str.trim().equals("")) {
                        str = StringUtils.joinWith(str, "-", str2);
                    } else {
                        str = StringUtils.joinWith(str, " ", str2);
                    }
                }
                if (!loaderTypeCheckboxSpinner.getText().toString().trim().equals("انتخاب") && !loaderTypeCheckboxSpinner.getText().toString().trim().equals("نوع بارگیر")) {
                    // Several loader types show only the first one followed by a fixed suffix, and
                    // a single type is appended as it is.
                    String[] cityNames = loaderTypeCheckboxSpinner.getText().toString().split(",");

                    if(cityNames.length>1){

                        str = StringUtils.appendText(StringUtils.toBuilder(str), cityNames[0], " و...");
                    }
                    else{

                        str = StringUtils.toBuilder(str).append(cityNames[0]).toString();
                    }

                }
                // The origin is added only when its title is not the placeholder.
                if (!originSpinner.getText().toString().trim().equals("انتخاب")) {
                    str = StringUtils.appendToBuilder(str, " از ").append(originSpinner.getText().toString()).toString();
                }
                // Destinations follow the same rule as loader types: the first title plus the
                // fixed suffix when there are several.
                if (!citySpinner.getText().toString().trim().equals("انتخاب")) {
                    String[] cityNames = citySpinner.getText().toString().split(",");

                    if(cityNames.length>1){

                        str = StringUtils.appendText(StringUtils.appendToBuilder(str, " به "), cityNames[0], " و...");
                    }
                    else{

                        str = StringUtils.appendToBuilder(str, " به ").append(cityNames[0]).toString();
                    }
                }
                // Weight phrases: when both are set and max < min, only the "from min" phrase is
                // added and the max block skips. So min 10 and max 5 shows only 10, although
                // loadGoods sends 5 to 10. With max >= min, min is joined first and max appended
                // after it; either bound set alone adds its own phrase.
                String maxW = maxWeightEdit.getText().toString();
                String minW = minWeightEdit.getText().toString();
                if (!minW.trim().equals("") && !minW.trim().equals("وزن")) {
                    if (!maxW.trim().equals("") && !maxW.trim().equals("وزن")) {

                        if (Integer.parseInt(maxW) < Integer.parseInt(minW)) {

                            str = str + "- از " + minW + " تن ";
                        } else {


                            str = StringUtils.joinWith(str, "- از ", minW);
                        }
                    } else {
                        str = str + "- از " + minW + " تن ";
                    }
                }
                if (!maxW.equals("") && !maxW.trim().equals("وزن")) {
                    if (!minW.trim().equals("") && !minW.trim().equals("وزن")) {
                        if (Integer.parseInt(maxW) >= Integer.parseInt(minW)) {

                            str = str + " تا " + maxW + " تن ";
                        }
                    } else {
                        str = str + "- تا " + maxW + " تن ";
                    }
                }
                // An all-blank summary falls back to the default title text.
                if (str.trim().equals("")) {
                    filterSummaryView.setText("جستجوی بار");
                } else {
                    filterSummaryView.setText(str);
                }
            }
        });

        // Tapping a row anywhere opens that row's spinner.
        capacityLayout.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                vehicleCapacitySpinner.performClick();
           }
        });
        originLayout.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
               originSpinner.performClick();
           }
        });
        destinationLayout.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
               citySpinner.performClick();
           }
        });
        loaderTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                // Loader types open only after a capacity class is chosen; a null tag or the "-1"
                // reset tag shows a short toast instead.
                if (vehicleCapacitySpinner.getTag() != null && !vehicleCapacitySpinner.getTag().toString().equals("-1")) {
                    loaderTypeCheckboxSpinner.performClick();
                } else {
                    Toast.makeText(getContext(), "لطفا ابتدا ظرفیت را مشخص کنید.", Toast.LENGTH_SHORT).show();
                }
           }
        });
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                loadingDateSpinner.performClick();
            }
        });

        loaderTypeCheckboxSpinner.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int i2) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Both loader-type placeholder titles clear the row and hide its reset icon.
                if (editable.toString().trim().equals("انتخاب") || editable.toString().trim().equals("نوع بارگیر")) {
                    loaderTypeView.setText("");
                    loaderTypeImage.setVisibility(View.INVISIBLE);
                } else {
                    loaderTypeView.setText(editable.toString());
                    loaderTypeImage.setVisibility(View.VISIBLE);

                }

            }
        });
        // Writing the placeholder lets the loader-type watcher clear the row and hide this icon.
        loaderTypeImage.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                loaderTypeCheckboxSpinner.setTag("-1");
                loaderTypeCheckboxSpinner.setText("انتخاب");
            }
        });
        // The placeholder title puts the default prompt in the origin row and hides its reset
        // icon; any other text is copied into the row.
        originSpinner.addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("انتخاب")) {
                    sourceView.setText("کجا؟");
                    sourceImage.setVisibility(View.INVISIBLE);
                } else {
                    sourceView.setText(editable.toString());
                    sourceImage.setVisibility(View.VISIBLE);

                }

            }
        });
        sourceImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                originSpinner.setTag("-1");
                originSpinner.setText("انتخاب");
            }
        });
        // Only the date row's display follows this spinner; the request date comes from
        // selectedDate, which only the radios set.
        loadingDateSpinner.addTextChangedListener(new TextWatcher() {

            @Override   // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            }

            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals("انتخاب")) {
                    dateView.setText("");
                    timeImage.setVisibility(View.INVISIBLE);
                } else {
                    dateView.setText(editable.toString());
                    timeImage.setVisibility(View.VISIBLE);

                }

            }
        });
        // Writing the placeholder lets the date watcher clear the row and hide this icon.
        timeImage.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View.OnClickListener
            public void onClick(View v) {
                loadingDateSpinner.setTag("-1");
                loadingDateSpinner.setText("انتخاب");
            }
        });
        // The first page is requested with the defaults set above, including today's date.
        loadGoods();
        return FreeGoodsFilterFragment.this.rootView;
    }
}
