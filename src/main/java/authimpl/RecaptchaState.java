/*
 * An empty marker class with no state or behaviour of its own.
 */
package authimpl;

public final class RecaptchaState {
}
