/*
 * Plain mutable holder for one index and five characters, with public fields that callers set
 * directly.
 */
package app.api;

public class CharState {
    public int index;
    public char leftChar, rightChar, pivotChar, lowChar, highChar;

    public CharState() {}
}
