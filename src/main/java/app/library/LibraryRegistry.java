/*
 * Process-wide singleton holding a HashSet of LibraryVersion entries, guarded by locking on that
 * set.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {
    private volatile static LibraryRegistry instance;
    private final Set<LibraryVersion> libraries = new HashSet<>();

    LibraryRegistry() {
    }

    public static LibraryRegistry getInstance() {
        // Reads the volatile field once into a local; the second check inside the lock stops two
        // threads from creating separate instances.
        LibraryRegistry localRef = instance;
        if (localRef == null) {
            synchronized (LibraryRegistry.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new LibraryRegistry();
                }
            }
        }
        return localRef;
    }

    Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(libraries);
        }
    }

    public void register(String libraryName, String version) {
        synchronized (libraries) {
            // Duplicate name/version pairs collapse because LibraryVersionValue compares by both
            // strings.
            libraries.add(LibraryVersion.create(libraryName, version));
        }
    }

}
