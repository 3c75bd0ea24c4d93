/*
 * Colors, once at construction, the part of the layout-given text after its first space in the
 * primary color and leaves the part before it as is; text set later is not recolored.
 */
package driver.customviews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import driver.sabahbar.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class TwoColorTextView extends AppCompatTextView {

    public TwoColorTextView(@NonNull Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        // Colors the text after the first space
        SpannableString spannableString = new SpannableString(getText());
        // With no space indexOf gives -1, so the span starts at 0 and colors all the text; for
        // "Total 120" the space is at 5, so the span runs from 6 to 9 and covers "120".
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                getContext(), R.color.colorPrimary)), StringsKt.indexOf(getText().toString(), " ",
                0, false) + 1, getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }
}
