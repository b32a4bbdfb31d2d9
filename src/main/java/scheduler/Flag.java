/*
 * Scheduling flags; only the very low priority is expected to carry DEVICE_IDLE.
 */
package scheduler;

public enum Flag {
    DEVICE_IDLE
}
