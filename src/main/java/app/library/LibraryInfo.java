/*
 * Contract for anything that can report a version description string.
 */
package app.library;

public interface LibraryInfo {
    String describe();
}
