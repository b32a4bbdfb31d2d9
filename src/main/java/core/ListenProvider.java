/*
 * Callback that stops listening for one query; SyncTree holds one.
 */
package core;

import view.QuerySpec;

public interface ListenProvider {

    void stopListening(QuerySpec spec);
}
