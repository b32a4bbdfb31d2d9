/*
 * Holds a token string and an exception; both can be set together, as the recaptcha test does.
 */
package appcheck;

public final class TokenResult {

    public final String token;

    public final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
