// Stand-in for the sign-in service's response type.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaij {
}
