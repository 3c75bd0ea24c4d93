/*
 * Stand-in for Play services' ProviderInstaller (play-services-base). On a phone it updates the
 * security provider from the Play services app; on this JVM the provider is the JVM's own and
 * current, so there is nothing to install.
 */
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
