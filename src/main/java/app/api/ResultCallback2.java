package app.api;

public interface ResultCallback2 {
    void onResult(int count, HttpResponse[] responses);
}
