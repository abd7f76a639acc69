package app.api;

import bto.settings.SettingsFactory;

import java.util.Iterator;

public class JsonXmlCodec {
	/**
	 * The <code>JSONTokener</code> can't be null.
	 * @param x A HtmlLexer, which is a tokenizer derived from a string.
	 * @return A JSONObject containing the structured data from the XML string.
	 * @throws AppRuntimeException Thrown if there is an errors while parsing the string
	 */
	public static JsonObjectWrapper readObject(final HtmlLexer x) throws AppRuntimeException {
		return (JsonObjectWrapper) parseElement(x, false, null);
    }

	public static JsonObjectWrapper parseObject(final String xml) throws AppRuntimeException {
		return readObject(new HtmlLexer(xml));
	}

	
	/**
	 * The <code>JSONTokener</code> can't be null.
	 * @param x A HtmlLexer, which is a tokenizer derived from a string.
	 * @return A JsonArray containing the structured data from the XML string.
	 * @throws AppRuntimeException Thrown if there is an errors while parsing the string
	 */
	public static JsonArray readArray(final HtmlLexer x) throws AppRuntimeException {
		return (JsonArray) parseElement(x, true, null);
    }

	
	public static JsonArray parseArray(final String xml) throws AppRuntimeException {
		return readArray(new HtmlLexer(xml));
	}
	

	private static Object parseElement(final HtmlLexer x, final boolean forceArray, JsonArray context) throws AppRuntimeException {
		char ch;
		Object t;
		String attr;

		while (x.more()) {
			t = x.readText();
			if (t == XmlUtil.LT) {
				t = x.readValue();
				if (t instanceof Character) {
					if (t == XmlUtil.SLASH) {
						t = x.readValue();
						if (t instanceof String) {
							if (x.readValue() == XmlUtil.GT)
								return t;
							else
								throw x.syntaxError(SettingsFactory.decode(""));
						} else
							throw new AppRuntimeException(SettingsFactory.decode("") + t + Sms.unscramble(""));
					} else if (t == XmlUtil.BANG) {
						ch = x.next();
						if (ch == '-') {
		                    if (x.next() == '-') {
		                        x.skipUntil(Sms.unscramble(""));
		                    } else {
		                        x.back();
		                    }
		                } else if (ch == '[') {
		                    if (x.readValue().equals(SettingsFactory.decode("")) && x.next() == '[') {
		                        if (context != null)
		                            context.add((Object) x.readCData());
		                    } else
		                        throw x.syntaxError(Sms.unscramble(""));
		                } else {
		                    int i = 1;
		                    do {
		                        t = x.readTag();
		                        if (t == null)
		                            throw x.syntaxError(SettingsFactory.decode(""));
		                        if (t == XmlUtil.LT) {
		                            i += 1;
		                        } else if (t == XmlUtil.GT) {
		                        	i -= 1;
		                        }
		                    } while (i > 0);
		                }

					} else if (t == XmlUtil.QUESTION) {
						x.skipUntil(Sms.unscramble(""));
					}
					else {
						throw x.syntaxError(SettingsFactory.decode(""));
					}

				} else {
					if (! (t instanceof String))
						throw x.syntaxError(Sms.unscramble("") + t + SettingsFactory.decode(""));

					String tag = (String)t;
					ch = 0;
					JsonArray jsonArray = new JsonArray();
					JsonObjectWrapper jsonObject = new JsonObjectWrapper();
					if (forceArray) {
						jsonArray.add((Object) tag);
						if (context != null)
							context.add((Object) jsonArray);
					} else {
						jsonObject.put(Sms.unscramble(""), tag);
						if (context != null)
							context.add(jsonObject);
					}
					

					// Content, between <...> and </...>
					boolean nextTag = false;
					while(nextTag == false) {
						// ch == 0: read a new token, otherwise the pending token is used
						if (ch == 0) {
							t = x.readValue();
						}
						if (t == null) {
							throw x.syntaxError(SettingsFactory.decode(""));
						}
						
						// Attribute
						if (t instanceof String) {
							String name = (String) t;

							// Make sure the name is not reserved
							if (!forceArray && (Sms.unscramble("").equals(name) || SettingsFactory.decode("").equals(name))) {
								throw x.syntaxError(Sms.unscramble(""));
							}

							t = x.readValue();
							if (t == XmlUtil.EQUALS) {
								t = x.readValue();
								if (! (t instanceof String)) {
									throw x.syntaxError(SettingsFactory.decode(""));
								}
								attr = (String) t;
								jsonObject.put(name, XmlUtil.parseValue(attr));
								ch = 0;
							} else {
								// Attribute without a value; the token just read is handled next
								jsonObject.put(name, "");
								ch = 1;
							}
							
							
							// End of the start tag
						} else {
							if (forceArray) {
								if (jsonObject.size() > 0) {
									jsonArray.add(jsonObject);
								}
							}

							if (t == XmlUtil.SLASH) { // Empty Tag <.../>
								t = x.readValue();
								if (!(t == XmlUtil.GT)) {
									throw x.syntaxError(Sms.unscramble(""));
								} else {
									if (context == null) {
										if (forceArray)
											return jsonArray;
										else
											return jsonObject;
									}
									
									nextTag = true;
								}
							} else if (t == XmlUtil.GT) { // Content
								// read content up to the closing tag
								attr = (String) parseElement(x, forceArray, jsonArray);
								if (attr != null) {
									if (!attr.equals(tag)) {
										throw x.syntaxError(Sms.unscramble("") + tag + SettingsFactory.decode("") + attr + Sms.unscramble(""));
									}

									if (!forceArray && jsonArray.length() > 0) {
										jsonObject.put(SettingsFactory.decode(""), jsonArray);
									}

									if (context == null) {
										if (forceArray)
											return jsonArray;
										else
											return jsonObject;
									}
								}
								
								nextTag = true;
							} else {
								throw x.syntaxError(SettingsFactory.decode(""));
							}
						}
					} // while(nextTag == false)


				}


			} else if (context != null){
				if (t instanceof String) {
					context.add(XmlUtil.parseValue((String) t));
				} else {
					context.add(t);
				}
			}
		}
		
		throw x.syntaxError(Sms.unscramble(""));
	}
	

	
	/**
	 * JSONObject to Create XML string.
	 * @param jo A JSONObject.
	 * @return A string.
	 * @throws AppRuntimeException Thrown if there is an error parsing the string
	 */
	public static String toXmlElement(final JsonObjectWrapper jo) throws AppRuntimeException {
		Object oo;
		final StringBuilder sb = new StringBuilder();
		final String                tagName = jo.optString(Sms.unscramble(""));
		
		if (tagName == null) {
			return XmlUtil.escape(jo.toString());
		}
		

		XmlUtil.validateName(tagName);
		final String name = XmlUtil.escape(tagName);
		
		sb.append('<');
		sb.append(name);

		// Attributes
		Iterator<String> keys = jo.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			if (Sms.unscramble("").equals(key) || SettingsFactory.decode("").equals(key)) continue;
			XmlUtil.validateName(key);
			
			String v = jo.optString(key);
			if (v != null) {
				sb.append(' ');
				sb.append(XmlUtil.escape(key));
				sb.append('=');
				sb.append('"');
				sb.append(XmlUtil.escape(v));
				sb.append('"');
			}
		}

		JsonArray ja = jo.optJSONArray(SettingsFactory.decode(""));
		if (ja == null) {
			sb.append('/');
		} else {
			sb.append('>');
			int len = ja.length();
			
			for (int i = 0; i < len; i += 1) {
				oo = ja.getNonNullValue(i);
				if (oo != null) {
					if (oo instanceof String) {
						sb.append(XmlUtil.escape(oo.toString()));
					} else if (oo instanceof JsonObjectWrapper) {
						sb.append(toXmlElement((JsonObjectWrapper) oo));
					} else if (oo instanceof JsonArray) {
						sb.append(toXmlArray((JsonArray) oo));
					} else {
						sb.append(oo.toString());
					}
				}
			}
			sb.append('<');
			sb.append('/');
			sb.append(name);
		}


		sb.append('>');
		return sb.toString();
	}
	

	/**
	 * JSONArray 를 XML String 으로 변환 
	 * @param ja A JSONArray.
	 * @return A string.
	 * @throws AppRuntimeException Thrown if there is an error parsing the string
	 */
	public static String toXmlArray(final JsonArray ja) throws AppRuntimeException {
		Object oo;
		final StringBuilder sb = new StringBuilder();
		final String  tagName = ja.getString(0);

		XmlUtil.validateName(tagName);
		final String name = XmlUtil.escape(tagName);
		
		sb.append('<');
		sb.append(name);

		int i = 1;

		// Attributes
		oo = ja.getValue(1);
		if (oo instanceof JsonObjectWrapper) {
			final JsonObjectWrapper jo = (JsonObjectWrapper) oo;
		    
			// Attributes
			Iterator<String> keys = jo.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				XmlUtil.validateName(key);
				
				String v = jo.optString(key);
				if (v != null) {
					sb.append(' ');
					sb.append(XmlUtil.escape(key));
					sb.append('=');
					sb.append('"');
					sb.append(XmlUtil.escape(v));
					sb.append('"');
				}
			}
			i += 1;
		}
		
		int len = ja.length();
		if (i >= len) {
			sb.append('/');
		} else {
			sb.append('>');
			
			do {
				oo = ja.getNonNullValue(i);
				i += 1;
				
				if (oo != null) {
					if (oo instanceof String) {
						sb.append(XmlUtil.escape(oo.toString()));
					} else if (oo instanceof JsonObjectWrapper) {
						sb.append(toXmlElement((JsonObjectWrapper) oo));
					} else if (oo instanceof JsonArray) {
						sb.append(toXmlArray((JsonArray) oo));
					} else {
						sb.append(oo.toString());
					}
				}
			} while (i < len);
			
			sb.append('<');
			sb.append('/');
			sb.append(name);
		}

		sb.append('>');
		return sb.toString();
	}
	

    // Decodes a string obfuscated with alternating XOR keys, from the end backwards
    public static String unscramble(Object obj) {
        String s = (String) obj;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x15);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0x55);
        }
        return new String(chars);
    }
}
