/*
 * Holds the values of one TOTP enrollment secret and the auth object it belongs to, all set once
 * in the constructor. The holder fills it from a response whose constructor takes the same values
 * in another order, so arguments here must be matched by meaning, not by position.
 */
package authimpl;

public final class TotpSecretInfo {

    public final String secretKey;

    public final String hashAlgorithm;

    public final int codeLength;

    public final int codeIntervalSeconds;

    public final long enrollmentCompletionDeadline;

    public final String sessionInfo;

    public final Object auth;

    public TotpSecretInfo(String secretKey, String hashAlgorithm, int codeLength, int codeIntervalSeconds,
            long enrollmentCompletionDeadline, String sessionInfo, Object auth) {
        this.secretKey = secretKey;
        this.hashAlgorithm = hashAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
