/*
 * Declares no methods, so any class can implement it without adding code.
 */
package app.api;

public interface ContactSorter {
}
