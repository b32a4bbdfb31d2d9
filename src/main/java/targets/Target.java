/*
 * Empty class whose instances are compared by identity as registry targets.
 */
package targets;

public class Target {
}
