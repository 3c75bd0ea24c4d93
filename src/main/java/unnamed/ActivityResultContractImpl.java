package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class ActivityResultContractImpl extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        // The input must already be an Intent, and it is returned unchanged.
        Intent intent = (Intent) obj;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The intent may be null, for example when no result data was sent back, and it is wrapped
        // as is.
        return new ActivityResult(resultCode, intent);
    }
}
