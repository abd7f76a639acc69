package app.api;

public class ServiceInfoN extends BaseConfig {

    public ServiceInfoN(String tag) {
        super(tag);
    }
}
