/*
 * Immutable value holding a notification id, a foreground service type and the notification to
 * show, with equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ForegroundInfo.class != o.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) o;
        if (this.mNotificationId != foregroundInfo.mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        // This is reached only when both int fields match, and mNotification must be non-null here
        // or the call throws.
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    @Override
    public final int hashCode() {
        // The result equals 31*(31*id + type) + the notification's hash. For example, id 1 and
        // type 0 give 961 plus the notification's hash, so equal objects hash equally.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
