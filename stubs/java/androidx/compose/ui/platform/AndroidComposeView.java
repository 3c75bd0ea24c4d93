/*
 * Stand-in for Compose UI's host view (Compose's Android artifacts are not served here): a view
 * with the density that its layers read, told when a layer needs drawing again.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import unnamed.Density;
import unnamed.OwnedLayer;

public class AndroidComposeView extends View {
    public final Density density;
    public final ArrayList<OwnedLayer> dirtyLayers = new ArrayList<>();

    public AndroidComposeView(Context context) {
        super(context);
        density = new Density(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }

    public void notifyLayerIsDirty(OwnedLayer layer, boolean isDirty) {
        if (isDirty) {
            if (!dirtyLayers.contains(layer)) {
                dirtyLayers.add(layer);
            }
        } else {
            dirtyLayers.remove(layer);
        }
    }
}
