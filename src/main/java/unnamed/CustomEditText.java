/*
 * A text field that takes the shared app font when it has loaded; otherwise it keeps the default
 * font.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field, in the app's font. */
public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (DatabaseHelper.iranSansFont != null) {
            setTypeface(DatabaseHelper.iranSansFont);
        }
    }
}
