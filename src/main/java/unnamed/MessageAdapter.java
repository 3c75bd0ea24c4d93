/*
 * Binds a list of Message2 to rows inflated from item_message. Each row shows the message text in
 * the shared font and its creation date. A row whose url is not empty opens WebViewActivity with
 * the URL and the text as its title; a row with an empty url gets no click action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import driver.sabahbar.R;

import java.util.ArrayList;

/** The messages tab's rows: text and date; a message with a URL opens it in WebViewActivity. */
public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Message2> messages;

    public MessageAdapter(Context context, ArrayList<Message2> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        // The ViewHolder caches no views, so each bind looks the text views up again with
        // findViewById.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message2 message = messages.get(position);
        TextView text = holder.itemView.findViewById(R.id.txtMessage);
        TextView date = holder.itemView.findViewById(R.id.txtDate);
        // The font is set on every bind because rows are reused.
        text.setTypeface(DatabaseHelper.iranSansFont);
        text.setText(message.text);
        date.setText(message.createdAt);
        // Setting the listener to null clears any listener left on a reused row that earlier held
        // a message with a URL.
        holder.itemView.setOnClickListener(message.url.isEmpty() ? null : v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", message.url);
            intent.putExtra("TITLE", message.text);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so the list must not change size without
        // notifying the adapter.
        return messages.size();
    }
}
