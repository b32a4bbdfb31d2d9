/*
 * Holds a user, extra information and a credential as untyped objects; the linking continuation
 * rebuilds it with its pending credential filled in.
 */
package authimpl;

public final class SignInResultImpl {

    public final Object user;

    public final Object extraInfo;

    public final Object credential;

    public SignInResultImpl(Object user, Object extraInfo, Object credential) {
        this.user = user;
        this.extraInfo = extraInfo;
        this.credential = credential;
    }
}
