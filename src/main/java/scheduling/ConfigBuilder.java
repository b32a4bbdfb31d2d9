/*
 * Both fields are untyped, so readers must cast them; values starts as an empty HashMap.
 */
package scheduling;

import java.util.HashMap;

/**
 * Collects the per-priority values and the clock of a scheduler config. The int is ignored.
 */
public final class ConfigBuilder {

    public Object values = new HashMap();

    public Object clock;

    public ConfigBuilder(int i) {
    }
}
