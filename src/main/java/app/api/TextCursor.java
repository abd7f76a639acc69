package app.api;

public class TextCursor {
    private final String text;
    private int position = 0;

    public TextCursor(String text) {
        this.text = text;
    }

    public char next() {
        return this.position < this.text.length() ? this.text.charAt(this.position++) : 0;
    }

    public int readInt(int length) {
        int end = Math.min(this.position + length, this.text.length());
        int value = Integer.parseInt(this.text.substring(this.position, end));
        this.position = end;
        return value;
    }
}
