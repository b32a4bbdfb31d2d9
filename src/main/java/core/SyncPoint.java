/*
 * Holds the query views at one location and finds the one that loads all data. When several views
 * qualify, the first in list order wins.
 */
package core;

import java.util.ArrayList;

import view.QueryView;

public final class SyncPoint {

    public final ArrayList<QueryView> views = new ArrayList<>();

    public ArrayList<QueryView> getViews() {
        return views;
    }

    public boolean hasCompleteView() {
        return getCompleteView() != null;
    }

    /**
     * The view whose query loads all data, or null.
     */
    public QueryView getCompleteView() {
        for (QueryView queryView : views) {
            if (queryView.querySpec.loadsAllData()) {
                return queryView;
            }
        }
        return null;
    }
}
