/* Stand-in for TedPermission's listener (its core library is not served here): told whether the permissions are granted. */
package unnamed;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
