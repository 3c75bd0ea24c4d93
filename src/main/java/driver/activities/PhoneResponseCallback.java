/*
 * Handles the company-phone reply that CallClickListener requests, and always dismisses the wait
 * dialog it was given first. A 200 reply opens a bottom sheet with the company name and, when a
 * number is present, the number and a dial button backed by DialPhoneClickListener. Any other HTTP
 * reply opens a MessageDialog titled with the code. A failure with no reply shows a short toast.
 * The activity comes from the listener passed in, so this class holds no screen of its own.
 */
package driver.activities;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import driver.sabahbar.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.MessageDialog;
import unnamed.PhoneResponse;

public final class PhoneResponseCallback implements Callback<PhoneResponse> {
    public final CallClickListener listener;
    public final ProgressDialog dialog;

    public PhoneResponseCallback(CallClickListener callClickListener, ProgressDialog progressDialog) {
        this.listener = callClickListener;
        this.dialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<PhoneResponse> call, Throwable t) {
        // Reached when no HTTP reply arrives at all, for example when there is no connection.
        dialog.dismiss();
        Toast.makeText(listener.activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<PhoneResponse> call, Response<PhoneResponse> response) {
        dialog.dismiss();
        // Both checks must pass. Retrofit counts any 2xx as successful, so a 204 goes to the error
        // branch, where a null errorBody gives the generic message.
        if (response.isSuccessful() && response.code() == 200) {
            DetailsGoodsActivity detailsGoodsActivity = listener.activity;

            DialogPlusBuilder builder = DialogPlus.newDialog(detailsGoodsActivity);
            builder.setContentHolder(new ViewHolder(R.layout.dialog_show_phone));
            builder.setGravity(Gravity.BOTTOM);
            FrameLayout.LayoutParams params = builder.getContentParams();
            params.gravity = Gravity.BOTTOM;
            builder.setExpanded(true);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            builder.setContentBackgroundResource(R.color.white);
            DialogPlus phoneDialog = builder.create();
            phoneDialog.show();
            View holder = phoneDialog.getHolderView();
            TextView companyName = holder.findViewById(R.id.txv_company_name);
            AppCompatButton phoneBtn = holder.findViewById(R.id.btn_call_phone);
            final AppCompatButton phoneLabel = holder.findViewById(R.id.btn_phone);
            // The body, its data and its company are taken to be non-null on this path.
            companyName.setText(response.body().getData().getCompany().getName());
            // A null or blank phone leaves the label at its layout text and the call button
            // without a listener, so tapping it does nothing.
            if (response.body().getData().getCompany().getPhone() != null && !response.body().getData().getCompany().getPhone().trim().equals("")) {
                phoneLabel.setText(response.body().getData().getCompany().getPhone());
                phoneBtn.setOnClickListener(new DialPhoneClickListener(this, response));
            }
        } else {
            Dialog dialog;
            try {
                if (response.errorBody() != null) {
                    // The error body's text becomes the message. Reading it can throw IOException.
                    dialog = new MessageDialog(listener.activity, " خطا " + response.code(), response.errorBody().string());
                } else {
                    dialog = new MessageDialog(listener.activity, " خطا " + response.code(), "خطایی رخ داده است.");
                }
            } catch (IOException e) {
                // A failed read still shows the dialog, with the code in the title and an empty
                // message.
                dialog = new MessageDialog(listener.activity, " خطا " + response.code(), "");
                e.printStackTrace();
            }
            dialog.show();

        }
    }
}
