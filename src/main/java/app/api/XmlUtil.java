/*
 * Converts between tag markup and JsonObjectWrapper trees in both directions. The parse overloads
 * wrap input in an HtmlLexer and call parseElement repeatedly; parseElement recurses for nested
 * tags and puts attributes, text and children into the enclosing object. Values pass through
 * parseValue unless options.enabled is set. toXml walks objects, arrays and scalars recursively
 * and escapes text with escape. The same OptionValue is passed down every recursive call; its
 * label is the key under which element text is stored and read back.
 */
package app.api;

import java.io.Reader;
import java.io.StringReader;

import app.client.api.ServiceContainer;
import app.json.JsonObject;

public class XmlUtil {
   /**
    * parseElement compares lexer tokens to these with ==, so a match needs the identical Character
    * object. Autoboxing a char below 128 returns Character's cached instance.
    */
   public static final Character AMP = '&';
   public static final Character APOS = '\'';
   public static final Character BANG = '!';
   public static final Character EQUALS = '=';
   public static final Character GT = '>';
   public static final Character LT = '<';
   public static final Character QUESTION = '?';
   public static final Character QUOT = '"';
   public static final Character SLASH = '/';

   public static JsonObjectWrapper parse(Reader reader) throws AppRuntimeException {
      return parse(reader, OptionValue.DEFAULT);
   }

   /**
    * Each pass skips ahead to a decoded marker and parses one element, and every top-level result
    * lands in the same object. A null name makes a stray top-level closing tag a syntax error.
    */
   public static JsonObjectWrapper parse(Reader reader, OptionValue options) throws AppRuntimeException {
      JsonObjectWrapper result = new JsonObjectWrapper();
      HtmlLexer lexer = new HtmlLexer(reader);

      while(lexer.more()) {
         lexer.skipUntil(ServiceContainer.decodeXor(""));
         if (lexer.more()) {
            parseElement(lexer, result, null, options);
         }
      }

      return result;
   }

   /**
    * flagged selects OptionValue.FLAGGED instead of DEFAULT.
    */
   public static JsonObjectWrapper parse(Reader reader, boolean flagged) throws AppRuntimeException {
      OptionValue options;
      if (flagged) {
         options = OptionValue.FLAGGED;
      } else {
         options = OptionValue.DEFAULT;
      }

      return parse(reader, options);
   }

   public static JsonObjectWrapper parse(String text) throws AppRuntimeException {
      return parse(text, OptionValue.DEFAULT);
   }

   public static JsonObjectWrapper parse(String text, OptionValue options) throws AppRuntimeException {
      return parse(new StringReader(text), options);
   }

   public static JsonObjectWrapper parse(String text, boolean flagged) throws AppRuntimeException {
      return parse(new StringReader(text), flagged);
   }

   private static Iterable<Integer> codePoints(String text) {
      return new CharIndexIterable(text);
   }

   /**
    * Turns text into a typed value. Empty text stays as is; a decoded string and FALSE_TEXT, in
    * any case, become Booleans; NULL_TEXT becomes JsonObjectWrapper.NULL; numeric text becomes
    * Integer, Long or Double; anything else is returned unchanged.
    */
   public static Object parseValue(String text) {
      if (text.equals("")) {
         return text;
      } else if (text.equalsIgnoreCase(ServiceContainer.decodeXor(""))) {
         return Boolean.TRUE;
      } else if (text.equalsIgnoreCase(JsonObject.FALSE_TEXT)) {
         return Boolean.FALSE;
      } else if (text.equalsIgnoreCase(JsonObject.NULL_TEXT)) {
         return JsonObjectWrapper.NULL;
      } else {
         char first = text.charAt(0);
         // Only text starting with a digit or '-' is tried as a number, so "abc" and "+1" come
         // back as strings.
         if (first >= '0' && first <= '9' || first == '-') {
            try {
               // Text with no '.', 'e' or 'E' (char codes 46, 101, 69) that differs from one
               // decoded string is read as an integer; anything else goes to Double.
               if (text.indexOf(46) <= -1 && text.indexOf(101) <= -1 && text.indexOf(69) <= -1 && !TextDecoder.decodeString((Object)"").equals(text)) {
                  Long longValue = Long.valueOf(text);
                  // The round trip rejects non-canonical forms: "007" parses to 7, whose toString
                  // "7" differs, so the text is kept.
                  if (text.equals(longValue.toString())) {
                     // "42" fits an int and becomes Integer 42; "3000000000" does not and stays a
                     // Long.
                     if (longValue.longValue() == longValue.intValue()) {
                        return longValue.intValue();
                     }

                     return longValue;
                  }
               } else {
                  Double doubleValue = Double.valueOf(text);
                  // "1.5" becomes 1.5, while "1e999" overflows to infinity and is kept as text.
                  if (!doubleValue.isInfinite() && !doubleValue.isNaN()) {
                     return doubleValue;
                  }
               }
            } catch (Exception ignored) {
            }
         }

         // Parse failures such as "-" or "12ab" are swallowed by the catch and also end here, as
         // the original string.
         return text;
      }
   }

   // Returns true when a closing tag matching the given name was consumed.
   private static boolean parseElement(HtmlLexer lexer, JsonObjectWrapper context, String name, OptionValue options) throws AppRuntimeException {
      // Dispatches on the first token after '<'. '!' and '?' constructs are skipped or captured,
      // '/' ends an element and a String opens one.
      Object token = lexer.readValue();
      if (token == BANG) {
         char next = lexer.next();
         if (next == '-') {
            // After '!' and two '-' characters, everything up to a decoded marker is skipped and
            // nothing is stored.
            if (lexer.next() == '-') {
               lexer.skipUntil(ServiceContainer.decodeXor(""));
               return false;
            }

            // A single '-' is pushed back, and the construct falls through to the bracket-depth
            // skip below.
            lexer.back();
         } else if (next == '[') {
            Object cdataToken = lexer.readValue();
            // A '[' must be followed by one decoded string and another '['. The section's text is
            // stored under options.label unless it is empty; any other form throws.
            if (TextDecoder.decodeString((Object)"").equals(cdataToken) && lexer.next() == '[') {
               String cdata = lexer.readCData();
               if (cdata.length() <= 0) {
                  return false;
               }

               context.put(options.label, cdata);
               return false;
            }

            throw lexer.syntaxError(ServiceContainer.decodeXor(""));
         }

         // Counts nested '<' and '>' tokens until the opening is balanced; for example, !X <y> >
         // ends on the second '>'. Running out of input throws.
         int depth = 1;

         do {
            Object meta = lexer.readTag();
            if (meta == null) {
               throw lexer.syntaxError(TextDecoder.decodeString((Object)""));
            }

            if (meta == LT) {
               depth++;
            } else if (meta == GT) {
               depth--;
            }
         } while(depth > 0);

         return false;
      } else if (token != QUESTION) {
         // A closing tag returns true only when it matches name and ends with '>'. A closing tag
         // at top level (null name), a mismatched name or a missing '>' throws.
         if (token == SLASH) {
            Object closing = lexer.readValue();
            if (name == null) {
               throw lexer.syntaxError(TextDecoder.decodeString((Object)"") + closing);
            } else if (!closing.equals(name)) {
               throw lexer.syntaxError(ServiceContainer.decodeXor("") + name + TextDecoder.decodeString((Object)"") + closing);
            } else if (lexer.readValue() != GT) {
               throw lexer.syntaxError(ServiceContainer.decodeXor(""));
            } else {
               return true;
            }
         } else if (token instanceof Character) {
            throw lexer.syntaxError(TextDecoder.decodeString((Object)""));
         } else {
            String tagName = (String)token;
            JsonObjectWrapper element = new JsonObjectWrapper();

            while(true) {
               // pending holds a token already read while looking for an attribute's '=', so the
               // next pass reuses it instead of reading again.
               Object pending = null;

               while(true) {
                  Object current = pending;
                  if (pending == null) {
                     current = lexer.readValue();
                  }

                  if (!(current instanceof String)) {
                     // '/' followed by '>' ends a self-closing tag. Attributes, if any, are stored
                     // as an object; otherwise the tag maps to an empty string.
                     if (current == SLASH) {
                        if (lexer.readValue() == GT) {
                           if (element.size() > 0) {
                              context.put(tagName, element);
                           } else {
                              context.put(tagName, "");
                           }

                           return false;
                        }

                        throw lexer.syntaxError(TextDecoder.decodeString((Object)""));
                     }

                     if (current != GT) {
                        throw lexer.syntaxError(TextDecoder.decodeString((Object)""));
                     }

                     // Text is stored under options.label and each '<' parses a child into
                     // element. Other tokens are ignored, and the loop ends only when a child call
                     // consumes this element's closing tag.
                     while(true) {
                        Object content = lexer.readText();
                        // Input ended before this element's closing tag.
                        if (content == null) {
                           if (tagName != null) {
                              throw lexer.syntaxError(ServiceContainer.decodeXor("") + tagName);
                           }

                           return false;
                        }

                        if (content instanceof String) {
                           String text = (String)content;
                           Object value = text;
                           // Empty text chunks are dropped; when options.enabled is false, text is
                           // typed through parseValue.
                           if (text.length() > 0) {
                              String label = options.label;
                              if (!options.enabled) {
                                 value = parseValue(text);
                              }

                              element.put(label, value);
                           }
                        } else if (content == LT && parseElement(lexer, element, tagName, options)) {
                           // Collapses the finished element. No entries gives "", a lone text
                           // entry gives that value directly, and anything else gives the object.
                           // With enabled false, a tag a holding 5 yields a = 5.
                           if (element.size() == 0) {
                              context.put(tagName, "");
                           } else if (element.size() == 1 && element.opt(options.label) != null) {
                              context.put(tagName, element.opt(options.label));
                           } else {
                              context.put(tagName, element);
                           }

                           return false;
                        }
                     }
                  }

                  // A String token here is an attribute name. Its value must be a String token
                  // after '='; it is kept raw when options.enabled is set and typed otherwise.
                  String attribute = (String)current;
                  current = lexer.readValue();
                  if (current == EQUALS) {
                     Object rawValue = lexer.readValue();
                     if (!(rawValue instanceof String)) {
                        throw lexer.syntaxError(ServiceContainer.decodeXor(""));
                     }

                     Object value;
                     if (options.enabled) {
                        value = rawValue;
                     } else {
                        value = parseValue((String)rawValue);
                     }

                     element.put(attribute, value);
                     break;
                  }

                  // An attribute without '=' is stored as an empty string, and the token just read
                  // is handled on the next pass as pending.
                  element.put(attribute, "");
                  pending = current;
               }
            }
         }
      } else {
         // '?' constructs are skipped up to a decoded marker without storing anything.
         lexer.skipUntil(ServiceContainer.decodeXor(""));
         return false;
      }
   }

   public static String toXml(Object value) throws AppRuntimeException {
      return toXml(value, null, OptionValue.DEFAULT);
   }

   public static String toXml(Object value, String tagName) {
      return toXml(value, tagName, OptionValue.DEFAULT);
   }

   /**
    * JsonObjectWrapper entries become child elements, wrapped in tagName when one is given.
    * JsonArray or Java arrays repeat each item under tagName, and other values become escaped
    * text.
    */
   public static String toXml(Object value, String tagName, OptionValue options) throws AppRuntimeException {
      StringBuilder builder = new StringBuilder();
      if (value instanceof JsonObjectWrapper) {
         if (tagName != null) {
            builder.append('<');
            builder.append(tagName);
            builder.append('>');
         }

         JsonObjectWrapper object = (JsonObjectWrapper)value;
         for (String key : object.keySet()) {
            Object child = object.opt(key);
            // Null children are written as empty strings, and Java arrays are wrapped in JsonArray
            // so they take the array path.
            if (child == null) {
               child = "";
            } else if (child.getClass().isArray()) {
               child = new JsonArray(child);
            }

            String text;
            // The options.label key holds element text, written escaped with no tags; array items
            // are joined by newlines, so ["a","b"] gives a, newline, b.
            if (key.equals(options.label)) {
               if (child instanceof JsonArray) {
                  JsonArray array = (JsonArray)child;
                  int length = array.length();
                  int index = 0;
                  while (index < length) {
                     if (index > 0) {
                        builder.append('\n');
                     }

                     Object item = array.getValue(index);
                     index++;
                     builder.append(escape(item.toString()));
                  }
                  continue;
               }

               text = escape(child.toString());
            } else {
               // An array under any other key repeats the key once per item, so {k: [1, 2]} gives
               // two k elements. A nested array is wrapped in explicit k tags because a tagless
               // call names its items with a fixed default tag.
               if (child instanceof JsonArray) {
                  JsonArray array = (JsonArray)child;
                  int length = array.length();
                  for (int index = 0; index < length; index++) {
                     Object item = array.getValue(index);
                     if (item instanceof JsonArray) {
                        builder.append('<');
                        builder.append(key);
                        builder.append('>');
                        builder.append(toXml(item, null, options));
                        builder.append(ServiceContainer.decodeXor(""));
                        builder.append(key);
                        builder.append('>');
                     } else {
                        builder.append(toXml(item, key, options));
                     }
                  }
                  continue;
               }

               // An empty-string child writes '<', the key and a decoded suffix instead of
               // recursing.
               if ("".equals(child)) {
                  builder.append('<');
                  builder.append(key);
                  text = TextDecoder.decodeString((Object)"");
               } else {
                  text = toXml(child, key, options);
               }
            }

            builder.append(text);
         }

         if (tagName != null) {
            builder.append(ServiceContainer.decodeXor(""));
            builder.append(tagName);
            builder.append('>');
         }

         return builder.toString();
      } else if (value != null && (value instanceof JsonArray || value.getClass().isArray())) {
         JsonArray array;
         if (value.getClass().isArray()) {
            array = new JsonArray(value);
         } else {
            array = (JsonArray)value;
         }

         int length = array.length();

         for(int index = 0; index < length; ++index) {
            Object item = array.getValue(index);
            String itemTag;
            // Without a tagName, each item gets one fixed decoded tag name.
            if (tagName == null) {
               itemTag = TextDecoder.decodeString((Object)"");
            } else {
               itemTag = tagName;
            }

            builder.append(toXml(item, itemTag, options));
         }

         return builder.toString();
      } else {
         String text;
         // Null becomes NULL_TEXT unescaped; everything else is its toString run through escape.
         if (value == null) {
            text = JsonObject.NULL_TEXT;
         } else {
            text = escape(value.toString());
         }

         if (tagName == null) {
            return builder.insert(0, ServiceContainer.decodeXor("")).append(text).append(TextDecoder.decodeString((Object)"")).toString();
         } else {
            int length = text.length();
            StringBuilder tagBuilder = new StringBuilder();
            // Empty text uses a short form built from the tag name alone; otherwise the text sits
            // between an opening and a closing tag.
            if (length == 0) {
               return tagBuilder.insert(0, ServiceContainer.decodeXor("")).append(tagName).append(TextDecoder.decodeString((Object)"")).toString();
            } else {
               return tagBuilder.insert(0, ServiceContainer.decodeXor("")).append(tagName).append(TextDecoder.decodeString((Object)"")).append(text).append(ServiceContainer.decodeXor("")).append(tagName).append(TextDecoder.decodeString((Object)"")).toString();
            }
         }
      }
   }

   /**
    * Replaces each run from '&' to ';' with HtmlLexer.decodeEntity's result, and copies an '&'
    * with no later ';' as is. For "a&x;b", the '&' at index 1 finds ';' at 3 and "x" is decoded.
    * The index then jumps to 3, so the loop resumes at 'b'.
    */
   public static String unescape(String text) {
      StringBuilder builder = new StringBuilder(text.length());
      int index = 0;

      for(int length = text.length(); index < length; ++index) {
         char current = text.charAt(index);
         if (current == '&') {
            int end = text.indexOf(';', index);
            if (end > index) {
               String entity = text.substring(index + 1, end);
               builder.append(HtmlLexer.decodeEntity(entity));
               index += entity.length() + 1;
               continue;
            }
         }

         builder.append(current);
      }

      return builder.toString();
   }

   /**
    * Throws AppRuntimeException for an empty name or one containing any whitespace character.
    */
   public static void validateName(String name) throws AppRuntimeException {
      int length = name.length();
      if (length == 0) {
         throw new AppRuntimeException(TextDecoder.decodeString((Object)""));
      } else {
         for(int index = 0; index < length; ++index) {
            if (Character.isWhitespace(name.charAt(index))) {
               throw new AppRuntimeException(ServiceContainer.decodeXor("") + name + TextDecoder.decodeString((Object)""));
            }
         }

      }
   }

   // True for code points that have to be written as a numeric character reference.
   private static boolean mustEscape(int codePoint) {
      // The second clause is true for anything outside 0x20–0xD7FF, 0xE000–0xFFFD and
      // 0x10000–0x10FFFF. 'A' (65) lies in the first range and is not a control character, so it
      // is written literally.
      return Character.isISOControl(codePoint) && codePoint != 9 && codePoint != 10 && codePoint != 13
              || (codePoint < 32 || codePoint > 55295) && (codePoint < 57344 || codePoint > 65533) && (codePoint < 65536 || codePoint > 1114111);
   }

   /**
    * Works through the values from codePoints one at a time. The five markup characters get
    * decoded replacement strings, values that mustEscape flags get a decoded prefix, their hex and
    * ';', and the rest are appended unchanged.
    */
   public static String escape(String text) {
      StringBuilder builder = new StringBuilder(text.length());

      for (Integer codePoint : codePoints(text)) {
         int value = codePoint;
         // Cases 34, 38, 39, 60 and 62 are the char codes of the double quote, ampersand,
         // apostrophe, less-than and greater-than.
         switch(value) {
         case 34:
            builder.append(ServiceContainer.decodeXor(""));
            break;
         case 38:
            builder.append(TextDecoder.decodeString((Object)""));
            break;
         case 39:
            builder.append(TextDecoder.decodeString((Object)""));
            break;
         case 60:
            builder.append(ServiceContainer.decodeXor(""));
            break;
         case 62:
            builder.append(TextDecoder.decodeString((Object)""));
            break;
         default:
            if (mustEscape(value)) {
               builder.append(ServiceContainer.decodeXor(""));
               // The hex has no padding, so code point 1 is written as the prefix, "1" and ';'.
               builder.append(Integer.toHexString(value));
               builder.append(';');
            } else {
               builder.appendCodePoint(value);
            }
         }
      }

      return builder.toString();
   }
}
