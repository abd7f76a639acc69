/*
 * Reads JSON text one character at a time from a Reader and tracks index, column and line for
 * error messages. The next method is the single read path: it either replays the one pushed-back
 * character or reads from the reader. The back method pushes exactly one character back, which
 * lets callers such as JsonArray peek by pairing nextClean with back. nextValue looks at the first
 * non-blank character and hands off to string parsing, nested arrays or objects, or unquoted
 * literals passed to JsonObjectWrapper.stringToValue.
 */
package app.api;

import app.api.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

public class JsonTokenizer {
    private Reader reader;
    private boolean eof;
    private boolean usePrevious;
    private char previous;
    private long index;
    private long column;
    private long line;


    public JsonTokenizer(InputStream inputStream) throws AppRuntimeException {
        this(new InputStreamReader(inputStream));
    }


    /**
     * Readers without mark support are wrapped in a BufferedReader so that skipTo can mark and
     * reset. Both column and line start at 1.
     */
    public JsonTokenizer(Reader reader) {
        if (!reader.markSupported()) {
            reader = new BufferedReader(reader);
        }


        this.reader = reader;
        this.eof = false;
        this.usePrevious = false;
        this.previous = Character.MIN_VALUE;
        this.index = 0L;
        this.column = 1L;
        this.line = 1L;
    }


    public JsonTokenizer(String p0) {
        this(new StringReader(p0));
    }


    /**
     * Converts one hex digit to its value, for example 'b' gives 98 - 87 = 11; any other character
     * gives -1.
     */
    public static int hexValue(char p0) {
        if (p0 >= '0' && p0 <= '9') return p0 - 48;
        if (p0 >= 'A' && p0 <= 'F') return p0 - 55;
        if (p0 >= 'a' && p0 <= 'f') return p0 - 87;
        return -1;
    }


    // Reverses the alternating XOR (0x3E / 0x03) applied to text, walking from the end.
    public static String decodeText(Object text) {
        String input = (String) text;

        char[] data = new char[input.length()];
        int i = data.length - 1;
        while (i >= 0) {
            data[i] = (char) (input.charAt(i) ^ 0x3E);
            int nextIdx = --i;
            if (i < 0)
                break;
            data[nextIdx] = (char) (input.charAt(nextIdx) ^ 0x03);
            i--;
        }


        return new String(data);
    }


    /**
     * Skips every character up to and including space and returns the first one above it, or 0 at
     * end of input.
     */
    public char nextClean() throws AppRuntimeException {
        char c;
        do {
            c = next();
        } while (c != '\000' && c <= ' ');
        return c;
    }


    /**
     * Consumes exactly one character without skipping whitespace; a mismatch throws with both
     * characters in the message.
     */
    public char expect(char p0) throws AppRuntimeException {
        char expect = next();

        if (expect != p0) {
            throw syntaxError(new StringBuilder().insert(0, HttpResponse.decodeText((Object) "")).append(p0).append(StringDecoder.decode("")).append(expect).append(HttpResponse.decodeText((Object) "")).toString());
        }

        return expect;
    }


    /**
     * Returns the exception rather than throwing it, so callers write throw syntaxError(...). The
     * message ends with the position from toString.
     */
    public AppRuntimeException syntaxError(String msg) {
        return new AppRuntimeException(new StringBuilder().insert(0, msg).append(toString()).toString());
    }


    public Object nextValue() throws AppRuntimeException {
        char c = nextClean();

        // Either quote character opens a string, and it must close with the same quote.
        if (c == '"' || c == '\'') {

            return nextString(c);
        }

        // The opening character is pushed back because the JsonArray and JsonObjectWrapper
        // constructors read it themselves.
        if (c == '[') {
            back();
            return new JsonArray(this);
        }

        if (c == '{') {
            back();
            return new JsonObjectWrapper(this);
        }


        StringBuilder sb = new StringBuilder();


        // Collects an unquoted literal until a control character or any character found in the
        // HttpResponse.decodeText result.
        while (c >= ' ' && HttpResponse.decodeText((Object) "").indexOf(c) < 0) {

            sb.append(c);
            c = next();
        }

        // The character that ended the literal is pushed back for the caller's separator check.
        back();


        String string = sb.toString().trim();
        // End of input where a value is expected leaves the literal empty and throws.
        if ("".equals(string)) {
            throw syntaxError(StringDecoder.decode(""));
        }
        return JsonObjectWrapper.stringToValue(string);
    }


    /**
     * Reads until the unescaped delimiter, which is consumed but not included; end of input or a
     * raw line break inside the string throws. The escapes b, f, n, r, t and u are translated, and
     * a backslash before a quote, slash or backslash keeps that character.
     */
    public String nextString(char delimiter) throws AppRuntimeException {
        StringBuilder sb = new StringBuilder();
        do {
            char c = next();
            if (c == '\000' || c == '\n' || c == '\r') {
                throw syntaxError(HttpResponse.decodeText((Object) ""));
            }

            if (c == '\\') {
                c = next();
                if (c == 'b') {
                    c = '\b';
                } else if (c == 'f') {
                    c = '\f';
                } else if (c == 'n') {
                    c = '\n';
                } else if (c == 'r') {
                    c = '\r';
                } else if (c == 't') {
                    c = '\t';
                } else if (c == 'u') {
                    c = (char) Integer.parseInt(nextChars(4), 16);
                } else if (c != '"' && c != '\'' && c != '/' && c != '\\') {
                    throw syntaxError(StringDecoder.decode(""));
                }
            } else if (c == delimiter) {
                return sb.toString();
            }


            sb.append(c);
        } while (true);
    }


    /**
     * Reads exactly numChars characters and throws if input ends first; zero returns an empty
     * string without reading.
     */
    public String nextChars(int numChars) throws AppRuntimeException {
        if (numChars == 0) {
            return "";
        }

        char[] chars = new char[numChars];
        int pos = 0;

        while (pos < numChars) {

            chars[pos] = next();

            if (isEof()) {
                throw syntaxError(StringDecoder.decode(""));
            }

            pos++;
        }


        return new String(chars);
    }


    /**
     * Stops before any delimiter character or line break and pushes it back; at end of input it
     * stops without a pushback. The result is trimmed.
     */
    public String nextTo(String delimiters) throws AppRuntimeException {
        StringBuilder sb = new StringBuilder();


        char c;

        do {
            c = next();
            if (delimiters.indexOf(c) >= 0 || c == '\000' || c == '\n' || c == '\r') {

                if (c != '\000') {
                    back();
                }
                break;
            }
            sb.append(c);
        } while (true);
        return sb.toString().trim();
    }


    /**
     * Only one character of pushback is allowed: a second back before next, or back before any
     * read, throws. Clearing eof lets a pushed-back end marker be replayed.
     */
    public void back() throws AppRuntimeException {
        if (this.usePrevious || this.index <= 0L) {
            throw new AppRuntimeException(StringDecoder.decode(""));
        }
        this.index--;
        this.column--;
        this.usePrevious = true;
        this.eof = false;
    }


    /**
     * Peeks by reading and then pushing back, and returns false only at end of input.
     */
    public boolean more() throws AppRuntimeException {
        next();

        if (isEof()) {
            return false;
        } else {
            back();
            return true;
        }
    }


    public char next() throws AppRuntimeException {
        int c;

        if (this.usePrevious) {
            this.usePrevious = false;
            c = this.previous;
        } else {
            try {
                c = this.reader.read();
            } catch (IOException exception) {
                throw new AppRuntimeException(exception);
            }

            // A result of 0 or less, meaning end of stream or a NUL character, sets eof and is
            // returned as 0.
            if (c <= 0) {

                this.eof = true;
                c = 0;
            }
        }
        this.index++;
        // A '\r' followed by '\n' counts as one line break, with the '\n' setting the column to 0;
        // after a lone '\r' the next character starts the new line at column 1.
        if (this.previous == '\r') {
            this.line++;
            this.column = (c == 10) ? 0L : 1L;
        } else if (c == 10) {
            this.line++;
            this.column = 0L;
        } else {
            this.column++;
        }
        this.previous = (char) c;
        return this.previous;
    }


    /**
     * Scans forward for the given character and, when found, pushes it back and returns it. If
     * input ends first, the reader is reset to the mark, index, column and line are restored, and
     * 0 is returned. The mark limit bounds how far that reset can reach.
     */
    public char skipTo(char p0) throws AppRuntimeException {
        char c;
        try {
            long startIndex = this.index;
            long startCharacter = this.column;
            long startLine = this.line;
            this.reader.mark(1000000);



            do {
                c = next();
                if (c == '\000') {


                    this.reader.reset();
                    this.index = startIndex;
                    this.column = startCharacter;
                    this.line = startLine;
                    return c;
                }
            } while (c != p0);
        } catch (IOException exception) {
            throw new AppRuntimeException(exception);
        }
        back();
        return p0;
    }


    /**
     * Works like nextTo with a single delimiter, using the same pushback and trimming rules.
     */
    public String nextToChar(char delimiter) throws AppRuntimeException {
        StringBuilder sb = new StringBuilder();


        char c;
        do {
            c = next();
            if (c == delimiter || c == '\000' || c == '\n' || c == '\r') {

                if (c != '\000') {
                    back();
                }
                break;
            }
            sb.append(c);
        } while (true);
        return sb.toString().trim();
    }


    /**
     * A pushed-back end marker still counts as unread, so eof is reported only after it has been
     * consumed again.
     */
    public boolean isEof() {
        return (this.eof && !this.usePrevious);
    }


    /**
     * Gives the position as index, column and line, and every syntax error message ends with it.
     */
    @Override
    public String toString() {
        return new StringBuilder().insert(0, HttpResponse.decodeText((Object) "")).append(this.index).append(StringDecoder.decode("")).append(this.column).append(HttpResponse.decodeText((Object) "")).append(this.line).append(StringDecoder.decode("")).toString();
    }
}
