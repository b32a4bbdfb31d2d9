/*
 * Entries and sinks are filed under an int index and read back together as one bucket, while
 * targets and observers are kept alongside.
 */
package registry;

import entries.EntryData;
import storage.Bucket;
import sync.RegistryObserver;
import targets.Target;

public interface TargetRegistry {

    void addEntry(int index, EntryData entry);

    void addSink(int index, EntryData entry);

    Bucket getBucket(int index);

    void addTarget(Target target);

    void removeTarget(Target target);

    void registerObserver(RegistryObserver observer);
}
