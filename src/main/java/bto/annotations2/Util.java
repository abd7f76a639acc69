/*
 * Holds no members, and the private constructor keeps anyone from creating an instance.
 */
package bto.annotations2;

public final class Util {
    private Util() {}
}
