/*
 * Turns Firebase Cloud Messaging callbacks into app behaviour. Each incoming message becomes a
 * high-priority notification that opens MainActivity. Each new registration token is stored in two
 * preference stores, used to renew the topic subscriptions, and sent to the server when
 * PrefsManager holds a "token" key. showNotification needs a notification payload and falls back
 * to the data map for body and title. onMessageReceived catches whatever showNotification throws.
 */
package driver.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import driver.activities.FcmTokenUpdateRequest;
import driver.activities.MainActivity;
import driver.sabahbar.R;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import unnamed.DatabaseHelper;
import unnamed.FcmTokenErrorListener;
import unnamed.FcmTokenResponseListener;
import unnamed.FcmUpdateSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefsManager;
import unnamed.RequestQueueProvider;
import unnamed.TopicListener;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Id used when a message carries no "id" entry, so all such notifications share id 0 and each
     * one replaces the last.
     */
    public static final int defaultParsedId;

    public final void showNotification(@NonNull RemoteMessage remoteMessage) {
        String body;
        String title;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part, so this throws; onMessageReceived then
        // logs the error and shows nothing.
        Intrinsics.checkNotNull(notification);
        String msgBody = notification.getBody();
        if (msgBody == null) {
            body = remoteMessage.getData().get("body");
        } else {
            body = msgBody;
        }
        RemoteMessage.Notification remoteMessageNotification = remoteMessage.getNotification();
        Intrinsics.checkNotNull(remoteMessageNotification);
        String msgTitle = remoteMessageNotification.getTitle();
        if (msgTitle == null) {
            title = remoteMessage.getData().get("title");
        } else {
            title = msgTitle;
        }
        String channelID = getString(R.string.default_notification_channel_id);
        Intrinsics.checkNotNullExpressionValue(channelID, "getString(...)");
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(this, MainActivity.class);
        int notificationID = defaultParsedId;
        // The data id must be a decimal integer string, as in "42", which gives id 42. Anything
        // else throws NumberFormatException, which onMessageReceived catches, so that message is
        // dropped.
        if (remoteMessage.getData().get("id") != null) {
            Object object = remoteMessage.getData().get("id");
            Objects.requireNonNull(object);
            notificationID = Integer.parseInt((String)object);
        }
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task is brought
        // forward and the activities above it are closed.
        intent.addFlags(67108864);
        PendingIntent[] contentIntent = new PendingIntent[1];
        // The notification's id is the request code, so each one has its own PendingIntent.
        // FLAG_ONE_SHOT lets it fire only once.
        contentIntent[0] = PendingIntent.getActivity(this.getApplicationContext(), notificationID, intent, PendingIntent.FLAG_IMMUTABLE
                | PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelID);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        // Default notification sound with notification audio attributes
        notificationBuilder.setSound(sound);
        notificationBuilder.setContentIntent(contentIntent[0]);
        // 2 is PRIORITY_MAX, which applies on devices without channels; on API 26 and later the
        // channel's IMPORTANCE_HIGH takes its place.
        notificationBuilder.setPriority(2);
        notificationBuilder.setGroup("driver.sabahbar.NOTIFICATION_APP");
        Notification notification2 = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification2, "build(...)");
        NotificationManagerCompat managerHelper = NotificationManagerCompat.from(this);
        // On API 26 and later the channel has to exist before notify is called, or the
        // notification is not shown.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            managerHelper.createNotificationChannel(channel);
        }
        // Without the notification permission the method returns quietly after building
        // everything, and nothing is posted.
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        managerHelper.notify(notificationID, notification2);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        try {
            showNotification(remoteMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // DatabaseHelper.prefs must be set before a token arrives, or this throws.
        if (DatabaseHelper.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        // When an earlier token is stored, the device leaves the Driver topic first; it subscribes
        // to Driver again below.
        if (!Intrinsics.areEqual(DatabaseHelper.prefs.getString("FTOKEN", ""), "")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("Driver");
        }
        if (DatabaseHelper.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        DatabaseHelper.prefs.edit()
                .putString("FTOKEN", token).apply();
        FirebaseMessaging.getInstance().subscribeToTopic("All")
                .addOnCompleteListener(new FcmTokenErrorListener(9));
        if (DatabaseHelper.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        DatabaseHelper.prefs.edit()
                .putBoolean("CANSENDTOSERVER", true).apply();
        FirebaseMessaging.getInstance().subscribeToTopic("Driver")
                .addOnCompleteListener(new TopicListener(7));

        // The token is also written to the separate "Preferences" file in private mode, so it is
        // kept in two stores.
        SharedPreferences sharedPref = getSharedPreferences("Preferences", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("FTOKEN", token);
        editor.apply();

        PrefsManager.getInstance();
        // Without a "token" key the method stops here, after storing the new token locally.
        if (!PrefsManager.getInstance().hasKey("token")) {
            return;
        }
        if (DatabaseHelper.prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            throw null;
        }
        // FTOKEN was just set to the new token, so this only stops here when the given token is
        // empty.
        if (Intrinsics.areEqual(DatabaseHelper.prefs.getString("FTOKEN", ""), "")) {
            return;
        }
        FcmTokenUpdateRequest updateTokenRequest = new FcmTokenUpdateRequest(1, "https://api.example/apiDriver/updateFCMToken", new FcmUpdateSuccessListener(8), new FcmTokenResponseListener());
        Context requireContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "getApplicationContext(...)");
        // The request goes on the queue that RequestQueueProvider gives for the application
        // context, not for the service itself.
        RequestQueueProvider.getQueue(requireContext).add(updateTokenRequest);
    }

    static {
        defaultParsedId = 0;
    }
}
