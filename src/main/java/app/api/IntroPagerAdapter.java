/*
 * Supplies the pages of a seven-page ViewPager2 intro, building each page as a ViewIntro fragment
 * from the intro_0 to intro_6 layout chosen by its position.
 */
package app.api;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import bto.res.R;
import bto.d5.ViewIntro;

public class IntroPagerAdapter extends FragmentStateAdapter {
    public IntroPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public @NonNull Fragment createFragment(int position) {
        // Positions outside 0..getItemCount()-1, such as -1 or 7, are forced to 0 so they get the
        // first layout.
        position = (0 <= position && position < getItemCount())
                ? position : 0;
        int id = 0;

        switch (position ) {
            case 1: id = R.layout.intro_1; break;
            case 2: id = R.layout.intro_2; break;
            case 3: id = R.layout.intro_3; break;
            case 4: id = R.layout.intro_4; break;
            case 5: id = R.layout.intro_5; break;
            case 6: id = R.layout.intro_6; break;
            case 0:
            default: id = R.layout.intro_0;
        }

        return ViewIntro.Companion.newInstance(id);
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of switch cases; a larger count would make the extra
        // positions show intro_0 through the default case.
        return 7;
    }
}
