/*
 * Shows the user's vehicles in a RecyclerView with two row kinds. The selected vehicle gets edit
 * and delete buttons, and every other vehicle gets an enable button. The adapter shares its
 * context, list, progress dialog, local store, fragment and user info with the delete and enable
 * listener chains. Those listeners show the progress dialog before a request and dismiss it
 * afterward. On a successful delete the list is changed, and on a successful enable the fragment
 * is replaced. Rows are filled by reading the vehicle at the holder's current adapter position.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

public final class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the last edit form opened from a row, replaced on each edit click.
     */
    public VehicleFormDialog vehicleDialog;

    /**
     * The caller's list is stored as is, so removals made by DeleteResponseListener change the
     * list the caller passed in.
     */
    public final List<Vehicle> vehicles;
    public final Context context;
    /**
     * Used by DeleteResponseListener to drop a deleted vehicle by its smart number.
     */
    public final VehicleRepository selectionStore;
    /**
     * Shown by the dialog click listeners and dismissed by every response and error listener.
     */
    public final ProgressDialog progressDialog;
    /**
     * Receives updateViewState(0) after a successful delete.
     */
    public final VehicleListFragment refreshCallback;
    public ActionCallback userSession;

    public VehicleAdapter(androidx.fragment.app.FragmentActivity activity, List<Vehicle> vehicleList, VehicleListFragment refreshCallback) {
        new ArrayList<Vehicle>();
        selectionStore = new VehicleRepository();
        this.userSession = new ActionCallback();
        this.context = activity;
        this.vehicles = vehicleList;
        this.refreshCallback = refreshCallback;

        // The dialog window is stretched to full width, and it cannot be cancelled, so only the
        // response and error listeners close it.
        progressDialog = new ProgressDialog(activity, R.style.progressdialog);
        Window dialogWindow = progressDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.setMessage(activity.getString(R.string.waiting));
        progressDialog.setCancelable(false);

        // Replaces the ActionCallback set above. EnableVehicleRequest reads melliCode from
        // this object.
        this.userSession = DatabaseHelper.loadUserInfo();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return vehicles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is used for the selected vehicle and view type 1 for every other vehicle;
        // onCreateViewHolder relies on the same numbers.
        if (vehicles.get(position).selected) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            final EnabledViewHolder enabledHolder = (EnabledViewHolder) holder;

            // The plate parts are reordered for display and followed by the series
            String carTagText = vehicles.get(enabledHolder.getAdapterPosition()).carTag.substring(3) +
                    vehicles.get(enabledHolder.getAdapterPosition()).carTag.charAt(2) +
                    vehicles.get(enabledHolder.getAdapterPosition()).carTag.substring(0, 2) +
                    "-" + vehicles.get(enabledHolder.getAdapterPosition()).carTagSeries;
            enabledHolder.carTagLabel.setText(carTagText);

            String typeText = vehicles.get(enabledHolder.getAdapterPosition()).capacityName + " - " +
                    vehicles.get(enabledHolder.getAdapterPosition()).loaderTypeName;
            enabledHolder.typeLabel.setText(typeText);

            // A capacity of 10.0 shows as "10" directly followed by the unit text, with no space
            // in between.
            String capacityText = String.valueOf(vehicles.get(enabledHolder.getAdapterPosition()).capacity)
                    .replaceAll("\\.0\\b", "") + context.getString(R.string.unitWeight);
            enabledHolder.capacityLabel.setText(capacityText);

            String dimensionsText = vehicles.get(enabledHolder.getAdapterPosition()).height + " * " +
                    vehicles.get(enabledHolder.getAdapterPosition()).width;
            // Height 2.5 and width 2.0 show as "2.5 * 2".
            // A ".0" followed by more digits, as in 2.05, stays.
            enabledHolder.dimensionsLabel.setText(dimensionsText.replaceAll("\\.0\\b", ""));

            String smartNumberText = vehicles.get(enabledHolder.getAdapterPosition()).smartNumber;
            enabledHolder.smartNumberLabel.setText(smartNumberText);

            // The listeners read the row through enabledHolder.getAdapterPosition() when clicked, rather than
            // keeping the position from bind time.
            View.OnClickListener deleteListener = new DeleteClickListener(this, enabledHolder);
            enabledHolder.deleteButton.setOnClickListener(deleteListener);

            // Copies every field of the vehicle into the form's arguments with Mode set to 1, then
            // shows the form through the activity's fragment manager. The cast requires the
            // context to be a BaseActivity.
            View.OnClickListener editListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vehicle vehicle = vehicles.get(enabledHolder.getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putByte("Mode", (byte) 1);
                    bundle.putString("txtCarTag", vehicle.carTag);
                    bundle.putInt("txtCarTagSeries", vehicle.carTagSeries);
                    bundle.putString("txtVIN", vehicle.vin);
                    bundle.putString("txtSmartNumber", vehicle.smartNumber);
                    bundle.putFloat("txtWidth", vehicle.width);
                    bundle.putFloat("txtHeight", vehicle.height);
                    bundle.putFloat("txtCapacity", vehicle.capacity);
                    bundle.putString("txtVehicleCapacityName", vehicle.capacityName);
                    bundle.putInt("txtVehicleCapacityID", vehicle.capacityId);
                    bundle.putString("txtVehicleLoaderName", vehicle.loaderTypeName);
                    bundle.putInt("txtVehicleLoaderID", vehicle.loaderTypeId);
                    bundle.putBoolean("chk_height_136", vehicle.height136);
                    bundle.putBoolean("chk_height_6", vehicle.height6);
                    bundle.putBoolean("chk_height_collapse", vehicle.heightCollapse);
                    bundle.putBoolean("chk_height_roll", vehicle.heightRoll);
                    bundle.putBoolean("chk_height_glass", vehicle.heightGlass);
                    bundle.putBoolean("chk_height_tube", vehicle.heightTube);
                    VehicleFormDialog formDialog = new VehicleFormDialog();
                    formDialog.setArguments(bundle);
                    vehicleDialog = formDialog;

                    vehicleDialog.show(((BaseActivity) context).
                            getSupportFragmentManager(), null);
                }
            };
            enabledHolder.editButton.setOnClickListener(editListener);
        } else {
            DisabledViewHolder disabledHolder = (DisabledViewHolder) holder;

            String carTagText = vehicles.get(disabledHolder.getAdapterPosition()).carTag.substring(3) +
                    vehicles.get(disabledHolder.getAdapterPosition()).carTag.charAt(2) +
                    vehicles.get(disabledHolder.getAdapterPosition()).carTag.substring(0, 2) +
                    "-" + vehicles.get(disabledHolder.getAdapterPosition()).carTagSeries;
            disabledHolder.carTagLabel.setText(carTagText);

            String typeText = vehicles.get(disabledHolder.getAdapterPosition()).capacityName + " - " +
                    vehicles.get(disabledHolder.getAdapterPosition()).loaderTypeName;
            disabledHolder.typeLabel.setText(typeText);

            disabledHolder.smartNumberLabel.setText(vehicles.get(disabledHolder.getAdapterPosition()).smartNumber);

            // Unlike the selected row, capacity and dimensions here are shown without removing
            // ".0". A capacity of 10.0 reads "10.0" followed by a space and the unit.
            String capacityText = vehicles.get(disabledHolder.getAdapterPosition()).capacity +
                    " " + context.getString(R.string.unitWeight);
            disabledHolder.capacityLabel.setText(capacityText);

            String dimensionsText = vehicles.get(disabledHolder.getAdapterPosition()).height + " * " +
                    vehicles.get(disabledHolder.getAdapterPosition()).width;
            disabledHolder.dimensionsLabel.setText(dimensionsText);

            // Each bind installs a new listener, which replaces the one from this holder's
            // previous binding.
            View.OnClickListener enableListener = new EnableClickListener(this, disabledHolder);
            disabledHolder.enableButton.setOnClickListener(enableListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the selected-vehicle layout, and any other type inflates the
        // disabled layout. The view lookups are stored on the holder once, so binding does not
        // repeat them.
        if (viewType == 0) {
            View enabledView = LayoutInflater.from(context).inflate(R.layout.adapter_myvehicle_enabled, parent, false);
            EnabledViewHolder holder = new EnabledViewHolder(enabledView);
            holder.editButton = enabledView.findViewById(R.id.btnEdit);
            holder.deleteButton = enabledView.findViewById(R.id.btnDelete);
            holder.typeLabel = enabledView.findViewById(R.id.lblType);
            holder.smartNumberLabel = enabledView.findViewById(R.id.lblSmartNumber);
            holder.carTagLabel = enabledView.findViewById(R.id.lblCarTag);
            holder.capacityLabel = enabledView.findViewById(R.id.lblCapacity);
            holder.dimensionsLabel = enabledView.findViewById(R.id.lblDimentions);
            return holder;
        } else {
            View disabledView = LayoutInflater.from(context).inflate(R.layout.adapter_myvehicle_disabled, parent, false);
            DisabledViewHolder holder = new DisabledViewHolder(disabledView);
            holder.enableButton = disabledView.findViewById(R.id.btnEnableVehicle);
            holder.typeLabel = disabledView.findViewById(R.id.lblType);
            holder.smartNumberLabel = disabledView.findViewById(R.id.lblSmartNumber);
            holder.carTagLabel = disabledView.findViewById(R.id.lblCarTag);
            holder.capacityLabel = disabledView.findViewById(R.id.lblCapacity);
            holder.dimensionsLabel = disabledView.findViewById(R.id.lblDimentions);
            return holder;
        }
    }

    /**
     * Row holder for an unselected vehicle. Its fields are filled by onCreateViewHolder and not by
     * the constructor.
     */
    public final class DisabledViewHolder extends RecyclerView.ViewHolder {
        public Button enableButton;
        public TextView smartNumberLabel;
        public TextView carTagLabel;
        public TextView typeLabel;

        public TextView capacityLabel;
        public TextView dimensionsLabel;

        public DisabledViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row holder for the selected vehicle. Its fields are filled by onCreateViewHolder, and
     * DeleteClickListener reads its adapter position.
     */
    public final class EnabledViewHolder extends RecyclerView.ViewHolder {
        public Button editButton;
        public Button deleteButton;

        public TextView smartNumberLabel;
        public TextView carTagLabel;
        public TextView typeLabel;

        public TextView capacityLabel;
        public TextView dimensionsLabel;

        public EnabledViewHolder(View view) {
            super(view);
        }
    }
}
