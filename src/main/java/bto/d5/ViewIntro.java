package bto.d5;

import app.api.IntroNextClickListener;
import app.api.IntroPagerAdapter;
import app.api.ViewUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.res.R;

/**
 * 소개 Page
 */
public class ViewIntro extends LBKPageInject {

	public ViewPager2 pager = null;

	public static class Companion {

		public static Fragment newInstance(int layoutId) {
			IntroFragment fragment = new IntroFragment();
			Bundle args = new Bundle();
			args.putInt(IntroFragment.ARG_LAYOUT, layoutId);
			fragment.setArguments(args);
			return fragment;
		}
	}

	public static class IntroFragment extends Fragment {

		static final String ARG_LAYOUT = IntroFragment.class.getName();

		@Override
		public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
			return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.page_intro;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageIntro;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		pager = (ViewPager2) act.findViewById(R.id.page_intro_pager);
		pager.setAdapter(new IntroPagerAdapter((FragmentActivity) act));
		ViewUtils.SetOnClick(act.findViewById(R.id.page_intro_next), new IntroNextClickListener(this));
		ViewUtils.SetOnClick(act.findViewById(R.id.page_intro_close), view -> {
			mPage.closePage(null);
		});
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
