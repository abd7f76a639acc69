/*
 * Reads and writes comma-separated text held in JSON arrays. parseRecord splits one line into
 * fields via readField; evaluateAll turns each later line into an object keyed by a names row, and
 * parseAll uses the first line as that names row. formatRecord does the reverse for one row, and
 * toHeaderLine writes a names line followed by every object row in that column order. All parsing
 * shares one tokenizer, so each call consumes input where the previous one stopped.
 */
package app.api;

public class CsvUtil {

	public static JsonObjectWrapper evaluatePath(JsonArray selector,
			JsonTokenizer context) throws AppRuntimeException {
		// Reads one line and maps its fields onto the selector's names; null means input ended or
		// a blank line was met.
		JsonArray row = parseRecord(context);
		return row != null ? row.toJsonObject(selector) : null;
	}

	public static JsonArray evaluateAll(JsonArray selector, JsonTokenizer context)
			throws AppRuntimeException {
		// Without names no objects can be built, so the tokenizer is left untouched.
		if (selector == null || selector.length() == 0) {
			return null;
		}
		JsonArray rows = new JsonArray();
		JsonObjectWrapper row;
		// Parsing stops at the first null row, so a blank line ends the dataset even if more lines
		// follow.
		while ((row = evaluatePath(selector, context)) != null) {
			rows.put(row);
		}
		return rows.length() > 0 ? rows : null;
	}

	public static JsonArray evaluateText(JsonArray selector, String text) throws AppRuntimeException {
		return evaluateAll(selector, new JsonTokenizer(text));
	}

	public static JsonArray parseRecord(JsonTokenizer context) throws AppRuntimeException {
		JsonArray row = new JsonArray();
		while (true) {
			String field = readField(context);
			// The character after the field decides the next step: a comma continues the row,
			// spaces are skipped, a line break or zero character ends it.
			char ch = context.next();
			if (field == null) {
				return null;
			}
			// An empty first field not followed by a comma marks a blank line, which returns null
			// instead of a one-field row.
			if (row.length() == 0 && field.length() == 0 && ch != ',') {
				return null;
			}
			row.put((Object) field);
			for (;;) {
				if (ch == ',') {
					break;
				}
				if (ch == ' ') {
					ch = context.next();
					continue;
				}
				if (ch == '\n' || ch == '\r' || ch == 0) {
					return row;
				}
				// Any other character after a field, such as a letter after a closing quote, is a
				// syntax error that names the character and its code.
				throw context.syntaxError(ErrorText.decode((Object) "") + ch
						+ JsonWriter.decode("") + (int) ch + ErrorText.decode((Object) ""));
			}
		}
	}

	public static JsonArray parseAll(String text) throws AppRuntimeException {
		return parseAll(new JsonTokenizer(text));
	}

	/** Formats the whole dataset: the names of the first row as header line, then every row. */
	public static String toHeaderLine(JsonArray dataset) throws AppRuntimeException {
		// Column order comes from the first row's names, so keys that only later rows have are not
		// written.
		JsonObjectWrapper firstRow = dataset.optJSONObject(0);
		if (firstRow == null) {
			return null;
		}
		JsonArray columns = firstRow.names();
		if (columns == null) {
			return null;
		}
		return formatRecord(columns) + formatRecords(columns, dataset);
	}

	public static String formatRecords(JsonArray columns, JsonArray dataset) throws AppRuntimeException {
		if (columns == null || columns.length() == 0) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < dataset.length(); i++) {
			JsonObjectWrapper row = dataset.optJSONObject(i);
			// Entries that are not objects are skipped rather than written as empty lines.
			if (row != null) {
				sb.append(formatRecord(row.toJsonArray(columns)));
			}
		}
		return sb.toString();
	}

	private static String readField(JsonTokenizer context) throws AppRuntimeException {
		char ch;
		do {
			ch = context.next();
		} while (ch == ' ' || ch == '\t');
		if (ch == 0) {
			return null;
		}
		// A field in double or single quotes runs to the same quote character; there is no escape,
		// so the field cannot contain its own quote.
		if (ch == '"' || ch == '\'') {
			StringBuffer sb = new StringBuffer();
			for (;;) {
				char next = context.next();
				if (next == ch) {
					return sb.toString();
				}
				// A line break or end of input before the closing quote is a syntax error.
				if (next == '\0' || next == '\n' || next == '\r') {
					throw context.syntaxError(ErrorText.decode((Object) "") + ch
							+ JsonWriter.decode(""));
				}
				sb.append(next);
			}
		}
		// Stepping back re-reads the first character, so an unquoted field keeps it and a lone
		// comma is seen again by parseRecord.
		context.back();
		if (ch == ',') {
			return "";
		}
		return context.nextToChar(',');
	}

	/** Decodes a masked string; characters are XOR-ed alternately with 0xe and 0x37, starting at the end. */
	public static String decode(Object value) {
		String text = (String) value;
		int length = text.length();
		char[] chars = new char[length];
		int pos = length - 1;
		// Characters are handled in pairs from the end, so for length 3 indexes 2, 1 and 0 take
		// 0xe, 0x37 and 0xe.
		while (pos >= 0) {
			char ch = text.charAt(pos);
			int prev = pos - 1;
			chars[pos] = (char) (ch ^ 0xe);
			if (prev < 0) {
				break;
			}
			pos = prev - 1;
			chars[prev] = (char) (text.charAt(prev) ^ 0x37);
		}
		return new String(chars);
	}

	public static JsonArray parseAll(JsonTokenizer context) throws AppRuntimeException {
		// The first record becomes the column names for every following record.
		return evaluateAll(parseRecord(context), context);
	}

	public static String formatRecord(JsonArray fields) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < fields.length(); i++) {
			if (i > 0) {
				sb.append(',');
			}
			Object raw = fields.getValue(i);
			if (raw != null) {
				String text = raw.toString();
				// Quoting applies when text holds a comma, CR, LF or zero character, or starts
				// with a double quote.
				if (text.length() > 0 && (text.indexOf(',') >= 0 || text.indexOf('\n') >= 0
						|| text.indexOf('\r') >= 0 || text.indexOf(0) >= 0 || text.charAt(0) == '"')) {
					sb.append('"');
					for (int j = 0, len = text.length(); j < len; j++) {
						char ch = text.charAt(j);
						// Inside quotes, control characters and double quotes are dropped, so say
						// "hi", ok is written as "say hi, ok".
						if (ch >= ' ' && ch != '"') {
							sb.append(ch);
						}
					}
					sb.append('"');
				} else {
					sb.append(text);
				}
			}
		}
		// Every row ends with a newline, including an empty one.
		sb.append('\n');
		return sb.toString();
	}

    public static String decodeText(Object value) {
        return (String) value;
    }
}
