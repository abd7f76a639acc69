/*
 * Reads a file item's name, seqno and type from a wrapped JSON object. Each field is looked up
 * under a key decoded at call time. The no-argument constructor wraps null.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.ServiceContainer;
import app.data.FileItem;
import app.json.JsonObject;
import app.api.StringDecoder;

public final class ItemInfo extends JsonWrapper implements FileItem {


	public ItemInfo()
	{
		super(null);
	}

	public ItemInfo(JsonObject jobj)
	{
		super(jobj);
	}

	@Override
	public String name()
	{
		return json.optString(ServiceContainer.decodeXor(""));
	}

	@Override
	public long seqno()
	{
		return json.optLong(ServiceContainer.decodeXor(""));
	}

	@Override
	public AdType type()
	{
		return AdType.parse(json.optString(StringDecoder.decode("")));
	}
}
