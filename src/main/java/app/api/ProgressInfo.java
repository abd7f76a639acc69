package app.api;

public class ProgressInfo {
    public final int current;
    public final int total;

    public ProgressInfo(int current, int total) {
        this.current = current;
        this.total = total;
    }
}
