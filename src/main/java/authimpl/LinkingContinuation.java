/*
 * Carries one pending credential object, which may be null, into a holder continuation.
 */
package authimpl;

public final class LinkingContinuation {

    public final Object pendingCredential;

    public LinkingContinuation(Object pendingCredential) {
        this.pendingCredential = pendingCredential;
    }
}
