package app.api;

import java.util.Iterator;

public class CodePointIterator implements Iterator<Integer> {
    public final CharIndexIterable source;
    private int index;
    private final int length;

    public CodePointIterator(CharIndexIterable charIndexIterable) {
        this.source = charIndexIterable;
        this.index = 0;
        this.length = this.source.text.length();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public Integer next() {
        int iCodePointAt = this.source.text.codePointAt(this.index);
        this.index += Character.charCount(iCodePointAt);
        return iCodePointAt;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
