package app.client.api;

import androidx.annotation.NonNull;

import java.util.LinkedList;

/**
 * List of AdType values.
 *
 */
public class ResultList extends LinkedList<AdType>
{
	// Decodes a string XOR-ed from its end with the alternating keys 0x56 and 0x75
	public static String decodeXor(Object obj)
	{
		StringBuilder decoder = new StringBuilder((String)obj);
		int i = decoder.length()-1;
		while(i >= 0)
		{
			int idx1 = i;
            i--;
            int idx2 = i;
            i--;
            decoder.setCharAt(idx1, (char) (decoder.charAt(idx1) ^ (char)0x56));
            if(idx2 < 0)
            {
            	break;
            }
            decoder.setCharAt(idx2, (char) (decoder.charAt(idx2) ^ (char)0x75));
		}
		return decoder.toString();
	}
	
    @Override
    @NonNull public AdType[] toArray()
    {
        return this.toArray(new AdType[0]);
    }
}
