/*
 * A concrete BaseFuture with nothing added; the holder sets its exception.
 */
package futures;

import futurebase.BaseFuture;

public final class SettableFuture extends BaseFuture {
}
