/*
 * Stand-in for Play services' GoogleApiAvailability (play-services-base). The Play services app
 * of a phone is a host program that this machine lacks; here it is always present and current.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public void showErrorNotification(Context context, int errorCode) {
    }

    public String getErrorString(int errorCode) {
        return "Play services error " + errorCode;
    }
}
