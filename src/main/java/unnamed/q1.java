/*
 * Generic abstract base with two abstract methods: one maps an activity and an input to an Intent,
 * the other maps a result code and Intent to O. b throws on a null context.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

public abstract class q1<I, O> {

    public abstract Intent a(ComponentActivity context, Object input);

    public Result b(ComponentActivity context, Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O c(int resultCode, Intent intent);

    public static final class Result<T> {
        public final T value;

        /**
         * The cast to T is unchecked, so a mismatched type fails only where value is used as T.
         */
        public Result(Serializable value) {
            this.value = (T) value;
        }
    }
}
