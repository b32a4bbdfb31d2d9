// Stand-in for the sign-in service's check whether an app may sign in with Facebook this way: it says no.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagd {

    public static boolean zza(Object app) {
        return false;
    }
}
