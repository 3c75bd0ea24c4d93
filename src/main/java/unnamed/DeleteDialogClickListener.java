/*
 * On confirmation, shows the adapter's progress dialog and queues a DeleteVehicleRequest. The
 * response and error listeners both get this object so they can reach the adapter and holder, and
 * each of them dismisses the progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    DeleteDialogClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteClickListener.adapter.progressDialog.show();

        DeleteVehicleRequest request = new DeleteVehicleRequest(this,
                new DeleteResponseListener(this), new DeleteErrorListener(this));
        RequestQueueProvider.getQueue(deleteClickListener.adapter.context).add(request);
    }
}
