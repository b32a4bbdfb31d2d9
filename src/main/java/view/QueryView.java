/*
 * A view of one query, as held in a sync point's list.
 */
package view;

public final class QueryView {

    public final QuerySpec querySpec;

    public QueryView(QuerySpec querySpec) {
        this.querySpec = querySpec;
    }
}
