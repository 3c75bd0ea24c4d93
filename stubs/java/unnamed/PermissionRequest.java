/*
 * Stand-in for TedPermission's request builder (its core library is not served here). Asking the
 * user is the phone's permission dialog, a host's part: this checks the permissions the host has
 * granted, calls the listener, and shows the denied message when one is missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public class PermissionRequest {
    public PermissionListener listener;
    public String deniedMessage;
    public String[] permissions = new String[0];
    private final Context context = TedPermissionProvider.j;

    public void check() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }
}
