package unnamed;

import com.google.gson.annotations.SerializedName;

/** The message that an update check may carry. */
public final class UpdateMessage {
    @SerializedName("Text")
    public String text;
}
