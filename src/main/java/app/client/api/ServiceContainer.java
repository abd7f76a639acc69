/*
 * Holds one public reference per client service, each starting null and read or assigned directly,
 * plus two static string helpers.
 */
package app.client.api;

/**
 * Holds the client service instances.
 *
 */
public class ServiceContainer
{
    // Decodes a string XOR-ed from its end with the alternating keys 0x40 and 0x72
    public static String decodeXor(Object obj)
    {
        // The argument is cast to String, so any other type throws ClassCastException, and null
        // fails in the StringBuilder constructor.
        StringBuilder decoder = new StringBuilder((String)obj);
        int i = decoder.length()-1;
        // Walks from the last character toward the first, two at a time, so a character's key
        // depends on its distance from the end. In a 3-character string, indexes 2 and 0 get the
        // first key and index 1 the second.
        while(i >= 0)
        {
            int idx1 = i;
            i--;
            int idx2 = i;
            i--;
            decoder.setCharAt(idx1, (char) (decoder.charAt(idx1) ^ (char)0x40));
            // With an odd length, the second index of the final pair is -1, so the loop stops
            // before using it.
            if(idx2 < 0)
            {
                break;
            }
            decoder.setCharAt(idx2, (char) (decoder.charAt(idx2) ^ (char)0x72));
        }
        return decoder.toString();
    }

    public static String decodeString(String text)
    {
        return text;
    }

    /**
     * Nothing in this class assigns these fields, so each stays null until a caller sets it.
     */
    public MemoService memo = null;
    public CallApi call = null;
    public SmsService sms = null;
    public ServiceApi svc = null;
    public ContactService contact = null;
    public UiHelper ui = null;
    public RecodeService recode = null;
}
