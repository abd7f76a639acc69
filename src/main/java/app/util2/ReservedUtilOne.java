/*
 * Empty class, used as a parameter type by EmptyDrawableState's package constructor.
 */
package app.util2;

public final class ReservedUtilOne {}
