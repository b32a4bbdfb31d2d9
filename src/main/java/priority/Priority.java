/*
 * Three priority levels; their ordinals index the expected delays in the scheduler test.
 */
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
