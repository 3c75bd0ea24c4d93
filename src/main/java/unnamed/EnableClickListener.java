/*
 * Asks the user to confirm making the vehicle in a disabled row the active one, and passes a
 * confirmation on to EnableDialogClickListener. The adapter and holder kept here are read later by
 * the request and its listeners, which find the vehicle through the holder's current position.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import driver.sabahbar.R;

final class EnableClickListener implements View.OnClickListener {
    final VehicleAdapter adapter;
    final VehicleAdapter.DisabledViewHolder holder;

    EnableClickListener(VehicleAdapter adapter, VehicleAdapter.DisabledViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The negative button has no listener, so it only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(adapter.context).setMessage(adapter.context.getString(R.string.alert_active))
                .setNegativeButton(R.string.btnDismiss, null)
                .setPositiveButton(R.string.Accept, new EnableDialogClickListener(this)).create();

        dialog.show();

        // The dialog's views exist only after show(), so the styling must follow it; button1 is
        // the positive button and button2 the negative one.
        TextView txtMessage = dialog.getWindow().findViewById(android.R.id.message);
        Button btnDismiss = dialog.getWindow().findViewById(android.R.id.button2);
        Button btnAccept = dialog.getWindow().findViewById(android.R.id.button1);

        txtMessage.setTypeface(DatabaseHelper.iranSansFont);

        btnAccept.setTextColor(ContextCompat.getColor(adapter.context, R.color.colorAccent));
        btnDismiss.setTextColor(Color.RED);
    }
}
