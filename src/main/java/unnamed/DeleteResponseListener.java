/*
 * Handles the server's reply to a delete request by parsing it as JSON and acting only when
 * "Status" is 200. On success the vehicle is removed from the local store, from the adapter's list
 * and from the RecyclerView, and the fragment's view state is updated. Any other status, a reply
 * that is not JSON, or a missing "Status" leaves everything unchanged. In every case the finally
 * block dismisses the progress dialog.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.widget.Toast;

import driver.sabahbar.R;

import org.json.JSONException;
import org.json.JSONObject;

final class DeleteResponseListener implements Response.Listener<String> {
    private final DeleteDialogClickListener dialogClickListener;

    DeleteResponseListener(DeleteDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject((String) response);

            if (json.getInt("Status") != 200) {
                // An early return still runs the finally block, so the progress dialog is
                // dismissed here too.
                return;
            }

            // The smart number is read before the list removal below, because removing the item
            // would shift a different vehicle into this position.
            dialogClickListener.deleteClickListener.adapter.selectionStore
                    .deleteBySmartNumber(dialogClickListener.deleteClickListener.adapter.vehicles
                            .get(dialogClickListener.deleteClickListener.holder.getAdapterPosition()).smartNumber);

            dialogClickListener.deleteClickListener.adapter.vehicles
                    .remove(dialogClickListener.deleteClickListener.holder.getAdapterPosition());
            // The list removal above does not notify the RecyclerView, so the holder still reports
            // the same position here.
            dialogClickListener.deleteClickListener.adapter
                    .notifyItemRemoved(dialogClickListener.deleteClickListener.holder.getAdapterPosition());

            dialogClickListener.deleteClickListener.adapter.refreshCallback.updateViewState(0);

            Context context = dialogClickListener.deleteClickListener.adapter.context;
            Toast.makeText(context, context.getString(R.string.delete_successfully),
                    Toast.LENGTH_SHORT).show();
        } catch (JSONException ex) {
            ex.printStackTrace();
        } finally {
            dialogClickListener.deleteClickListener.adapter.progressDialog.dismiss();
        }
    }
}
