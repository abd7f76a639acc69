/*
 * Tokenizes HTML or XML text on top of JsonTokenizer's next, back and more character reader.
 * readText returns the text between tags. readTag returns a marker from XmlUtil for punctuation,
 * or Boolean.TRUE after skipping a name or a quoted string. readValue returns the actual value
 * text. readCData and skipUntil consume input up to a closing sequence. Entities inside text and
 * quoted values are resolved through readEntity and decodeEntity. A zero character from next marks
 * the end of input throughout.
 */
package app.api;

import bto.settings.SettingsFactory;
import app.util3.StringList;

import java.io.Reader;
import java.util.HashMap;

/**
 * Shared HTML/XML lexer/parser utility
 */
public class HtmlLexer extends JsonTokenizer {

    /**
     * Maps entity names to their characters. It is filled once by the static block below, and
     * readEntity lowercases names before they are looked up here.
     */
    public static final java.util.HashMap<String, Character> entityMap;

    static {
        entityMap = new java.util.HashMap<String, Character>(8);
        entityMap.put(SettingsFactory.decode(""), XmlUtil.AMP);
        entityMap.put(StringList.decodeText(""), XmlUtil.APOS);
        entityMap.put(SettingsFactory.decode(""), XmlUtil.GT);
        entityMap.put(StringList.decodeText(""), XmlUtil.LT);
        entityMap.put(SettingsFactory.decode(""), XmlUtil.QUOT);
    }

    public HtmlLexer(Reader r) {
        super(r);
    }

    public HtmlLexer(String s) {
        super(s);
    }

    public static String decodeEntity(String e) {
        if (e == null || e.isEmpty()) {
            return "";
        }
        // Handles numeric references: '#x' followed by hex digits or '#' followed by decimal
        // digits, so '#x41' and '#65' both give code point 65. A lone '#' or non-digit text makes
        // charAt or parseInt throw.
        if (e.charAt(0) == '#') {
            int cp;
            if (e.charAt(1) == 'x') {
                cp = Integer.parseInt(e.substring(2), 16);
            } else {
                cp = Integer.parseInt(e.substring(1));
            }
            // The int-array String constructor turns the code point into one or two chars, so code
            // points above the Basic Multilingual Plane come out as a surrogate pair.
            return new String(new int[] {cp}, 0, 1);
        }
        Character knownEntity = entityMap.get(e);
        if (knownEntity == null) {
            return "" + e + "";
        }
        return knownEntity.toString();
    }
    
    /**
     * Read HTML tag : need Tokenizer -> Params
     */
    public Object readTag() throws AppRuntimeException {
        char c;

        // Leading whitespace is skipped before the first significant character is classified.
        do {
            c = next();
        } while (java.lang.Character.isWhitespace(c));
        if (c == 0) {
            throw syntaxError(SettingsFactory.decode(""));
        }
        switch (c) {
            // A quoted string is consumed up to its matching quote and reported only as
            // Boolean.TRUE; its contents are discarded.
            case '"':
            case '\'': {
                char q = c;
                do {
                    c = next();
                    if (c == 0) {
                        throw syntaxError(StringList.decodeText(""));
                    }
                } while (c != q);
                return Boolean.TRUE;
            }
            case '<': {
                return XmlUtil.LT;
            }
            case '>': {
                return XmlUtil.GT;
            }
            case '/': {
                return XmlUtil.SLASH;
            }
            case '=': {
                return XmlUtil.EQUALS;
            }
            case '!': {
                return XmlUtil.BANG;
            }
            case '?': {
                return XmlUtil.QUESTION;
            }
        }

        // Any other character starts a name, which is consumed up to whitespace or a delimiter.
        // The delimiter is pushed back with back() so the next call returns it as its own token.
        // For example, 'a=b' yields TRUE and then EQUALS.
        for (;;) {
            c = next();
            if (java.lang.Character.isWhitespace(c)) {
                return Boolean.TRUE;
            }
            switch (c) {
                case 0:
                case '"':
                case '\'':
                case '/':
                case '<':
                case '=':
                case '>':
                case '?':
                case '!':
                    back();
                    return Boolean.TRUE;
            }
        }
    }
    
    /**
     * 태그 값 읽기
     */
    public Object readValue() throws AppRuntimeException {
        char c;
        char q;
        StringBuilder sb;

        do {
            c = next();
        } while (java.lang.Character.isWhitespace(c));
        // Unlike readTag, a quoted value returns its text with entities resolved, and a bare '<'
        // here is a syntax error.
        switch (c) {
            case 0:
            {
                throw syntaxError(StringList.decodeText(""));
            }
            case '<':
            {
                throw syntaxError(SettingsFactory.decode(""));
            }
            case '"':
            case '\'':
            {
                q = c;
                sb = new StringBuilder();
                for (;;) {
                    c = next();
                    if (c == 0) {
                        throw syntaxError(StringList.decodeText(""));
                    }
                    if (c == q) {
                        return sb.toString();
                    }
                    // readEntity is given the '&' so it can put it back in front of the text when
                    // no ';' closes the reference.
                    if (c == '&') {
                        sb.append(readEntity(c));
                    } else {
                        sb.append(c);
                    }
                }
            }
            case '>':
            {
                return XmlUtil.GT;
            }
            case '/':
            {
                return XmlUtil.SLASH;
            }
            case '=':
            {
                return XmlUtil.EQUALS;
            }
            case '!':
            {
                return XmlUtil.BANG;
            }
            case '?':
            {
                return XmlUtil.QUESTION;
            }
            // An unquoted value runs to whitespace, the end of input or a delimiter. '>', '=',
            // '?', '/', '[', ']' and '!' are pushed back for the next call, while a '<' or a quote
            // inside the value is a syntax error. For 'abc/>' this call returns 'abc' and the next
            // call returns SLASH.
            default: {
                sb = new StringBuilder();
                for (;;) {
                    sb.append(c);
                    c = next();
                    if (java.lang.Character.isWhitespace(c)) {
                        return sb.toString();
                    }
                    switch (c) {
                        case 0: {
                            return sb.toString();
                        }
                        case '<':
                        {
                            throw syntaxError(SettingsFactory.decode(""));
                        }
                        case '>':
                        case '=':
                        case '?':
                        {
                            back();
                            return sb.toString();
                        }
                        case '\'':
                        case '"':
                        {
                            throw syntaxError(SettingsFactory.decode(""));
                        }
                        case '/':
                        case '[':
                        case ']':
                        case '!':
                        {
                            back();
                            return sb.toString();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 값 읽기 엔터티 타입 or 일반 타입
     */
    public Object readEntity(char ampersand) throws AppRuntimeException {
        StringBuilder sb = new StringBuilder();
        for (;;) {
            char ch = next();
            // Letters, digits and '#' are collected in lower case, so upper- and lower-case names
            // look up the same key and '#X' is read as hex.
            if (java.lang.Character.isLetterOrDigit(ch) || ch == '#') {
                sb.append(java.lang.Character.toLowerCase(ch));
            } else {
                if (ch == ';') {
                    return decodeEntity(sb.toString());
                }
                // Without a closing ';' the text is returned as written apart from case, together
                // with the character that ended it: '&Ab ' gives '&ab '.
                return ampersand + sb.toString() + ch;
            }
        }
    }
    
    /**
     * Read CDATA section
     */
    public String readCData() throws AppRuntimeException {
        StringBuilder sb = new StringBuilder();
        for (;;) {
            if (more()) {
                sb.append(next());
            } else {
                throw syntaxError(StringList.decodeText(""));
            }
            // After each character the last three are compared with ']]>'. When they match, the
            // terminator is cut off, so 'x]]>' returns 'x'. Running out of input first is a syntax
            // error.
            int len = sb.length() - 3;
            if (len >= 0 && sb.charAt(len) == ']' &&
                    sb.charAt(len + 1) == ']' &&
                    sb.charAt(len + 2) == '>') {
                sb.setLength(len);
                return sb.toString();
            }
        }
    }
    
    /**
     * Skip characters until past the requested string.
     * If it is not found, we are left at the end of the source.
     *
     * @param to A string to skip past.
     */
    public void skipUntil(String to) {
        // With an empty target the fill loop does nothing and the match loop succeeds at once.
        int max = to.length();
        
        // tmp is a ring buffer holding the last max characters read, and i marks the oldest of
        // them, where comparison starts.
        char[] tmp = new char[max];
        for (int i0 = 0; i0 < max; ++i0) {
            char c = next();
            if (c == 0) {
                return;
            }
            tmp[i0] = c;
        }
        // ring buffer pos
        int i = 0;
        // Each pass compares the window with the target starting at i, wrapping j at max. On a
        // miss, the oldest slot is overwritten with the next input character and i advances.
        // Skipping to '-->' over 'a-->' fills 'a--' and misses. Then '>' replaces 'a' at slot 0,
        // and the comparison from slot 1 reads '-', '-', '>' and matches.
        for (; ; ) {
            int j = i;
            boolean b = true;
            for (int k = 0; k < max; ++k) {
                if (tmp[j] != to.charAt(k)) {
                    b = false;
                    break;
                }
                j += 1;
                if (j >= max) {
                    j -= max;
                }
            }
            if (b) {
                return;
            }
            char c = next();
            if (c == 0) {
                return;
            }
            tmp[i] = c;
            i += 1;
            if (i >= max) {
                i -= max;
            }
        }
    }
    
    /**
     * Get the next text outside of a tag "<...>".
     * When walking through a document at a high level
     * this is the preferred way to find the next element start.
     */
    public Object readText() throws AppRuntimeException {
        char c;
        do {
            c = next();
        } while (java.lang.Character.isWhitespace(c));
        // Returns null, not an empty string, once only whitespace remains.
        if (c == 0) {
            return null;
        }
        if (c == '<') {
            return XmlUtil.LT;
        }

        StringBuilder sb = new StringBuilder();
        for (;;) {
            // Text stops at the end of input or before a '<'. The '<' is pushed back so a later
            // readTag or readText sees it. Entities are resolved and the result is trimmed.
            switch (c) {
                case '\0':
                    return sb.toString().trim();
                case '<':
                    back();
                    return sb.toString().trim();
                case '&':
                    sb.append(readEntity(c));
                    break;
                default:
                    sb.append(c);
            }
            c = next();
        }
    }
}
