/*
 * Screen that lists messages fetched from the server, with a no-data view when the list comes back
 * empty. onCreateView wires the RecyclerView, its adapter and a refresh button, then calls
 * loadMessages; each button tap calls it again. loadMessages clears the list, queues a
 * MessagesRequest on the RequestQueueProvider queue and, in the callbacks, parses the
 * notifications array into Message2 objects before updateEmptyState hides the progress bar and
 * picks which view to show. The loading flag keeps a second request from starting until one of the
 * callbacks clears it.
 */
package unnamed;

import com.android.volley.Response;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.sabahbar.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//--------------------------------------------------------------------------------------- Message Fragment[S]
public class MessageFragment extends Fragment {
    /**
     * Define View
     */

    public RecyclerView recyclerView;
    public MessageAdapter adapter;
    public View noDataView, noInternetView;
    public ProgressBar progressBar;
    /**
     * The same list instance passed to the adapter; loadMessages clears and refills it and
     * notifies the adapter afterwards.
     */
    public ArrayList<Message2> messages;
    public FloatingActionButton refreshButton;

    public static final int DEFAULT_MODE = 0;
    /**
     * True from the start of loadMessages until a response or error callback runs; calls made in
     * between are ignored.
     */
    public boolean loading = false;
    public final DatabaseHelper dbHelper = new DatabaseHelper();

    public MessageFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        DatabaseHelper.init();

        //--------------------------------------------------------------------------------------- Initialize[S]
        progressBar = view.findViewById(R.id.pbUpdate);
        noDataView = view.findViewById(R.id.lyNoData);
        noInternetView = view.findViewById(R.id.lyNoInternet);

        TextView lblMessage = noDataView.findViewById(R.id.lblMessage);
        // Supplies the NotFound string's format argument, so the shared no-data layout reads as a
        // notice specific to messages.
        lblMessage.setText(getString(R.string.NotFound, "پیامی"));
        //--------------------------------------------------------------------------------------- Initialize[E]


        //--------------------------------------------------------------------------------------- Recycler View[S]
        recyclerView = view.findViewById(R.id.rvAllMessage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false
        );
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        messages = new ArrayList<>();
        adapter = new MessageAdapter(getActivity(), messages);
        recyclerView.setAdapter(adapter);
        //--------------------------------------------------------------------------------------- Recycler View[E]

        refreshButton = view.findViewById(R.id.fabRefresh);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMessages();
            }
        });

        //--------------------------------------------------------------------------------------- Run[S]

        loadMessages();
        //--------------------------------------------------------------------------------------- Run[E]

        return view;
    }


    public final void loadMessages() {
        if (!loading) {
            loading = true;
            // rotationBy is relative, so each accepted load spins the button one more full turn
            // over 1000 ms.
            refreshButton.animate().rotationBy(-360).setDuration(1000);
            // Old items are dropped before the request is sent, so a failed request leaves the
            // list empty rather than stale.
            messages.clear();
            adapter.notifyDataSetChanged();

            MessagesRequest MessagesRequest = new MessagesRequest(
                    DEFAULT_MODE,
                    "https://app.example/apiDriver/getMessagesForDriver?username=demo_driver&token=YOUR_API_TOKEN&Offset=1" + "&Mobile=" + AppUtils.mobile() + "&UserType=2" + "&DeviceToken=" + AppUtils.deviceToken(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            String body = (String) response;
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // A missing Response object or notifications array throws
                                // JSONException, which lands in the catch below.
                                jsonObject = jsonObject.getJSONObject("Response");
                                JSONArray TRIP = jsonObject.getJSONArray("notifications");
                                for (int i = 0; i < TRIP.length(); i++) {
                                    JSONObject pass = TRIP.getJSONObject(i);
                                    Message2 message = new Message2();
                                    message.id = pass.getInt("id");
                                    message.createdAt = pass.getString("Created_At");
                                    message.text = pass.getString("Message");
                                    // isNull is true both for an absent key and for a JSON null,
                                    // so either case, like an empty string, stores an empty url.
                                    if (pass.isNull("URL") || pass.getString("URL").equals("")) {
                                        message.url = "";
                                    } else {
                                        message.url = pass.getString("URL");
                                    }
                                    messages.add(message);
                                }

                                // One notify after the loop rather than one per item, so the list
                                // is redrawn once.
                                adapter.notifyDataSetChanged();

                                //Set each status

                                MessageFragment.this.updateEmptyState();

                            } catch (Exception e) {
                                // Items parsed before the failing entry remain in the list, so
                                // updateEmptyState may still show the list rather than the no-data
                                // view.
                                updateEmptyState();
                                e.printStackTrace();
                            }
                            // Cleared on both the parsed and the failed-parse paths, so the next
                            // refresh can run.
                            loading = false;
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The list was cleared when the request started, so this shows the no-data
                    // view, and noInternetView is hidden, not shown.
                    updateEmptyState();
                    loading = false;
                }
            });

            // Shown just before queueing; every callback path hides it again through
            // updateEmptyState.
            progressBar.setVisibility(View.VISIBLE);
            RequestQueueProvider.getQueue(getActivity()).add(MessagesRequest);
        }
    }

    /**
     * Always hides the progress bar. It switches to the no-data view only when the list is empty;
     * with items present, the list shows again and the no-data view hides.
     */
    public final void updateEmptyState() {
        progressBar.setVisibility(View.GONE);

        // messages is null only before onCreateView has run; the progress bar has already been
        // hidden by then.
        if (messages == null) return;

        if (messages.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            // noInternetView keeps whatever visibility it had in this branch.
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
    }
}
//--------------------------------------------------------------------------------------- Message Fragment[E]
