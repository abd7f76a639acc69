package app.api;

import app.client.api.AdType;
import app.data.PathList;
import androidx.annotation.NonNull;
import app.json.JsonObject;

/**
 * Key of a record, made of its sequence number and type.
 *
 *
 */
public final class RecordKey extends JsonWrapper implements PathList {
	/**
	 * this function for initialization class
	 */
	public RecordKey() {
		super(null);
	}

	/**
	 * @param json
	 *            key data
	 */
	public RecordKey(final JsonObject json) {
		super(json);
	}

	@NonNull
	public static RecordKey create(long id, AdType type) {
		JsonObjectWrapper json;

		json = new JsonObjectWrapper();
		json.put(PathKeys.decode(""), id);
		json.put(NoopLogger.decodeXor(""), type.key());

		return new RecordKey(json);
	}

	/**
	 * builds the path from the type and the stored values
	 * 
	 * @return path text
	 */
	@Override
	@NonNull
	public String path() {
		StringBuilder builder = new StringBuilder();

		if (type() == AdType.CALL) {
			builder.append(NoopLogger.decodeXor(""));
		} else if (type() == AdType.SMS) {
			builder.append(PathKeys.decode(""));
		}

		if (json.has(NoopLogger.decodeXor(""))) {
			builder.append(PathKeys.decode(""));
			builder.append(json.optString(NoopLogger.decodeXor("")));
		}

		return builder.toString();
	}

	/**
	 * @return stored sequence number
	 */
	@Override
	public long seqno() {
		return json.optLong(PathKeys.decode(""));
	}

	/**
	 * @return stored type
	 */
	@NonNull
	@Override
	public AdType type() {
		return AdType.fromKey(json.optString(NoopLogger.decodeXor("")));
	}
}
