package bto.item;

import app.api.TextMatcher;
import app.data.TextMode;

public class LabelItem extends ListItem<TextMode> {

    public LabelItem(String text) {
        super(new TextMatcher(text), null);
    }

    public TextMode template() {
        return data;
    }

    public String getLabel() {
        return data.text();
    }

    public String getText() {
        return data.text();
    }
}
