/*
 * Extends the API 26 controller, so it is also a base controller holding the window.
 */
package insets;

import android.view.Window;

public class WindowControllerApi30 extends WindowControllerApi26 {

    public WindowControllerApi30(Window window) {
        super(window);
    }
}
