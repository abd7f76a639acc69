package app.api;

public final class IntArrayBuffer {
    public int[] values = new int[32];

    public void clear() {
        for (int i = 0; i < values.length; i++) {
            values[i] = 0;
        }
    }

}
