// Stand-in for the sign-in service's collision failure; b is the credential to link.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {

    public Object b;

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
