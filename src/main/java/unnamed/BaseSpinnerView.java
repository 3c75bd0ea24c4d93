package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view that the app's pickers show their choice in. */
public class BaseSpinnerView extends AppCompatTextView {
    public BaseSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
