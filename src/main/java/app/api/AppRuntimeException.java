/*
 * Unchecked exception that carries a message with an optional detail string or wrapped cause, plus
 * a static helper that reverses a two-key character XOR. getCause returns only the cause set by
 * the Throwable constructor and null in every other case.
 */
package app.api;

public class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 0;
    private String detail;
    private Throwable cause;

    public AppRuntimeException(String msg) {
        super(msg);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause.getMessage());
        this.cause = cause;
    }

    public AppRuntimeException(String name, String detail) {
        super(name);
        this.detail = detail;
    }

    // XORs characters from the end, alternating 0x19 and 0x1F
    public static String unscramble(Object oval) {
        char[] cval;
        String sval = (String) oval;
        int len = sval.length();
        cval = new char[len];
        // Two characters are handled per pass, starting at the last index; with an odd length the
        // first character also gets 0x19, and the else branch ends the loop. Example, length 3:
        // index 2 uses 0x19, index 1 uses 0x1F, index 0 uses 0x19.
        for (int idx = len - 1; idx >= 0; idx--) {
            cval[idx] = (char) (sval.charAt(idx--) ^ ((char) 0x19));
            if (idx >= 0) {
                cval[idx] = (char) (sval.charAt(idx) ^ ((char) 0x1F));
            } else {
                break;
            }
        }
        return new String(cval);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public String getDetail() {
        return detail;
    }

}
