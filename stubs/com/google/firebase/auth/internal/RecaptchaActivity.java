// Stand-in for the sign-in service's reCAPTCHA screen: only its shared state.
package com.google.firebase.auth.internal;

import authimpl.RecaptchaState;

public class RecaptchaActivity {

    public static RecaptchaState c;
}
