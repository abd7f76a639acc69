/*
 * Moves the intro pager to the next page with a smooth scroll on each click.
 */
package app.api;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import bto.d5.ViewIntro;

public class IntroNextClickListener implements View.OnClickListener
{
    public final ViewIntro intro;

    public IntroNextClickListener(ViewIntro instance)
    {
        super();
        this.intro = instance;
    }

    @Override
    public void onClick(View view)
    {
        ViewPager2 pager = this.intro.pager;
        // ViewPager2 clamps the index to its item range, so on the last page the pager stays where
        // it is.
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
