package unnamed;

import java.util.ArrayList;

/** Told the choices that are ticked now. */
public interface SelectionCallback {
    void onSelected(ArrayList<String> selected);
}
