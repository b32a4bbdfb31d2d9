// Stand-in for the sign-in service's failure to fetch the reCAPTCHA config.
package com.google.firebase.auth.internal;

public class zzbu extends Exception {

    public zzbu(String message) {
        super(message);
    }
}
