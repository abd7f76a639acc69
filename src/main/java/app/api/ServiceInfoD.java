package app.api;

public class ServiceInfoD extends BaseConfig {

    public ServiceInfoD(String tag) {
        super(tag);
    }

    @Override
    public boolean usesDeviceNumber() {
        return true;
    }
}
