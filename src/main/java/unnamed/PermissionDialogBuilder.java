/*
 * Abstract base for a permission dialog builder, holding the listener, message and permission
 * list. The constructor reads its context from TedPermissionProvider.j and resolves the close and
 * confirm button labels from string resources.
 */
package unnamed;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public abstract class PermissionDialogBuilder<T extends PermissionDialogBuilder> {
    public PermissionListener permissionListener;
    public CharSequence message;
    public final int titleResId = -1;
    public final boolean cancelable = true;
    public String[] permissions;
    public final String closeButtonText;
    public final String confirmButtonText;
    public final Context context;

    public PermissionDialogBuilder() {
        context = TedPermissionProvider.j;

        // getString is called on that context, so construction throws if it is still null.
        closeButtonText = context.getString(PermissionStrings.tedpermission_close);
        confirmButtonText = context.getString(PermissionStrings.tedpermission_confirm);
    }
}
