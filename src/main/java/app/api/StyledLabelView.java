/*
 * Style data for a label view. After the parent attributes load, it reads the label text, gravity,
 * max lines, an initial date string and a time mode from the StyledLabelView styleable, keeping
 * null or 0 for any that are not set.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import bto.res.R;

/**
 * 스타일이 적용된 뷰
 */
public class StyledLabelView extends LabelAttributes {

	// 라벨 텍스트
	public String label = null;

	// 텍스트 정렬방식
	public int  gravity = 0;
	
	// 라벨 텍스트 줄 
	public int maxLines = 0;

	public String initialDate = null;

	public int timeMode = 0;


	/**
	 * 스타일 속성 값을 로드한다.
	 * @param context
	 * @param attrs
	 * @param style
	 * @param owner
	 */
	@Override
	public void loadAttributes(Context context, @Nullable AttributeSet attrs, int style, View owner) {
		super.loadAttributes(context, attrs, style, owner);
		
		Resources.Theme theme = context.getTheme();
		if (theme != null) {
			TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.StyledLabelView, style, 0);
			if (a != null) {
				// Iterates only the attributes actually present in the XML or style, so absent
				// ones keep their current field values.
				for (int i = a.getIndexCount() - 1; i >= 0; i--) {
					int attr = a.getIndex(i);

					if (attr == R.styleable.StyledLabelView_label) {
						label = a.getString(attr);
					} else if (attr == R.styleable.StyledLabelView_gravity) {
						gravity = a.getInt(attr, 0);
					} else if (attr == R.styleable.StyledLabelView_maxLines) {
						maxLines = a.getInt(attr, 0);
					} else if (attr == R.styleable.StyledLabelView_initialDate) {
						initialDate = a.getString(attr);
					} else if (attr == R.styleable.StyledLabelView_timeMode) {
						timeMode = a.getInt(attr, 0);
					}
				}
			}
			// Recycling returns the TypedArray to the framework's pool; it must not be read after
			// this.
			a.recycle();
		}
		
		return;
	}

}
