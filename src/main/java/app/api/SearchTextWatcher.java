package app.api;

import android.view.View;

import androidx.annotation.NonNull;
import app.util3.BytoSearch;
import bto.e5.BKViewSearchText;

public class SearchTextWatcher implements ValueChangeListener {
    public final BKViewSearchText searchText;

    public SearchTextWatcher(BKViewSearchText BKViewSearchText) {
        this.searchText = BKViewSearchText;
    }

    @Override
    public void onValueChanged(@NonNull View view, @NonNull String text, int i) {
        String code;
        if (BytoSearch.isDigits(text)) {
            code = TextDecoderA.normalize(text);
        } else {
            code = text;
        }
        if (!code.equals(this.searchText.keyword)) {
            this.searchText.keyword = code;
            this.searchText.handler.removeCallbacks(this.searchText.clearRunnable);
            this.searchText.handler.postDelayed(this.searchText.clearRunnable, 600);
        }
    }
}
