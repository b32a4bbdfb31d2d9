// Stand-in for the sign-in service's entry point: it keeps the app.
package com.google.firebase.auth;

public class FirebaseAuth {

    public final Object a;

    public FirebaseAuth(Object app) {
        this.a = app;
    }
}
