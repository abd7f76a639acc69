package app.api;

/**
 * Four constants, each decoded once when the interface is first initialized.
 */
public interface Keys2
{
	String firstKey = HttpRequest.decryptString("");
	String secondKey = TextCodec.decode("");
	String thirdKey = HttpRequest.decryptString("");
	String fourthKey = TextCodec.decode("");
}
