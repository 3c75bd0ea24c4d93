/*
 * Passes the given Intent through unchanged as the launch intent and wraps the returned result
 * code and data Intent in an ActivityResult, so the caller gets both back as one value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;

public final class ActivityResultContractImpl extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(Context context, Intent obj) {
        Intent intent = obj;
        // Both checks throw on null, so a null context or input fails before anything is returned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
