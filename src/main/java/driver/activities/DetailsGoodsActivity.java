/*
 * Shows one freight load's details to a driver, starting from a CargoRecord that arrives as JSON
 * in the launching intent's "data" extra. onCreate binds the views and starts an asynchronous
 * details request. It then wires the comment, reserve or claim, and call buttons, fills the text
 * views from the record and picks a truck icon from its "1" flags. The intent's "type" extra sets
 * the mode: 1 adds reservation, 3 adds a loss claim and turns the comment button into a score
 * screen, and other values add nothing. The public goods field is the state that CallClickListener
 * and, through it, PhoneResponseCallback and DialPhoneClickListener read.
 */
package driver.activities;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import driver.sabahbar.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.BaseActivity;
import unnamed.CancelListener;
import unnamed.CargoRecord;
import unnamed.DatabaseHelper;
import unnamed.GoodsFetchCallback;
import unnamed.InputDialog;
import unnamed.LimitTextWatcher;
import unnamed.LossDialog;
import unnamed.LossRequest;
import unnamed.MinusHourListener;
import unnamed.MinusListener;
import unnamed.NavigationClickListener;
import unnamed.PaymentLimits;
import unnamed.PlusHourListener;
import unnamed.NumberStepperClickListener;
import unnamed.PrefsManager;
import unnamed.PriceFormatWatcher;
import unnamed.RelativeTimeFormatter;
import unnamed.ReviewCallback;
import unnamed.ValidateClickListener;

/**
 * Every field is public, so the listener classes in this package can reach the record and the
 * views directly. CallClickListener reads goods through the activity reference it keeps.
 */
public class DetailsGoodsActivity extends BaseActivity {
    /**
     * Set in onCreate from the intent's JSON. Every listener below reads it at tap time rather
     * than copying values when it is attached.
     */
    public CargoRecord goods;
    /**
     * Sent as the text "0" for the start and stop city ids and the start and stop state ids of a
     * loss request.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Hidden as soon as it is bound, and shown again only when vehicleModel holds non-blank text.
     */
    public ImageView descIcon;
    public ImageView goodsIcon;
    public TextView timeText;
    public TextView loadCodeText;
    public TextView startCityText;
    public TextView stopCityText;
    public TextView startStateText;
    public TextView stopStateText;
    public TextView carCountText;
    public TextView capacityText;
    public TextView descText;
    public TextView goodsTypeText;
    public TextView weightText;
    public TextView packetText;
    public TextView priceText;
    public TextView loadingTimeText;
    public TextView contentText;
    public Button commentButton;
    public Button reserveButton;
    public ImageView priceIcon;
    public Button callButton;
    /**
     * Holds the most recent comment sheet. Each tap on the comment button builds a new sheet and
     * overwrites this reference.
     */
    public DialogPlus commentDialog;
    public RecyclerView imagesList;
    /**
     * Score sent with a comment, from 1 to 5, written only by the five radio listeners. It starts
     * at 1 and is read when the send button is tapped.
     */
    public Integer selectedRadio = 1;
    /**
     * Formats whole numbers grouped by thousands with no decimals. For example, 1500000 becomes
     * 1,500,000, with the default locale's separator. It is used for the price view and inside the
     * reserve prompt.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("###,###,###");


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_details_goods);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        descIcon = findViewById(R.id.imageView64);
        goodsIcon = findViewById(R.id.icon);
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
        descText = findViewById(R.id.txv_desc);
        goodsTypeText = findViewById(R.id.text_goods_type_name);
        weightText = findViewById(R.id.text_weight);
        packetText = findViewById(R.id.txv_packet);
        priceText = findViewById(R.id.lblAllocationPrice);
        priceIcon = findViewById(R.id.imageView63);
        loadingTimeText = findViewById(R.id.text_time_loading);
        contentText = findViewById(R.id.txv_content);
        imagesList = findViewById(R.id.rec_images);
        descIcon.setVisibility(View.GONE);
        goods = new CargoRecord();
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The "data" extra must hold CargoRecord JSON. Gson returns null for a missing extra, and
        // the field reads that follow depend on a non-null record.
        goods = gson.fromJson(data, CargoRecord.class);
        // Not cancelable, so the driver cannot back out while the details load. It is handed,
        // together with this activity, to GoodsFetchCallback.
        final ProgressDialog progressDialog = new ProgressDialog(DetailsGoodsActivity.this, R.style.progressdialog);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waiting));
        progressDialog.show();
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // enqueue returns at once, so the rest of onCreate fills the views from the intent's copy
        // before any fetched details arrive. The load is identified here by expireTime.
        apiService.getGoodsDetails("YOUR_API_USER", "YOUR_API_KEY", AppUtils.mobile(), AppUtils.deviceToken(), String.valueOf(goods.expireTime)).enqueue(new GoodsFetchCallback(DetailsGoodsActivity.this,progressDialog));

        // Each tap inflates a fresh dialog_insert_comment sheet, so no text or radio state carries
        // over from an earlier opening.
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPlusBuilder builder = DialogPlus.newDialog(DetailsGoodsActivity.this);
                builder.setContentHolder(new ViewHolder(R.layout.dialog_insert_comment));
                builder.setGravity(Gravity.BOTTOM);
                // The builder's content params are changed for bottom gravity and wrap-content
                // height before create() builds the sheet.
                FrameLayout.LayoutParams params = builder.getContentParams();
                params.gravity = Gravity.BOTTOM;
                builder.setExpanded(true);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                builder.setContentBackgroundResource(R.color.white);
                commentDialog = builder.create();
                commentDialog.show();

                // The five radios, the send button and the text field are looked up in the holder
                // view of the sheet just shown. The listeners below capture them.
                RadioButton radio1 = commentDialog.getHolderView().findViewById(R.id.radio_1);
                RadioButton radio2 = commentDialog.getHolderView().findViewById(R.id.radio_2);
                RadioButton radio3 = commentDialog.getHolderView().findViewById(R.id.radio_3);
                RadioButton radio4 = commentDialog.getHolderView().findViewById(R.id.radio_4);
                RadioButton radio5 = commentDialog.getHolderView().findViewById(R.id.radio_5);
                AppCompatButton insertComment = commentDialog.getHolderView().findViewById(R.id.btn_insert_comment);
                EditText comment = commentDialog.getHolderView().findViewById(R.id.edt_desc);
                // Each radio listener acts only when its button becomes checked. It stores its own
                // score and gives its button the selected background and the other four the border
                // background. Unchecking does nothing, so the highlight follows whichever button
                // was checked last.
                radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedRadio = 1;
                            radio1.setBackgroundResource(R.drawable.bg_radio_selected);
                            radio2.setBackgroundResource(R.drawable.bg_btn_border);
                            radio3.setBackgroundResource(R.drawable.bg_btn_border);
                            radio4.setBackgroundResource(R.drawable.bg_btn_border);
                            radio5.setBackgroundResource(R.drawable.bg_btn_border);
                        }
                    }
                });

                radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedRadio = 2;
                            radio1.setBackgroundResource(R.drawable.bg_btn_border);
                            radio2.setBackgroundResource(R.drawable.bg_radio_selected);
                            radio3.setBackgroundResource(R.drawable.bg_btn_border);
                            radio4.setBackgroundResource(R.drawable.bg_btn_border);
                            radio5.setBackgroundResource(R.drawable.bg_btn_border);
                        }
                    }
                });

                radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedRadio = 3;
                            radio1.setBackgroundResource(R.drawable.bg_btn_border);
                            radio2.setBackgroundResource(R.drawable.bg_btn_border);
                            radio3.setBackgroundResource(R.drawable.bg_radio_selected);
                            radio4.setBackgroundResource(R.drawable.bg_btn_border);
                            radio5.setBackgroundResource(R.drawable.bg_btn_border);
                        }
                    }
                });

                radio4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedRadio = 4;
                            radio1.setBackgroundResource(R.drawable.bg_btn_border);
                            radio2.setBackgroundResource(R.drawable.bg_btn_border);
                            radio3.setBackgroundResource(R.drawable.bg_btn_border);
                            radio4.setBackgroundResource(R.drawable.bg_radio_selected);
                            radio5.setBackgroundResource(R.drawable.bg_btn_border);
                        }
                    }
                });

                radio5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            selectedRadio = 5;
                            radio1.setBackgroundResource(R.drawable.bg_btn_border);
                            radio2.setBackgroundResource(R.drawable.bg_btn_border);
                            radio3.setBackgroundResource(R.drawable.bg_btn_border);
                            radio4.setBackgroundResource(R.drawable.bg_btn_border);
                            radio5.setBackgroundResource(R.drawable.bg_radio_selected);
                        }
                    }
                });

                // Called after all five listeners are attached so that radio1's listener can run
                // on the change. That sets the score back to 1 and highlights the first button.
                radio1.setChecked(true);

                insertComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Read at the moment of the tap. Empty text is sent as is; no check is
                        // made here.
                        String commentText = comment.getText().toString();
                        // A separate, non-cancelable wait dialog that goes to ReviewCallback. The
                        // comment sheet itself is not dismissed here.
                        final ProgressDialog progressDialog = new ProgressDialog(DetailsGoodsActivity.this, R.style.progressdialog);
                        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage(getString(R.string.waiting));
                        progressDialog.show();
                        ApiService apiService = ApiClient.getClient().create(ApiService.class);
                        // The score comes from selectedRadio as it stands at click time, not when
                        // the dialog opened. The load is identified by reserveTime here, not by
                        // expireTime.
                        apiService.insertComment("YOUR_API_USER", "YOUR_API_KEY", AppUtils.mobile(), AppUtils.deviceToken(),"1",String.valueOf(goods.reserveTime) ,selectedRadio, commentText).enqueue(new ReviewCallback(DetailsGoodsActivity.this, progressDialog));

                    }
                });

            }
        });

        // The mode defaults to 1 when the extra is absent. Only 1 and 3 change the buttons below.
        int i = getIntent().getIntExtra("type", 1);
        if (i == 1) {
            // Reservation is offered only for itemCount 1 or 2. Any other count hides the button
            // and shows the warning text instead. The click listener is still attached in both
            // cases.
            if (goods.itemCount == 1 || goods.itemCount == 2) {
                reserveButton.setVisibility(View.VISIBLE);
                contentText.setText(getResources().getText(R.string.reserve_cargo));
            } else {
                reserveButton.setVisibility(View.GONE);
                contentText.setText(getResources().getText(R.string.reserve_warning));
            }

            reserveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefsManager.getInstance();
                    // Two checks gate the prompt: the isAuth key must exist in the preferences,
                    // and its stored boolean must be true. If either fails, the same long toast is
                    // shown.
                    boolean isAuth = PrefsManager.getInstance().hasKey("isAuth");
                    if (isAuth) {
                        PrefsManager.getInstance();
                        boolean auth = PrefsManager.getInstance().hasKey("isAuth");
                        if (auth && PrefsManager.prefs.getBoolean("isAuth",false)) {
                            // Limits passed to the validate, limit-watcher and plus-stepper
                            // listeners, copied from the record at tap time. vehicleModel fills
                            // goodsName, pickupAddress fills oldestLoadingAddress, and createdAt
                            // is stored as loadingDate text.
                            PaymentLimits limit = new PaymentLimits();
                            limit.expireTime = goods.expireTime;
                            limit.goodsName = goods.vehicleModel;
                            limit.oldestLoadingAddress = goods.pickupAddress;
                            limit.reservedCount = goods.reservedCount;
                            limit.loadWeight = goods.loadWeight;
                            limit.loadingDate = String.valueOf(goods.createdAt);
                            // createdAt is the amount shown as the price. For example, 2500000
                            // appears in the prompt as 2,500,000.
                            String format = priceFormat.format(goods.createdAt);
                            // The prompt joins carType and carColor (shown as the start and stop
                            // city elsewhere on this screen), pickupAddress and the formatted
                            // amount into one sentence.
                            String text = "شما در حال رزرو بار ، " + goods.carType + " به " + goods.carColor + " - " + goods.pickupAddress + " به مبلغ ، " + format + " تومان ، می باشید ، آیا ادامه می دهید؟";
                            Integer reservedCount = goods.reservedCount;
                            InputDialog dialog = new InputDialog(DetailsGoodsActivity.this);
                            // setContentView must run before the findViewById calls below, which
                            // search the dialog's content views.
                            dialog.setContentView(R.layout.dialog_question_free_goods);
                            dialog.callback = DatabaseHelper.loadUserInfo();
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            EditText priceEdit = dialog.findViewById(R.id.edt_price);
                            priceEdit.addTextChangedListener(new PriceFormatWatcher(priceEdit));
                            Button yesButton = dialog.findViewById(R.id.btn_yes);
                            Button noButton = dialog.findViewById(R.id.btn_no);
                            TextView titleHeader = dialog.findViewById(R.id.txv_title_header);
                            LinearLayout minusLayout = dialog.findViewById(R.id.lil_minus);
                            LinearLayout plusLayout = dialog.findViewById(R.id.lil_plus);
                            LinearLayout minusHourLayout = dialog.findViewById(R.id.lil_minus_hour);
                            LinearLayout plusHourLayout = dialog.findViewById(R.id.lil_plus_hour);
                            TextView messageText = dialog.findViewById(R.id.txv_msg);
                            // The three inputs are stored on the dialog so that its step and
                            // validate listeners can reach them. primaryInput must be assigned
                            // before the text watcher is added to it.
                            dialog.secondaryInput = dialog.findViewById(R.id.edt_hour);
                            dialog.primaryInput = dialog.findViewById(R.id.editText);
                            dialog.tertiaryInput = dialog.findViewById(R.id.edt_desc);
                            titleHeader.setText(text);
                            // Shows reservedCount in parentheses. The same count goes to
                            // ValidateClickListener.
                            messageText.setText("تعداد رزرو ناوگان را مشخص نمایید."+"("+reservedCount+"عدد)");
                            yesButton.setOnClickListener(new ValidateClickListener(dialog, reservedCount, limit));
                            noButton.setOnClickListener(new CancelListener(dialog));
                            // The minus and plus steppers for the count and for the hour field
                            // each get the dialog. Only the count's plus stepper also gets the
                            // limits.
                            minusLayout.setOnClickListener(new MinusListener(dialog));
                            dialog.primaryInput.addTextChangedListener(new LimitTextWatcher(dialog, limit));
                            plusLayout.setOnClickListener(new NumberStepperClickListener(dialog, limit));
                            minusHourLayout.setOnClickListener(new MinusHourListener(dialog));
                            plusHourLayout.setOnClickListener(new PlusHourListener(dialog));
                            dialog.show();
                        } else {
                            Toast.makeText(DetailsGoodsActivity.this, "ابتدا باید احراز هویت کنید.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(DetailsGoodsActivity.this, "ابتدا باید احراز هویت کنید.", Toast.LENGTH_LONG).show();
                    }
                }

            });
        } else if (i == 3) {
            // In mode 3 the button is always shown, whatever itemCount holds, and is retitled for
            // a loss claim.
            reserveButton.setVisibility(View.VISIBLE);
            reserveButton.setText("جبران خسارت");
            reserveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built at tap time from the record. carType, carColor, driverPhone and
                    // carModel fill the start city, stop city, start state and stop state,
                    // matching the views they fill on this screen. reserveTime is the record id.
                    LossRequest lossRequest = new LossRequest();
                    lossRequest.setCompanyUserId(String.valueOf(goods.getUserId()));
                    lossRequest.setRecordId(String.valueOf(goods.reserveTime));
                    lossRequest.setStartCityId(String.valueOf(DEFAULT_ID));
                    // createdAt is treated as the price here too, as it is in the price view.
                    lossRequest.setPrice(String.valueOf(goods.createdAt));
                    lossRequest.setStartCity(String.valueOf(goods.carType));
                    lossRequest.setStopCityId(String.valueOf(DEFAULT_ID));
                    lossRequest.setStopCity(String.valueOf(goods.carColor));
                    lossRequest.setStartState(String.valueOf(goods.driverPhone));
                    lossRequest.setStartStateId(String.valueOf(DEFAULT_ID));
                    lossRequest.setStopState(String.valueOf(goods.carModel));
                    lossRequest.setStopStateId(String.valueOf(DEFAULT_ID));
                    lossRequest.setLoadWeight(goods.loadWeight);
                    lossRequest.setCargoOwner(goods.cargoOwner);
                    lossRequest.setCargoUnit(goods.cargoUnit);
                    // cargoCode fills the tonnage10 field; it is the same flag that selects the
                    // 10-ton icon set below.
                    lossRequest.setTonnage10(goods.cargoCode);
                    lossRequest.setPriceNote(goods.priceNote);
                    lossRequest.setTonnage(goods.tonnage);
                    lossRequest.setDriverComment(goods.driverComment);
                    lossRequest.setPriceComment(goods.priceComment);
                    lossRequest.setDestinationCity(goods.destinationCity);
                    lossRequest.setContactName(goods.contactName);
                    lossRequest.setContactNote(goods.contactNote);
                    lossRequest.setLoaderNote(goods.loaderNote);
                    lossRequest.setDriverRemark(goods.driverRemark);
                    lossRequest.setDriverRating(goods.driverRating);
                    lossRequest.setWaitingTime(goods.waitingTime);
                    lossRequest.setVehicleType(goods.vehicleType);
                    lossRequest.setServiceFee(goods.serviceFee);
                    lossRequest.setBidStatus(goods.bidStatus);
                    lossRequest.setLoadingCity(goods.loadingCity);
                    lossRequest.setUnloadingCity(goods.unloadingCity);
                    lossRequest.setCargoName(goods.cargoName);
                    lossRequest.setTransportDate(goods.transportDate);
                    lossRequest.setDistance(goods.distance);
                    lossRequest.setPriceText(goods.priceText);
                    lossRequest.setReservedCount(String.valueOf(goods.reservedCount));
                    LossDialog dialog = new LossDialog(DetailsGoodsActivity.this,lossRequest);
                    dialog.show();
                }
            });
            // Setting a new listener replaces the comment-sheet listener attached earlier, so in
            // mode 3 this button opens ScoreActivity instead.
            commentButton.setText("ثبت امتیاز");
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DetailsGoodsActivity.this, ScoreActivity.class);
                    // ScoreActivity receives the load's expireTime, the goods id, the company user
                    // id, and a title that joins carType, carColor and cargoUnit with " - ".
                    intent.putExtra("ReservedFreegoodId", String.valueOf(goods.expireTime));
                    intent.putExtra("GoodId", String.valueOf(goods.getFreeGoodId()));
                    intent.putExtra("CompanyUserId",goods.getUserId());
                    intent.putExtra("Title",goods.carType + " - "+goods.carColor + " - "+goods.cargoUnit);
                    startActivity(intent);
                }
            });
        }


        // Each time block catches only ParseException. On a string that does not parse, the view
        // keeps its layout text.
        try {
            // Expects year-month-day, one space, then 24-hour hours, minutes and seconds. A date
            // without the time part fails to parse.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());
            if (goods.getSubmitDateTime() != null) {
                String time = goods.getSubmitDateTime();
                Date date = format.parse(time);
                long millis = date.getTime();
                // Built from the parsed instant in milliseconds; timeAgo turns it into relative
                // text.
                RelativeTimeFormatter mRelativeTime = new RelativeTimeFormatter(millis);
                timeText.setText(mRelativeTime.timeAgo());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            String loadingTime = goods.getLoadingDateTime();
            // A load with no loading time keeps the layout text, as a time that does not parse does.
            if (loadingTime != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault());
                // This parse serves only as a check: a string that fails throws and skips the
                // setText. formatRelativeDay then receives the raw string again.
                Date parsedDate = format.parse(loadingTime);
                long millis = parsedDate.getTime();
                loadingTimeText.setText(" بارگیری " + RelativeTimeFormatter.formatRelativeDay(goods.getLoadingDateTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // vehicleNote is shown as the load code. It is also the value CallClickListener sends when
        // asking for the company phone.
        loadCodeText.setText(goods.vehicleNote);

        // Drop the parenthesized parts of the city names
        String startCity = goods.carType.replaceAll("\\(([^)]+)\\)", "");
        // Example: "Abc (Def)" becomes "Abc ", and the space before the bracket stays. "()" is
        // left as is, because the pattern needs at least one character between the brackets.
        // carType and carColor must be non-null.
        String stopCity = goods.carColor.replaceAll("\\(([^)]+)\\)", "");
        startCityText.setText(startCity);
        stopCityText.setText(stopCity);

        // driverPhone and carModel fill the start and stop state views.
        startStateText.setText(goods.driverPhone);
        stopStateText.setText(goods.carModel);

        // The same reservedCount that the reserve prompt and the loss request use.
        carCountText.setText(String.valueOf(goods.reservedCount));

        capacityText.setText(goods.pickupAddress);

        // A null, empty or whitespace-only vehicleModel hides the icon and leaves descText at its
        // layout text.
        if (goods.vehicleModel != null && !goods.vehicleModel.trim().equals("")) {
            descIcon.setVisibility(View.VISIBLE);
            String s = goods.vehicleModel;
            descText.setText(s);
        } else {
            descIcon.setVisibility(View.GONE);
        }


        // A null or empty cargoUnit shows the fixed fallback label. Unlike vehicleModel, the text
        // is not trimmed, so a value of spaces alone is shown as it is.
        if (goods.cargoUnit != null && !goods.cargoUnit.equals("")) {
            goodsTypeText.setText(goods.cargoUnit);
        } else {
            goodsTypeText.setText("سایر");
        }


        // Both comparisons test for zero. A zero weight shows a fixed label instead of the number.
        if (goods.loadWeight == 0f || goods.loadWeight == 0.00) {
            weightText.setText("ظرفیت");
        } else {
            weightText.setText(String.valueOf(goods.loadWeight));
        }

        // Same null-or-empty fallback as for cargoUnit.
        if (goods.cargoOwner != null && !goods.cargoOwner.equals("")) {
            packetText.setText(goods.cargoOwner);
        } else {
            packetText.setText("سایر");
        }
        try {
            // A createdAt of zero hides the price icon and shows a fixed label. Any other value
            // shows the icon and the amount grouped by thousands.
            if (goods.createdAt == 0) {
                priceIcon.setVisibility(View.GONE);
                priceText.setText("توافقی");
            } else {
                priceIcon.setVisibility(View.VISIBLE);
                // The raw value is set first so that it stays on screen if the grouped format
                // throws.
                priceText.setText(String.valueOf(goods.createdAt));
                try {
                    String formattedNumber = priceFormat.format(goods.createdAt);
                    priceText.setText(formattedNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Truck icon by vehicle class and loading flags; no match leaves no image
        if (goods.serviceFee.equals("1")) {
            // Within a class, the flags are tried in a fixed order and the first "1" wins. For
            // example, contactNote "0" with driverComment "1" gives trucker1ton_1_2 whatever the
            // later flags hold. driverComment and destinationCity share the _2 image.
            if (goods.contactNote.equals("1")) {
                goodsIcon.setImageResource(R.drawable.trucker1ton_1_1);
            } else {
                if (goods.driverComment.equals("1")) {
                    goodsIcon.setImageResource(R.drawable.trucker1ton_1_2);
                }else{
                    if (goods.destinationCity.equals("1")) {
                        goodsIcon.setImageResource(R.drawable.trucker1ton_1_2);
                    } else {
                        if (goods.distance.equals("1")) {
                            goodsIcon.setImageResource(R.drawable.trucker1ton_1_3);
                        }else{
                            if (goods.driverRemark.equals("1")){
                                goodsIcon.setImageResource(R.drawable.trucker1ton_1_4);
                            }else{
                                if (goods.driverRating.equals("1")) {
                                    goodsIcon.setImageResource(R.drawable.trucker1ton_1_5);
                                } else {
                                    if (goods.priceText.equals("1")){
                                        goodsIcon.setImageResource(R.drawable.trucker1ton_1_9);
                                    }else{
                                        goodsIcon.setImageResource(R.drawable.trucker1ton_1_2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached only when serviceFee is not "1". Example: loadingCity "1" with every later
            // flag "0" except priceText "1" gives trucker3ton_2_9.
            if (goods.loadingCity.equals("1")) {
                if (goods.contactNote.equals("1")) {
                    goodsIcon.setImageResource(R.drawable.trucker3ton_2_1);
                } else {
                    if (goods.driverComment.equals("1")) {
                        goodsIcon.setImageResource(R.drawable.trucker3ton_2_2);
                    }else{
                        if (goods.destinationCity.equals("1")) {
                            goodsIcon.setImageResource(R.drawable.trucker3ton_2_2);
                        } else {
                            if (goods.distance.equals("1")) {
                                goodsIcon.setImageResource(R.drawable.trucker3ton_2_3);
                            }else{
                                if (goods.driverRemark.equals("1")){
                                    goodsIcon.setImageResource(R.drawable.trucker3ton_2_4);
                                }else{
                                    if (goods.driverRating.equals("1")) {
                                        goodsIcon.setImageResource(R.drawable.trucker3ton_2_5);
                                    } else {
                                        if (goods.priceText.equals("1")){
                                            goodsIcon.setImageResource(R.drawable.trucker3ton_2_9);
                                        }else{
                                            // Resource 0 clears the image, so the icon view shows
                                            // nothing for this class without a matching flag.
                                            goodsIcon.setImageResource(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Either unloadingCity or cargoName equal to "1" picks the 5-ton set. The order of
                // flag checks is the same as for the 3-ton set.
                if (goods.unloadingCity.equals("1") || goods.cargoName.equals("1")) {
                    if (goods.contactNote.equals("1")) {
                        goodsIcon.setImageResource(R.drawable.trucker5ton_3_1);
                    } else {
                        if (goods.driverComment.equals("1")) {
                            goodsIcon.setImageResource(R.drawable.trucker5ton_3_2);
                        }else{
                            if (goods.destinationCity.equals("1")) {
                                goodsIcon.setImageResource(R.drawable.trucker5ton_3_2);
                            } else {
                                if (goods.distance.equals("1")) {
                                    goodsIcon.setImageResource(R.drawable.trucker5ton_3_3);
                                }else{
                                    if (goods.driverRemark.equals("1")){
                                        goodsIcon.setImageResource(R.drawable.trucker5ton_3_4);
                                    }else{
                                        if (goods.driverRating.equals("1")) {
                                            goodsIcon.setImageResource(R.drawable.trucker5ton_3_5);
                                        } else {
                                            if (goods.priceText.equals("1")){
                                                goodsIcon.setImageResource(R.drawable.trucker5ton_3_9);
                                            }else{
                                                goodsIcon.setImageResource(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // cargoCode "1" picks the 10-ton set. This set also tests priceComment (_7)
                    // and then loaderNote (_8) before priceText.
                    if (goods.cargoCode.equals("1")) {
                        if (goods.contactNote.equals("1")) {
                            goodsIcon.setImageResource(R.drawable.trucker10ton_4_1);
                        } else {
                            if (goods.driverComment.equals("1")) {
                                goodsIcon.setImageResource(R.drawable.trucker10ton_4_2);
                            }else{
                                if (goods.destinationCity.equals("1")) {
                                    goodsIcon.setImageResource(R.drawable.trucker10ton_4_2);
                                } else {
                                    if (goods.distance.equals("1")) {
                                        goodsIcon.setImageResource(R.drawable.trucker10ton_4_3);
                                    }else{
                                        if (goods.driverRemark.equals("1")){
                                            goodsIcon.setImageResource(R.drawable.trucker10ton_4_4);
                                        }else{
                                            if (goods.driverRating.equals("1")) {
                                                goodsIcon.setImageResource(R.drawable.trucker10ton_4_5);
                                            } else {
                                                if (goods.priceComment.equals("1")){
                                                    goodsIcon.setImageResource(R.drawable.trucker10ton_4_7);
                                                }else{
                                                    if (goods.loaderNote.equals("1")){
                                                        goodsIcon.setImageResource(R.drawable.trucker10ton_4_8);
                                                    }else{
                                                        if (goods.priceText.equals("1")){
                                                            goodsIcon.setImageResource(R.drawable.trucker10ton_4_9);
                                                        }else{
                                                            goodsIcon.setImageResource(0);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // transportDate "1" picks the 15-ton set. Here loaderNote (_7) is tested
                        // before priceComment (_8), the reverse of the 10-ton order.
                        if (goods.transportDate.equals("1")) {
                            if (goods.contactNote.equals("1")) {
                                goodsIcon.setImageResource(R.drawable.trucker15ton_5_1);
                            } else {
                                if (goods.driverComment.equals("1")) {
                                    goodsIcon.setImageResource(R.drawable.trucker15ton_5_2);
                                }else{
                                    if (goods.destinationCity.equals("1")) {
                                        goodsIcon.setImageResource(R.drawable.trucker15ton_5_2);
                                    } else {
                                        if (goods.distance.equals("1")) {
                                            goodsIcon.setImageResource(R.drawable.trucker15ton_5_3);
                                        }else{
                                            if (goods.driverRemark.equals("1")){
                                                goodsIcon.setImageResource(R.drawable.trucker15ton_5_4);
                                            }else{
                                                if (goods.driverRating.equals("1")) {
                                                    goodsIcon.setImageResource(R.drawable.trucker15ton_5_5);
                                                } else {
                                                    if (goods.loaderNote.equals("1")){
                                                        goodsIcon.setImageResource(R.drawable.trucker15ton_5_7);
                                                    }else{
                                                        if (goods.priceComment.equals("1")){
                                                            goodsIcon.setImageResource(R.drawable.trucker15ton_5_8);
                                                        }else{
                                                            if (goods.priceText.equals("1")){
                                                                goodsIcon.setImageResource(R.drawable.trucker15ton_5_9);
                                                            }else{
                                                                goodsIcon.setImageResource(0);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // tonnage "1" picks the 28-ton set. It adds priceNote as another _2
                            // case and vehicleType for _6. priceComment and loaderNote both give
                            // _7, and priceText gives _8 instead of _9.
                            if (goods.tonnage.equals("1")) {
                                if (goods.contactNote.equals("1")) {
                                    goodsIcon.setImageResource(R.drawable.trucker28ton_6_1);
                                } else {
                                    if (goods.driverComment.equals("1")) {
                                        goodsIcon.setImageResource(R.drawable.trucker28ton_6_2);
                                    }else{
                                        if (goods.destinationCity.equals("1")) {
                                            goodsIcon.setImageResource(R.drawable.trucker28ton_6_2);
                                        } else {
                                            if (goods.priceNote.equals("1")) {
                                                goodsIcon.setImageResource(R.drawable.trucker28ton_6_2);
                                            }else{
                                                if (goods.distance.equals("1")){
                                                    goodsIcon.setImageResource(R.drawable.trucker28ton_6_3);
                                                }else{
                                                    if (goods.driverRemark.equals("1")){
                                                        goodsIcon.setImageResource(R.drawable.trucker28ton_6_4);
                                                    }else{
                                                        if (goods.driverRating.equals("1")) {
                                                            goodsIcon.setImageResource(R.drawable.trucker28ton_6_5);
                                                        } else{
                                                            if (goods.vehicleType.equals("1")) {
                                                                goodsIcon.setImageResource(R.drawable.trucker28ton_6_6);
                                                            }else{
                                                                if (goods.priceComment.equals("1")){
                                                                    goodsIcon.setImageResource(R.drawable.trucker28ton_6_7);
                                                                }else{
                                                                    if (goods.loaderNote.equals("1")){
                                                                        goodsIcon.setImageResource(R.drawable.trucker28ton_6_7);
                                                                    }else{
                                                                        if (goods.priceText.equals("1")){
                                                                            goodsIcon.setImageResource(R.drawable.trucker28ton_6_8);
                                                                        }else{
                                                                            goodsIcon.setImageResource(0);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No class flag is "1", so the icon is cleared.
                                goodsIcon.setImageResource(0);
                            }
                        }
                    }
                }
            }
        }

        // A non-null company name fills the placeholder of the callwithcompany string. A null name
        // falls back to a fixed label.
        if(goods.getCompanyName()!=null){
            callButton.setText(getString(R.string.callwithcompany, goods.getCompanyName()));
        }else{
            callButton.setText("تماس");
        }


        // The listener keeps this activity and reads goods when tapped, so it sees the record as
        // it stands at that moment.
        callButton.setOnClickListener(new CallClickListener(this));
    }


}
