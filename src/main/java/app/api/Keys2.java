package app.api;

public interface Keys2
{
	String firstKey = PendingUpload.decryptString("");
	String secondKey = TextCodec.decode("");
	String thirdKey = PendingUpload.decryptString("");
	String fourthKey = TextCodec.decode("");
}
