/*
 * Keeps the window that the controllers in this package are made for.
 */
package insets;

import android.view.Window;

public class WindowControllerBase {

    public final Window window;

    public WindowControllerBase(Window window) {
        this.window = window;
    }
}
