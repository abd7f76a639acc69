/*
 * Produces one space-separated name/version summary: a Firebase component collects every
 * LibraryVersion contributed to the set and formats them once, and describe then appends whatever
 * the global LibraryRegistry holds at call time.
 */
package app.library;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryComponent implements LibraryInfo {
    private final String versionString;
    private final LibraryRegistry registry;

    LibraryComponent(Set<LibraryVersion> libraries, LibraryRegistry registry) {
        // Formatted once here, so the injected set is fixed after construction, while registry
        // entries are re-read on each describe call.
        this.versionString = formatLibraries(libraries);
        this.registry = registry;
    }

    public static Component<LibraryInfo> component() {
        return Component.builder(LibraryInfo.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(container -> createComponent(container)).build();
    }

    private static LibraryInfo createComponent(ComponentContainer container) {
        return new LibraryComponent(container.setOf(LibraryVersion.class),
                LibraryRegistry.getInstance());
    }

    private static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion lib = iterator.next();
            // For example, {core/1.0, ui/2.1} gives "core/1.0 ui/2.1"; token order follows the
            // set's iteration order.
            sb.append(lib.getLibraryName()).append('/').append(lib.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        // With an empty registry the result is just the injected string, which avoids a trailing
        // space.
        if (registry.getLibraries().isEmpty()) {
            return versionString;
        }
        return versionString + " " + formatLibraries(registry.getLibraries());
    }
}
