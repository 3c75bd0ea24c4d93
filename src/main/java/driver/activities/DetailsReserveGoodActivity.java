/*
 * Shows one reserved cargo record, passed as JSON in the "data" intent extra, and fills the header
 * text views from it. It enqueues two requests at once: one for details, answered by
 * InitialLoadCallback, and one for a paged list, answered by PageLoadCallback, whose rows are held
 * in goodsList. Scrolling that list calls loadNextPage again once the last rows are reached and
 * canLoadMore is set. The comment button opens a rating sheet whose send action calls sendComment,
 * and the reserve button, when shown, starts the cancel flow in CancelReserveClickListener. Every
 * request and listener reads goodsDetails, so it must be parsed before any of them run.
 */
package driver.activities;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import driver.sabahbar.R;

import unnamed.BaseActivity;
import unnamed.CargoRecord;
import unnamed.ClickHandler;
import unnamed.DateValue;
import unnamed.GoodsItem;
import unnamed.InitialLoadCallback;
import unnamed.PageLoadCallback;
import unnamed.PersianDateFormatter;
import unnamed.ReserveCallback;
import unnamed.ReservationAdapter;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.ApiService;

public class DetailsReserveGoodActivity extends BaseActivity {
    public RecyclerView detailsRecycler;
    public LinearLayoutManager detailsLayoutManager;
    public GridLayoutManager imagesLayoutManager;
    public ReservationAdapter detailsAdapter;
    public ReservationAdapter imagesAdapter;
    public Button commentButton, reserveButton, callButton;
    public DialogPlus commentDialog;
    public TextView
            timeText, loadCodeText, startCityText, stopCityText, startStateText, stopStateText,
            carCountText, capacityText, descriptionText, goodsTypeText, weightText, packetText, priceText;
    public CargoRecord goodsDetails;
    /**
     * Rating sent by sendComment; the comment sheet's five radio buttons set it to a value from 1
     * to 5, and it starts at 1.
     */
    public Integer selectedChoice = 1;
    /**
     * Backs detailsAdapter, and its size is compared with AppUtils.totalCount to decide whether
     * more pages remain.
     */
    public final ArrayList<GoodsItem> goodsList = new ArrayList<>();
    public final ArrayList<GoodsItem> imageList = new ArrayList<>();
    /**
     * Scratch values of the scroll check: as assigned below they hold the layout manager's child
     * count and total item count, not positions.
     */
    public int firstVisibleItem, lastVisibleItem;
    /**
     * Paging on scroll stays off while this is false, and it is cleared before each
     * scroll-triggered request.
     */
    public boolean canLoadMore = false;
    /**
     * Groups digits in threes, using the default locale's separator.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("###,###,###");
    /**
     * Page requested by loadNextPage; nothing in this class changes it.
     */
    public int pageNumber = 1;
    public boolean isFirstPage = true;
    public RecyclerView imagesRecycler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_reserve_good);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 4));

        detailsRecycler = findViewById(R.id.rec_details_reserve);
        commentButton = findViewById(R.id.btn_comment);
        reserveButton = findViewById(R.id.btnReserve);
        callButton = findViewById(R.id.btn_call);
        timeText = findViewById(R.id.text_time);
        loadCodeText = findViewById(R.id.text_load_code);
        startCityText = findViewById(R.id.text_start_city);
        stopCityText = findViewById(R.id.text_stop_city);
        startStateText = findViewById(R.id.text_start_state);
        stopStateText = findViewById(R.id.text_stop_state);
        carCountText = findViewById(R.id.text_car_count);
        capacityText = findViewById(R.id.text_vehicle_capacity);
        descriptionText = findViewById(R.id.txv_desc);
        goodsTypeText = findViewById(R.id.text_goods_type_name);
        weightText = findViewById(R.id.text_weight);
        packetText = findViewById(R.id.txv_packet);
        priceText = findViewById(R.id.lblAllocationPrice);
        imagesRecycler = findViewById(R.id.rec_images);

        reserveButton.setVisibility(View.GONE);

        new ArrayList<>();
        detailsAdapter = new ReservationAdapter(this, this.goodsList);
        imagesAdapter = new ReservationAdapter(this, this.imageList);

        detailsLayoutManager = new LinearLayoutManager(this);
        imagesLayoutManager = new GridLayoutManager(this, 2);
        detailsRecycler.setLayoutManager(detailsLayoutManager);
        imagesRecycler.setLayoutManager(imagesLayoutManager);
        detailsRecycler.setAdapter(detailsAdapter);

        detailsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging runs only while canLoadMore is true and goodsList hasn't yet reached
                // AppUtils.totalCount, a shared static total.
                if (canLoadMore) {
                    if (AppUtils.totalCount != goodsList.size()) {

                        // As assigned, firstVisibleItem holds the number of attached rows,
                        // lastVisibleItem the adapter's item count, and visibleItemCount the first
                        // visible position.
                        firstVisibleItem = detailsLayoutManager.getChildCount();
                        lastVisibleItem = detailsLayoutManager.getItemCount();
                        int visibleItemCount = detailsLayoutManager.findFirstVisibleItemPosition();

                        // True when the visible rows reach the end: for example, 5 rows shown from
                        // position 15 with 20 items gives 5 + 15 = 20, which is at least 20, so
                        // the next page is requested.
                        if ((firstVisibleItem + visibleItemCount) >= lastVisibleItem) {
                            // Cleared before the request, so the later scroll events of the same
                            // gesture don't send it again.
                            canLoadMore = false;
                            loadNextPage();
                        }
                    }
                }

                detailsLayoutManager.findFirstVisibleItemPosition();
            }
        });

        goodsDetails = new CargoRecord();

        Gson gson = new Gson();
        String json = getIntent().getStringExtra("data");
        // Everything below reads goodsDetails, so the activity needs the "data" extra to hold a
        // CargoRecord as JSON, which Gson maps onto fields by name.
        goodsDetails = (CargoRecord) gson.fromJson(json, CargoRecord.class);

        // Not cancelable, so the user can't dismiss it while the details request runs;
        // InitialLoadCallback receives it.
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // This request is keyed by expireTime, while the page list is keyed by getFreeGoodId().
        // Both are asynchronous, so their replies may arrive in either order.
        apiService.getGoodsDetails("YOUR_API_USERNAME", "YOUR_API_PASSWORD", AppUtils.deviceToken(), AppUtils.mobile(), String.valueOf(goodsDetails.expireTime))
                .enqueue(new InitialLoadCallback(this, progressDialog));

        // Requests the first page (pageNumber starts at 1) without waiting for the details reply.
        loadNextPage();

        reserveButton.setVisibility(View.GONE);

        // The cancel action is wired and shown only when reserveState is not "1".
        if (!goodsDetails.cargoTitle.equals("1")) {
            reserveButton.setVisibility(View.VISIBLE);
            reserveButton.setText("لغو رزرو");
            // The listener keeps this activity, through which CancelReserveCallback later hides
            // reserveButton after a successful cancel.
            reserveButton.setOnClickListener(new CancelReserveClickListener(this));
        }

        loadCodeText.setText(goodsDetails.vehicleNote);

        // carType feeds the start-city view and carColor the stop-city view.
        String firstPart = goodsDetails.carType;
        String secondPart = goodsDetails.carColor;

        // Strip parenthesised parts from the city names
        firstPart = firstPart.replaceAll("\\(([^)]+)\\)", "");

        // The regex removes a bracketed group only if it holds at least one character, and it
        // keeps the space before it, so "City (North)" becomes "City " while "()" stays as is.
        // Without a "(" the replace would change nothing anyway.
        if (secondPart.contains("(")) {
            secondPart = secondPart.replaceAll("\\(([^)]+)\\)", "");
        }

        startCityText.setText(firstPart);
        stopCityText.setText(secondPart);

        startStateText.setText(goodsDetails.driverPhone);
        stopStateText.setText(goodsDetails.carModel);
        // Passed as a String because setText with a number would treat that number as a string
        // resource id; the same holds for loadWeight below.
        carCountText.setText(String.valueOf(goodsDetails.reservedCount));

        capacityText.setText(goodsDetails.pickupAddress);

        // A null or blank value leaves the layout's own description text in place.
        if (goodsDetails.vehicleModel != null && !goodsDetails.vehicleModel.trim().equals("")) {
            descriptionText.setText(goodsDetails.vehicleModel);
        }

        goodsTypeText.setText(goodsDetails.cargoUnit);
        weightText.setText(String.valueOf(goodsDetails.loadWeight));
        packetText.setText(goodsDetails.cargoOwner);

        try {
            // The raw value is set first, so it stays on screen if the formatting below throws.
            priceText.setText(String.valueOf(goodsDetails.createdAt));
            try {
                // For example, 1500000 becomes 1,500,000 where the separator is a comma. A value
                // that can't be read as a number throws, and the exception is caught without
                // touching the text.
                final String price = priceFormat.format(Long.valueOf(goodsDetails.createdAt));

                priceText.setText(price);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The flag checks below have no effect on the screen; their results are not used
        if (goodsDetails.serviceFee.equals("1")) {
            if (!goodsDetails.contactNote.equals("1")
                    && !goodsDetails.driverComment.equals("1")
                    && !goodsDetails.destinationCity.equals("1")
                    && !goodsDetails.distance.equals("1")
                    && !goodsDetails.driverRemark.equals("1")
                    && !goodsDetails.driverRating.equals("1")) {
                goodsDetails.priceText.equals("1");
            }
        } else if (goodsDetails.loadingCity.equals("1")) {
            if (!goodsDetails.contactNote.equals("1")
                    && !goodsDetails.driverComment.equals("1")
                    && !goodsDetails.destinationCity.equals("1")
                    && !goodsDetails.distance.equals("1")
                    && !goodsDetails.driverRemark.equals("1")
                    && !goodsDetails.driverRating.equals("1")) {
                goodsDetails.priceText.equals("1");
            }
        } else if (!goodsDetails.unloadingCity.equals("1") && !goodsDetails.cargoName.equals("1")) {
            if (goodsDetails.cargoCode.equals("1")) {
                if (!goodsDetails.contactNote.equals("1")
                        && !goodsDetails.driverComment.equals("1")
                        && !goodsDetails.destinationCity.equals("1")
                        && !goodsDetails.distance.equals("1")
                        && !goodsDetails.driverRemark.equals("1")
                        && !goodsDetails.driverRating.equals("1")
                        && !goodsDetails.priceComment.equals("1")
                        && !goodsDetails.loaderNote.equals("1")) {
                    goodsDetails.priceText.equals("1");
                }
            } else if (goodsDetails.transportDate.equals("1")) {
                if (!goodsDetails.contactNote.equals("1")
                        && !goodsDetails.driverComment.equals("1")
                        && !goodsDetails.destinationCity.equals("1")
                        && !goodsDetails.distance.equals("1")
                        && !goodsDetails.driverRemark.equals("1")
                        && !goodsDetails.driverRating.equals("1")
                        && !goodsDetails.loaderNote.equals("1")
                        && !goodsDetails.priceComment.equals("1")) {
                    goodsDetails.priceText.equals("1");
                }
            } else if (goodsDetails.tonnage.equals("1")
                    && !goodsDetails.contactNote.equals("1")
                    && !goodsDetails.driverComment.equals("1")
                    && !goodsDetails.destinationCity.equals("1")
                    && !goodsDetails.distance.equals("1")
                    && !goodsDetails.driverRemark.equals("1")
                    && !goodsDetails.driverRating.equals("1")
                    && !goodsDetails.vehicleType.equals("1")
                    && !goodsDetails.priceComment.equals("1")
                    && !goodsDetails.loaderNote.equals("1")
                    && !goodsDetails.priceNote.equals("1")) {
                goodsDetails.priceText.equals("1");
            }
        } else if (!goodsDetails.contactNote.equals("1")
                && !goodsDetails.driverComment.equals("1")
                && !goodsDetails.destinationCity.equals("1")
                && !goodsDetails.distance.equals("1")
                && !goodsDetails.driverRemark.equals("1")
                && !goodsDetails.driverRating.equals("1")) {
            goodsDetails.priceText.equals("1");
        }

        if (goodsDetails.getCompanyName() != null) {
            // The company name fills the format argument of the callwithcompany string; without a
            // name the button gets a plain call label.
            callButton.setText(getString(R.string.callwithcompany, goodsDetails.getCompanyName()));
        } else {
            callButton.setText("تماس");
        }

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a tel: URI opens the dialer with driverNote filled in, so the
                // user still places the call.
                Uri number = Uri.parse("tel:" + goodsDetails.driverNote);
                Intent callIntent = new Intent(Intent.ACTION_VIEW, number);
                startActivity(callIntent);
            }
        });

        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new bottom sheet with the comment layout and stores it in
                // commentDialog, replacing the previous one.
                DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(DetailsReserveGoodActivity.this);
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_insert_comment));
                dialogBuilder.setGravity(Gravity.BOTTOM);
                FrameLayout.LayoutParams contentParams = dialogBuilder.getContentParams();
                contentParams.gravity = Gravity.BOTTOM;
                dialogBuilder.setCancelable(true);
                contentParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                dialogBuilder.setContentBackgroundResource(R.color.white);

                DetailsReserveGoodActivity.this.commentDialog = dialogBuilder.create();
                commentDialog.show();

                final RadioButton radio1 = commentDialog.getHolderView().findViewById(R.id.radio_1);
                final RadioButton radio2 = commentDialog.getHolderView().findViewById(R.id.radio_2);
                final RadioButton radio3 = commentDialog.getHolderView().findViewById(R.id.radio_3);
                final RadioButton radio4 = commentDialog.getHolderView().findViewById(R.id.radio_4);
                final RadioButton radio5 = commentDialog.getHolderView().findViewById(R.id.radio_5);
                AppCompatButton btnInsertComment = commentDialog.getHolderView().findViewById(R.id.btn_insert_comment);
                final EditText commentEdit = commentDialog.getHolderView().findViewById(R.id.edt_desc);

                // All five listeners work the same way: when its button becomes checked, a
                // listener stores that button's number in selectedChoice and gives only its own
                // button the filled background, leaving the outline on the other four. Checking
                // radio3, for example, sets selectedChoice to 3.
                radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedChoice = 1;
                            radio1.setBackgroundResource(R.drawable.border_shape_round_fill_light);
                            radio2.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio3.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio4.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio5.setBackgroundResource(R.drawable.border_shape_round_light);
                        }
                    }
                });

                radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedChoice = 2;
                            radio1.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio2.setBackgroundResource(R.drawable.border_shape_round_fill_light);
                            radio3.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio4.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio5.setBackgroundResource(R.drawable.border_shape_round_light);
                        }
                    }
                });

                radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedChoice = 3;
                            radio1.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio2.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio3.setBackgroundResource(R.drawable.border_shape_round_fill_light);
                            radio4.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio5.setBackgroundResource(R.drawable.border_shape_round_light);
                        }
                    }
                });

                radio4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedChoice = 4;
                            radio1.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio2.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio3.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio4.setBackgroundResource(R.drawable.border_shape_round_fill_light);
                            radio5.setBackgroundResource(R.drawable.border_shape_round_light);
                        }
                    }
                });

                radio5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedChoice = 5;
                            radio1.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio2.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio3.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio4.setBackgroundResource(R.drawable.border_shape_round_light);
                            radio5.setBackgroundResource(R.drawable.border_shape_round_fill_light);
                        }
                    }
                });

                // Checked only after the listeners are attached, so a state change runs radio1's
                // listener and the sheet opens with choice 1 highlighted.
                radio1.setChecked(true);

                btnInsertComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is sent exactly as typed, even when empty, together with the
                        // current selectedChoice.
                        sendComment(commentEdit.getText().toString());
                    }
                });
            }
        });

        // The requests list stays hidden until PageLoadCallback brings requests into it.
        detailsRecycler.setVisibility(View.GONE);

        try {
            // Expects loadingDateTime as year-month-day, a space, then 24-hour time with seconds;
            // the parsed date goes through PersianDateFormatter into timeText.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());

            // A null or differently shaped value throws, and the catch below leaves timeText as
            // laid out.
            Date date = sdf.parse(goodsDetails.getLoadingDateTime());
            PersianDateFormatter persianDateFormat = new PersianDateFormatter();
            DateValue persianRepresentation = new DateValue(date);
            String outputString = persianDateFormat.format(persianRepresentation);

            timeText.setText(outputString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows a non-cancelable progress dialog, then enqueues the reserve request with the fixed
     * value "1", goodsDetails.reserveTime, the chosen rating and the comment. ReserveCallback
     * receives the dialog along with the reply.
     */
    void sendComment(String comment) {
        ProgressDialog progressDialog = new ProgressDialog(this, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        apiService.reserveGood("YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                AppUtils.deviceToken(), AppUtils.mobile(), "1", String.valueOf(goodsDetails.reserveTime),
                selectedChoice, comment)
                .enqueue(new ReserveCallback(this, progressDialog));
    }

    /**
     * Requests page pageNumber of the list for goodsDetails.getFreeGoodId(), and PageLoadCallback
     * handles the reply for this activity. pageNumber isn't advanced here.
     */
    public final void loadNextPage() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        apiService.getReservedGoods("YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                AppUtils.deviceToken(), AppUtils.mobile(), pageNumber, String.valueOf(goodsDetails.getFreeGoodId()))
                .enqueue(new PageLoadCallback(this));
    }
}
