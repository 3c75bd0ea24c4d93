/*
 * Republishes two string resource ids as constants under these names.
 */
package unnamed;

import driver.sabahbar.R;

public final class PermissionStrings {
    public static final int tedpermission_close = R.string.tedpermission_close;
    public static final int tedpermission_confirm = R.string.tedpermission_confirm;
}
