package app.device;

class StringDecoder {
    /** Setting naming the tracker host; the host held in the code can't be had, so this points it at this machine. */
    static final String HOST_SETTING = "app.tracker.host";

    static String decode(char[] text) {
        return new String(text);
    }

    static String decodeHost(char[] host) {
        return System.getProperty(HOST_SETTING, new String(host));
    }
}
