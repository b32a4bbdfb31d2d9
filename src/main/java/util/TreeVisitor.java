/*
 * Called for each path with a value and an accumulator, and returns an untyped result.
 */
package util;

public interface TreeVisitor {

    Object visit(core.Path path, Object value, Object accumulator);
}
