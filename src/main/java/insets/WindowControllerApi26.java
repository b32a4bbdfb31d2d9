/*
 * Adds nothing to the base controller; it only passes the window up.
 */
package insets;

import android.view.Window;

public class WindowControllerApi26 extends WindowControllerBase {

    public WindowControllerApi26(Window window) {
        super(window);
    }
}
