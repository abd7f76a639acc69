package app.api;

public interface StringCallback {
    void accept(String c);
}
