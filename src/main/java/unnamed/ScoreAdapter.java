/*
 * Shows the driver's scores, each row with company, star rating, comment and date. The constructor
 * itself sends getMyScores, so creating the adapter starts the request. A successful answer with a
 * body replaces items and redraws the list. A network failure shows a connection-error toast, and
 * any other answer leaves the list as it was.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.activities.ScoreProfileActivity;
import driver.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The scores that companies gave the driver, fetched when the list is made. */
public final class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ScoreProfileActivity activity;
    /**
     * Starts empty, so getItemCount returns 0 until the answer arrives.
     */
    public List<Score> items = new ArrayList<>();

    public ScoreAdapter(ScoreProfileActivity activity) {
        this.activity = activity;
        ApiClient.getClient().create(ApiService.class)
                .getMyScores("YOUR_API_USERNAME", "YOUR_API_PASSWORD", AppUtils.mobile(), AppUtils.deviceToken())
                .enqueue(new Callback<ScoresResponse>() {
                    @Override
                    public void onResponse(Call<ScoresResponse> call, Response<ScoresResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // items is swapped for the response's own list rather than copied
                            // into, so the adapter then reads that list directly.
                            items = response.body().getData();
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ScoresResponse> call, Throwable t) {
                        android.widget.Toast.makeText(activity, R.string.ConnectionError, android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate with the activity as their context, the only context the adapter keeps.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_score, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Score score = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txv_name)).setText(score.getCompany());
        ((RatingBar) holder.itemView.findViewById(R.id.ratingBar)).setRating(score.getRating());
        ((TextView) holder.itemView.findViewById(R.id.txv_desc)).setText(score.getComment());
        ((TextView) holder.itemView.findViewById(R.id.txv_date)).setText(score.getDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
