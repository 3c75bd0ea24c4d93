package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** The SMS consent request failed; the code is then typed by hand. */
public final class FailureListener implements OnFailureListener {
    private final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sms", "user consent failed", e);
    }
}
