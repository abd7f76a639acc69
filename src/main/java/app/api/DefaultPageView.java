/*
 * Page view dialog helper that uses default_page_layout when no layout resource is given. Every
 * other step, view creation included, is left to DialogHelper.
 */
package app.api;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;

public class DefaultPageView extends DialogHelper {

    public DefaultPageView(Page page, String id) {
        this(page, id, bto.res.R.layout.default_page_layout);
    }


    /**
     * Lets a caller pick a different layout for the same page and id.
     */
    public DefaultPageView(Page page, String id, @LayoutRes int resId) {
        super(page, id, resId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
