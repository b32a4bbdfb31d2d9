/*
 * Holds the listen provider and two maps that must stay mirror images: the tag of each tagged
 * query and the query of each tag. removeTags drops both directions together, and
 * queryForListening turns a load-all query into the parameterless query at its path, so an
 * orderBy-only query and the plain query share one listen spec.
 */
package core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import view.QuerySpec;

/**
 * Keeps the tag of each tagged query both ways, and the provider that listens for queries.
 */
public final class SyncTree {

    public final ListenProvider listenProvider;

    public final Map<QuerySpec, Long> queryToTag = new HashMap<>();

    public final Map<Long, QuerySpec> tagToQuery = new HashMap<>();

    public SyncTree(ListenProvider listenProvider) {
        this.listenProvider = listenProvider;
    }

    /**
     * A query that loads all data is listened for as the default query at its path.
     */
    public static QuerySpec queryForListening(QuerySpec spec) {
        return spec.loadsAllData() ? new QuerySpec(spec.path, Collections.emptyMap()) : spec;
    }

    public void removeTags(QuerySpec spec) {
        // A query with no tag is left alone; the reverse map is only touched when the forward map
        // held a tag.
        Long tag = queryToTag.remove(spec);
        if (tag != null) {
            tagToQuery.remove(tag);
        }
    }
}
