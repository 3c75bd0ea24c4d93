/*
 * Screen listing the driver's vehicles, backed by a local Vehicle table that is refreshed from the
 * server. onCreateView sets up the RecyclerView, swipe refresh and add button, shows the rows
 * already stored through loadFromDatabase, then calls fetchVehicles. A successful response
 * replaces the stored rows and reloads the list from the database, while network or parsing
 * failures switch to the no-internet view. The loading flag, set by the swipe listener and cleared
 * by loadFromDatabase and both failure paths, stops swipe refreshes from overlapping.
 */
package unnamed;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.sabahbar.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleListFragment extends Fragment {

    //--------------------------------------------------------------------------------------- Vehicle Fragment[S]
    /**
     * Defined View
     */

    public RecyclerView recyclerView;
    /**
     * For view states 0 and 1, updateViewState makes exactly one of these and the RecyclerView
     * visible.
     */
    public View noDataAddView, noInternetView;

    /**
     * Raw list of Vehicle objects, cleared and refilled by loadFromDatabase; it is the list passed
     * to the adapter.
     */
    public ArrayList vehicles;
    public VehicleAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;

    public static final int DEFAULT_MODE = 0;
    public ProgressDialog progressDialog;
    /**
     * Set only by the swipe listener; the first fetchVehicles call in onCreateView runs without
     * setting it.
     */
    public boolean loading = false;

    public final DatabaseHelper dbHelper = new DatabaseHelper();
    /**
     * Used for inserts; reads go through the static VehicleRepository.fetchVehicles.
     */
    public final VehicleRepository vehicleRepository = new VehicleRepository();

    public VehicleListFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);
        // Called before loadFromDatabase and the response handler use the database.
        DatabaseHelper.init();

        //--------------------------------------------------------------------------------------- Initialize[S]
        noDataAddView = view.findViewById(R.id.lyNoDataAdd);
        noInternetView = view.findViewById(R.id.lyNoInternet);
        TextView lblMessage = noDataAddView.findViewById(R.id.lblMessage);
        lblMessage.setText(getString(R.string.OopsAddVehicle));
        //--------------------------------------------------------------------------------------- Initialize[E]

        //--------------------------------------------------------------------------------------- Recycler View[S]
        vehicles = new ArrayList();
        adapter = new VehicleAdapter(getActivity(), vehicles, this);
        recyclerView = view.findViewById(R.id.rvVehicle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false
        );
        // The setOrientation(1) that follows repeats the VERTICAL orientation, constant 1, already
        // given to the constructor.
        LinearLayoutManager manager = layoutManager;
        (manager).setOrientation(1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        //--------------------------------------------------------------------------------------- Recycler View[E]

        //--------------------------------------------------------------------------------------- Swipe Refresh[S]
        swipeRefresh = view.findViewById(R.id.refresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe during a load that is still running is ignored; the spinner it started
                // stops when that load finishes.
                if (!loading) {
                    loading = true;
                    fetchVehicles();
                }
            }
        });
        //--------------------------------------------------------------------------------------- Swipe Refresh[E]

        //--------------------------------------------------------------------------------------- Run[S]
        loadFromDatabase();
        // Runs after the stored rows are on screen, since loadFromDatabase also needs the adapter
        // and swipeRefresh assigned; the response arrives later and rebuilds the list.
        fetchVehicles();

        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT for the dialog's window.
        progressDialog = new ProgressDialog(getActivity(), R.style.progressdialog);
        progressDialog.getWindow().setLayout(-1, -2);
        progressDialog.setMessage(getString(R.string.waiting));
        //--------------------------------------------------------------------------------------- Run[E]

        //--------------------------------------------------------------------------------------- add button[S]

        FloatingActionButton button = view.findViewById(R.id.fabAddVehicle);
        Bundle bundle = new Bundle();
        // Mode byte 0 is passed to the dialog as its arguments.
        bundle.putByte("Mode", (byte) 0);
        // One dialog instance per created view, reused by every tap on the add button.
        VehicleFormDialog formDialog = new VehicleFormDialog();
        formDialog.setArguments(bundle);

        // The size counts only the stored rows loaded above, because the asynchronous fetch has
        // not returned yet; with none stored, the button gets a short nudge.
        if (vehicles.size() == 0) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // animate() returns the view's single ViewPropertyAnimator, so translation and
                    // rotation run together: at 700 ms the button moves 20 px left and turns -60
                    // degrees over 200 ms.
                    button.animate().setDuration(200).translationX(-20);
                    button.animate().setDuration(200).rotation(-60);
                }
            }, 700);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // At 1300 ms, 600 ms after the first step, both properties return to 0.
                    button.animate().setDuration(200).translationX(0);
                    button.animate().setDuration(200).rotation(0);
                }
            }, 1300);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FragmentManager fm = getActivity().getSupportFragmentManager();
                // Shown at once, so a second quick tap finds it added and does not add it again.
                if (!formDialog.isAdded()) formDialog.showNow(fm, null);
            }
        });

        //--------------------------------------------------------------------------------------- add button[E]

        return view;
    }

    //--------------------------------------------------------------------------------------- Get Vehicles[S]
    public final void fetchVehicles() {
        VehicleRequest vehicleRequest = new VehicleRequest(
                "https://app.example/apiDriver/getMyVehicles?username=demo_driver&token=YOUR_API_TOKEN" + "&Mobile=" + AppUtils.mobile() + "&DeviceToken=" + AppUtils.deviceToken(),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        JSONObject response = (JSONObject) result;
                        try {
                            // Read before anything is deleted, so a response without a Vehicle
                            // array leaves the stored rows untouched.
                            JSONArray jsonperson = response.getJSONArray("Vehicle");
                            DatabaseHelper.database.delete("Vehicle", "", null);

                            // A missing key or bad value in any entry throws into the catch below,
                            // which does not reload, so the rows inserted so far stay in the table
                            // until the next load.
                            for (int i = 0; i < jsonperson.length(); i++) {
                                JSONObject person = jsonperson.getJSONObject(i);

                                ContentValues contentValues = new ContentValues();
                                contentValues.put("VehicleLoaderTypeName", person.getString("VehicleLoaderTypeName"));
                                contentValues.put("VehicleLoaderTypeID", person.getString("VehicleLoaderTypeID"));
                                contentValues.put("VehicleCapacityName", person.getString("VehicleCapacityName"));
                                contentValues.put("VehicleCapacityID", person.getString("VehicleCapacityID"));
                                contentValues.put("VehicleSmartNumber", person.getString("VehicleSmartNumber"));
                                contentValues.put("CarTag", person.getString("CarTag"));
                                contentValues.put("CarTagSeries", person.getString("CarTagSeries"));
                                contentValues.put("Capacity", person.getString("Capacity"));
                                contentValues.put("Width", person.getString("Width"));
                                contentValues.put("Height", person.getString("Height"));
                                contentValues.put("Vin", person.getString("Vin"));
                                contentValues.put("Height_136", person.getString("Height_136"));
                                contentValues.put("Height_6", person.getString("Height_6"));
                                contentValues.put("Height_collapse", person.getString("Height_collapse"));
                                contentValues.put("Height_roll", person.getString("Height_roll"));
                                contentValues.put("Height_glass", person.getString("Height_glass"));
                                contentValues.put("Height_tube", person.getString("Height_tube"));
                                // Stored as a boolean: any value above 0, for example 2, becomes
                                // true, and 0 or negative values become false.
                                contentValues.put("Selected", person.getInt("Selected") > 0);

                                vehicleRepository.insertVehicle(contentValues);
                            }

                            // Reloading from the table makes the list show exactly the stored
                            // rows; it also ends the refresh and clears loading.
                            loadFromDatabase();

                        } catch (Exception e) {
                            // A parsing failure is shown the same way as a network error.
                            updateViewState(1);
                            swipeRefresh.setRefreshing(false);
                            loading = false;
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                updateViewState(1);
                swipeRefresh.setRefreshing(false);
                loading = false;
            }
        });

        RequestQueueProvider.getQueue(getActivity()).add(vehicleRequest);
    }

    /**
     * viewState 0 chooses between the list and the no-data view by the adapter's item count, 1
     * shows only the no-internet view, and any other value changes nothing.
     */
    public final void updateViewState(int viewState) {
        if (viewState == 0) {
            if (recyclerView.getAdapter().getItemCount() <= 0) {
                recyclerView.setVisibility(View.GONE);
                noDataAddView.setVisibility(View.VISIBLE);
                noInternetView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noDataAddView.setVisibility(View.GONE);
                noInternetView.setVisibility(View.GONE);
            }
        } else if (viewState == 1) {
            recyclerView.setVisibility(View.GONE);
            noDataAddView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        }
    }

    public final void loadFromDatabase() {
        // Clears first, so rows removed from the table also disappear from the list.
        vehicles.clear();

        ArrayList<Vehicle> vehicles2 = VehicleRepository.fetchVehicles();

        for (int i = 0; i < vehicles2.size(); i++) {
            Vehicle dataModelSearchMain = vehicles2.get(i);
            vehicles.add(dataModelSearchMain);
        }

        // Runs on every load, so a successful refresh also hides a no-internet view left by an
        // earlier failure.
        updateViewState(0);
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh spinner and releases the loading guard for the next swipe.
        swipeRefresh.setRefreshing(false);
        loading = false;
    }

}
