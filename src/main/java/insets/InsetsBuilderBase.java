/*
 * Empty base class for insets builders, with no state or methods.
 */
package insets;

public class InsetsBuilderBase {
}
