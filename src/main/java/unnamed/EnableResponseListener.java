/*
 * Handles the server's reply to an enable request by parsing it as JSON and acting only when
 * "Status" is 200. On success the local Vehicle table is updated so the chosen vehicle is marked
 * selected. A success toast is then shown, and the list fragment in mainContainer is replaced with
 * a fresh VehicleListFragment instead of changing adapter rows in place. Any other status or a
 * JSON error changes nothing, and the finally block dismisses the progress dialog in every case.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;

import android.content.ContentValues;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import driver.sabahbar.R;

import org.json.JSONException;
import org.json.JSONObject;

final class EnableResponseListener implements Response.Listener<String> {
    private final EnableDialogClickListener dialogClickListener;

    EnableResponseListener(EnableDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject((String) response);

            if (json.getInt("Status") == 200) {
                ContentValues deselectValues = new ContentValues();
                deselectValues.put("Selected", 0);

                // Clears every row that is currently marked selected first, so the earlier
                // selection does not remain set next to the new one.
                DatabaseHelper.database.update("Vehicle", deselectValues, "Selected = ?", new String[]{"1"});

                ContentValues enableValues = new ContentValues();
                enableValues.put("Selected", 1);

                String smartNumber = dialogClickListener.enableClickListener.adapter.vehicles
                        .get(dialogClickListener.enableClickListener.holder.getAdapterPosition()).smartNumber;

                // An exception from this update is only printed, and the flow still goes on to the
                // toast and the fragment refresh.
                try {
                    DatabaseHelper.database.update("Vehicle", enableValues, "VehicleSmartNumber = ?",
                            new String[]{smartNumber});
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Context context = dialogClickListener.enableClickListener.adapter.context;
                Toast.makeText(context, context.getString(R.string.active_successfully_vehicle),
                        Toast.LENGTH_SHORT).show();

                // The adapter's context must be a BaseActivity, or this cast throws.
                FragmentManager fragmentManager = ((BaseActivity) dialogClickListener.enableClickListener.adapter.context)
                        .getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.mainContainer, new VehicleListFragment());
                transaction.commit();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            dialogClickListener.enableClickListener.adapter.progressDialog.dismiss();
        }
    }
}
