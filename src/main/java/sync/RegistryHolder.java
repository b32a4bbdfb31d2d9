/*
 * Every call edits the public collections in place, and registry() returns the holder itself, so
 * changes made through the interface show in the fields at once.
 */
package sync;

import entries.EntryData;
import registry.TargetRegistry;
import storage.Bucket;
import targets.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the registry, which it is itself: a bucket per index, the current targets and the
 * registered observers.
 */
public class RegistryHolder implements TargetRegistry {

    public final Map<Integer, Bucket> buckets = new HashMap<>();

    /**
     * LinkedHashSet keeps targets in the order they were added and ignores a second add of an
     * equal target.
     */
    public final Set<Target> targets = new LinkedHashSet<>();

    /**
     * A list, so registering the same observer twice keeps two entries.
     */
    public final List<RegistryObserver> observers = new ArrayList<>();

    public TargetRegistry registry() {
        return this;
    }

    @Override
    public void addEntry(int index, EntryData entry) {
        getBucket(index).entries.add(entry);
    }

    @Override
    public void addSink(int index, EntryData entry) {
        getBucket(index).sinks.add(entry);
    }

    @Override
    public Bucket getBucket(int index) {
        // A bucket is created on first use, even by a read, so this never returns null, and asking
        // for an unknown index adds an empty bucket.
        return buckets.computeIfAbsent(index, i -> new Bucket());
    }

    @Override
    public void addTarget(Target target) {
        targets.add(target);
    }

    @Override
    public void removeTarget(Target target) {
        // Removing a target that is not present changes nothing.
        targets.remove(target);
    }

    @Override
    public void registerObserver(RegistryObserver observer) {
        observers.add(observer);
    }
}
