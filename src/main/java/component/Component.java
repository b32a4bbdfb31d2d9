/*
 * An empty marker interface that declares no methods.
 */
package component;

public interface Component {
}
