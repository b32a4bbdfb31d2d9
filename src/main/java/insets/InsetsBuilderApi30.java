/*
 * Empty subclass of InsetsBuilderBase that the no-argument holder is expected to create.
 */
package insets;

public class InsetsBuilderApi30 extends InsetsBuilderBase {
}
