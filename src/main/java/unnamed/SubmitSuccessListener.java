/*
 * On a successful submit, closes the progress and description dialogs. Then it shows an alert
 * whose message combines the entry's timestamp with the raw response text, with one Back button
 * that closes it.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import driver.sabahbar.R;

public final class SubmitSuccessListener implements Response.Listener<String> {
    public final SubmitClickListener submitClickListener;

    public SubmitSuccessListener(SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void onResponse(String o) {
        String response = (String) o;
        this.submitClickListener.progressDialog.dismiss();
        this.submitClickListener.dialog.dismiss();
        RequestDialogClickListener requestDialogClickListener = this.submitClickListener.requestDialogClickListener;
        AlertDialog alertDialog = new AlertDialog.Builder(requestDialogClickListener.adapter.context).create();
        WalletAdapter adapter = requestDialogClickListener.adapter;
        Context context = adapter.context;
        // The entry is looked up again by the row's current adapter position, so the message names
        // whatever entry sits there when the response arrives.
        String message = context.getString(R.string.check_request_accepted, String.valueOf(adapter.wallets.get(requestDialogClickListener.holder.getAdapterPosition()).timestamp), response);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, adapter.context.getString(R.string.back), (d, which) -> alertDialog.dismiss());
        // Not cancelable, so the Back button is the only way to close the alert.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The message and button views exist only after show(), so the font and colours are
        // applied afterwards; looked up earlier, these views would be null.
        TextView txtMessage = alertDialog.getWindow().findViewById(android.R.id.message);
        Button button1 = alertDialog.getWindow().findViewById(android.R.id.button1);
        txtMessage.setTypeface(DatabaseHelper.iranSansFont);
        button1.setTypeface(DatabaseHelper.iranSansFont);
        button1.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorAccent));
        txtMessage.setTextColor(Color.BLACK);
    }
}
