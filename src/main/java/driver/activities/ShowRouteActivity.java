/*
 * Lists routes fetched from the server. loadRoutes reads the int extra "type": 1 sends the
 * circular-routes request answered by RoutesCallback, while 2 and 3 both call loadRoundTripRoutes
 * and differ only in the toolbar title. It runs in onCreate and on every swipe refresh. The
 * progress dialog is shown before each request.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.sabahbar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.RouteAdapter;
import unnamed.RouteResponse;
import unnamed.RoutesCallback;

public class ShowRouteActivity extends BaseActivity {
    public RouteAdapter routeAdapter;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public static final int DEFAULT_INDEX =0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_route);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ClickActionListener(this,5));

        routeAdapter = new RouteAdapter();
        // The adapter's constructor takes nothing, so the context is assigned directly before the
        // adapter is attached.
        routeAdapter.context = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(routeAdapter);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);

        progressDialog = new ProgressDialog(this, R.style.progressdialog);
        progressDialog.setCancelable(false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        progressDialog.getWindow().setLayout(-1, -2);
        progressDialog.setMessage(getString(R.string.waiting));


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The swipe spinner is cleared at once; the progress dialog shows loading instead.
                swipeRefresh.setRefreshing(false);
                loadRoutes();
            }
        });


        loadRoutes();

    }


    public final void loadRoundTripRoutes(){
        // The isShowing guard stops a second show() while a request is already running.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Sends the client credentials together with the mobile number and device token from
        // AppUtils.
        Call<RouteResponse> call = ApiClient.getClient().create(ApiService.class).getRoundTripRoutes("demo_client", "YOUR_API_SECRET", AppUtils.mobile(), AppUtils.deviceToken());
        call.enqueue(new Callback<RouteResponse>() {
            @Override
            public final void onResponse(Call<RouteResponse> call, Response<RouteResponse> response) {
                // Dismissed before the result is checked, so the dialog closes on every outcome.
                progressDialog.dismiss();

                // Only HTTP 200 replaces the items; any other code leaves the current list. body()
                // is assumed non-null.
                if (response.isSuccessful() && response.code() == 200) {
                    routeAdapter.items = response.body().getData();
                    routeAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public final void onFailure(Call<RouteResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Network failures leave the list unchanged and only show a toast.
                Toast.makeText(ShowRouteActivity.this, "خطا در بر قراری ارتباط با سرور", Toast.LENGTH_SHORT).show();

            }
        });
    }
    public final void loadRoutes() {
        // getExtras() is assumed non-null. A type other than 1, 2 or 3 sends no request and leaves
        // the title unchanged.
        if (getIntent().getExtras().getInt("type") == 1) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            ApiClient.getClient().create(ApiService.class)
                    .getCircularRoutes("demo_client", "YOUR_API_SECRET", AppUtils.mobile(), AppUtils.deviceToken())
                    .enqueue(new RoutesCallback(ShowRouteActivity.this));
            // The title is set right after enqueue, before any response arrives.
            toolbar.setTitle("پربارترین مسیر های چرخشی");
        }

        else if (getIntent().getExtras().getInt("type") == 2) {
            loadRoundTripRoutes();
            toolbar.setTitle("پربارترین مسیر های رفت و برگشتی");
        }



        else if (getIntent().getExtras().getInt("type") == 3) {
            // Type 3 sends the same request as type 2.
            loadRoundTripRoutes();
            toolbar.setTitle("پربارترین مسیر های  برگشتی");
        }



    }
}
