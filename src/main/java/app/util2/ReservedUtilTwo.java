/*
 * Empty class, used as a parameter type by DefaultExecutorProvider's package constructor.
 */
package app.util2;

public final class ReservedUtilTwo {}
