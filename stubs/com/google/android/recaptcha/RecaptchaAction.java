// Stand-in for reCAPTCHA's action: an action with its name.
package com.google.android.recaptcha;

public final class RecaptchaAction {

    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
