// Stand-in for the reCAPTCHA service's client: the service is not here, so the token is made from the action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {

    public Task executeTask(RecaptchaAction action) {
        return Tasks.forResult("token-" + action.action);
    }
}
