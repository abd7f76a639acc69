package app.api;

import app.client.api.AdType;

import java.util.ArrayList;

public class ArgBuilder {
    private final ArrayList<String> args = new ArrayList<>();

    public ArgBuilder(Object... values) {
        addAll(values);
    }

    public static String decode(Object text) {
        return (String) text;
    }

    public ArgBuilder add(Object value) {
        this.args.add(value == null ? null : value.toString());
        return this;
    }

    public ArgBuilder addText(String value) {
        return add(value);
    }

    public ArgBuilder addLong(long value) {
        return add(value);
    }

    public ArgBuilder addAll(Object[] values) {
        if (values != null) {
            for (Object value : values) {
                add(value);
            }
        }
        return this;
    }

    public ArgBuilder addArray(AdType[] types) {
        for (AdType type : types) {
            add(type.code());
        }
        return this;
    }

    public String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    public String placeholders(AdType[] types) {
        return placeholders(types.length);
    }

    public String[] toArray() {
        return this.args.toArray(new String[0]);
    }
}
