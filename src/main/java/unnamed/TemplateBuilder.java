/*
 * Base for notification templates. Subclasses provide the view binding and a type name,
 * saveTemplateToBundle records that name under the compat template key only when it is non-null,
 * and attachTo links the builder to a TemplateHost.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import android.os.Bundle;

public abstract class TemplateBuilder {
    public TemplateHost mBuilder;

    public abstract void bindView(NotificationBuilderWithBuilderAccessor notificationBuilder);

    public abstract String getTemplateType();

    public void saveTemplateToBundle(Bundle bundle) {
        String templateType = getTemplateType();
        if (templateType != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateType);
        }
    }

    public final void attachTo(TemplateHost templateHost) {
        // Reattaching to the same host is a no-op, and a null host is stored without any callback.
        if (mBuilder != templateHost) {
            mBuilder = templateHost;
            if (templateHost != null) {
                templateHost.setTemplate(this);
            }
        }
    }
}
