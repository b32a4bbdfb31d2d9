/*
 * Empty entry type, compared by identity when filed in buckets as an entry or a sink.
 */
package entries;

public class EntryData {
}
