package app.api;

public final class SwitchState {
    public static final SwitchState ON = new SwitchState(1);
    public static final SwitchState OFF = new SwitchState(0);
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    public int state;
    
    public SwitchState(int code) {
        this.state = code;
    }
}
