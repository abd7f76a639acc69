package app.api;

import androidx.fragment.app.FragmentActivity;

import app.page.Page;

public class DialogHelper extends OnShowDialogFragment {
    public final String id;

    public DialogHelper(Page page, String id, int layout) {
        super(page, layout);
        this.id = id;
    }

    @Override
    public void show() {
        FragmentActivity activity = mPage.getActivity();
        if (activity != null) {
            show(activity.getSupportFragmentManager(), id);
        }
    }
}
