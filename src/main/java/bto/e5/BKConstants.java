/*
 * Declares a final class that holds no constants or other members.
 */
package bto.e5;

public final class BKConstants {
}
