package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import driver.sabahbar.R;

public final class SubmitSuccessListener implements Response.Listener<String> {
    public final SubmitClickListener submitClickListener;

    public SubmitSuccessListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onResponse(String o) {
        // The success response must be a String; any other type throws ClassCastException here.
        String response = (String) o;
        // Both the progress dialog and the description dialog close before the result dialog
        // opens.
        this.submitClickListener.progressDialog.dismiss();
        this.submitClickListener.dialog.dismiss();
        RequestDialogClickListener requestDialogClickListener = this.submitClickListener.requestDialogClickListener;
        androidx.appcompat.app.b alertDialog = new androidx.appcompat.app.b.a(requestDialogClickListener.adapter.context).a();
        WalletAdapter adapter = requestDialogClickListener.adapter;
        Context context = adapter.context;
        // The message combines the entry's timestamp with the server's response text.
        String message = context.getString(R.string.check_request_accepted, String.valueOf(adapter.wallets.get(requestDialogClickListener.holder.getAdapterPosition()).timestamp), response);
        // Set the message on the dialog's controller and its view if already created
        AlertController alert = alertDialog.o;
        alert.f = message;
        TextView messageView = alert.y;
        if (messageView != null) {
            messageView.setText(message);
        }
        alert.b(DialogInterface.BUTTON_POSITIVE, adapter.context.getString(R.string.back), new BackButtonListener(alertDialog));
        alertDialog.setCancelable(false);
        alertDialog.show();
        // These lookups come after show(), which builds the dialog's views. The typeface and
        // colors are applied to the views as created.
        TextView txtMessage = alertDialog.getWindow().findViewById(android.R.id.message);
        Button button1 = alertDialog.getWindow().findViewById(android.R.id.button1);
        txtMessage.setTypeface(DatabaseHelper.iranSansFont);
        button1.setTypeface(DatabaseHelper.iranSansFont);
        button1.setTextColor(ColorUtils.getColor(adapter.context, R.color.colorAccent));
        txtMessage.setTextColor(Color.BLACK);
    }
}
