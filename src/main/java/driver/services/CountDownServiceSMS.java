package driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import unnamed.AppUtils;
import unnamed.DatabaseHelper;

/**
 * Started service that counts down three minutes and broadcasts the time left under
 * countdownAction.
 */
public final class CountDownServiceSMS extends Service {

    public final Intent broadcastIntent;

    public final static String countdownAction;

    public CountDownServiceSMS() {
        // One intent is reused for every broadcast, so the final one still carries the last tick's
        // value and not zero. Receivers need AppUtils.timerFinished to tell the end apart.
        broadcastIntent = new Intent(countdownAction);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared first so a finished flag left from an earlier run is not read during this
        // countdown.
        AppUtils.timerFinished = false;
        // Broadcasts the remaining time every second for three minutes
        new CountDownTimer(180000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                broadcastIntent.putExtra("BROADCAST_MILLISECOND", millisUntilFinished);
                sendBroadcast(broadcastIntent);
            }

            @Override
            public void onFinish() {
                AppUtils.timerFinished = true;
                sendBroadcast(broadcastIntent);
            }
        }.start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky, so if the system restarts the service, onCreate runs again and a fresh 180 s
        // countdown begins.
        return START_STICKY;
    }

    static {
        countdownAction = (DatabaseHelper.packageName + ".countdownsms");
    }
}
