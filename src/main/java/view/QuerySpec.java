/*
 * Equality and the hash cover both path and params, so queries work as map keys in SyncTree.
 */
package view;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import core.Path;

/**
 * A query: its path and its parameters. A query without a limit or a start or end bound loads
 * all data at its path.
 */
public final class QuerySpec {

    public final Path path;

    public final Map<String, Object> params;

    public QuerySpec(Path path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public boolean loadsAllData() {
        // Only these three names count: {limit=2} shares limit and gives false, while
        // {orderBy=name} shares none and gives true.
        return Collections.disjoint(params.keySet(), List.of("limit", "start", "end"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && path.equals(((QuerySpec) other).path)
                && params.equals(((QuerySpec) other).params);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + params.hashCode();
    }
}
