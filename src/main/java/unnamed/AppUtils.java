package unnamed;

import java.text.DecimalFormat;

public final class AppUtils {
    public static final DecimalFormat decimalFormat = new DecimalFormat();
}
