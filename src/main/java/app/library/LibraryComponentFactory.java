/*
 * Creates Firebase components that add a LibraryVersion to the shared set, either from fixed
 * strings or from a version resolved from the Android Context when the component is created.
 */
package app.library;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class LibraryComponentFactory {
    private LibraryComponentFactory() {
    }

    public static Component<?> versionComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * The resolver runs lazily inside the factory, once the container supplies the required
     * Context.
     */
    public static Component<?> contextComponent(String libraryName, VersionResolver<Context> resolver) {
        return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class))
                .factory(container -> createVersion(libraryName, resolver, container)).build();
    }

    private static LibraryVersion createVersion(String libraryName, VersionResolver resolver, ComponentContainer container) {
        return LibraryVersion.create(libraryName,
                resolver.resolve(container.get(Context.class)));
    }

    /**
     * Single-method hook, so callers can pass a lambda mapping a Context to a version string.
     */
    public interface VersionResolver<T> {
        String resolve(T t);
    }
}
