package bto.args;

import app.args.PageArgs;
import app.page.PageOption;
import app.state.PageType;

import java.util.LinkedHashMap;
import java.util.Map;

public class PageOptionBuilder {
    private final PageType type;
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public PageOptionBuilder(PageType type) {
        this.type = type;
    }

    public PageOptionBuilder put(String key, String value) {
        this.values.put(key, value);
        return this;
    }

    public PageOption build(PageOption option) {
        if (option == null) {
            return null;
        }
        option.putExtra(PageArgs.KEY_DATA, this.type.name());
        for (Map.Entry<String, String> entry : this.values.entrySet()) {
            option.putExtra(entry.getKey(), entry.getValue());
        }
        return option;
    }
}
