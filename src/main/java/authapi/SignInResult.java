package authapi;

public interface SignInResult {
}
