/*
 * On confirmation, shows the adapter's progress dialog and queues an EnableVehicleRequest. The
 * response and error listeners both get this object so they can reach the adapter and holder, and
 * each of them dismisses the progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

final class EnableDialogClickListener implements DialogInterface.OnClickListener {
    final EnableClickListener enableClickListener;

    EnableDialogClickListener(EnableClickListener enableClickListener) {
        this.enableClickListener = enableClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        enableClickListener.adapter.progressDialog.show();

        EnableVehicleRequest request = new EnableVehicleRequest(this,
                new EnableResponseListener(this), new EnableErrorListener(this));
        RequestQueueProvider.getQueue(enableClickListener.adapter.context).add(request);
    }
}
