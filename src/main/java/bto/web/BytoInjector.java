package bto.web;

public interface BytoInjector {

    void started(String url);

    void finished(String url);

    boolean overrideUrl(String url);

    void destroy();
}
