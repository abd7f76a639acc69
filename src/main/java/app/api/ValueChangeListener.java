package app.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 값 변경 통지 인터페이스
 */
public interface ValueChangeListener {

	/**
	 * 값 변경 시 호출된다.
	 * @param input   	변경되는 입력 컴포넌트
	 * @param title    	변경된 타이틀
	 * @param index   	값을 검색하기 위한 인덱스 값
	 */
	void onValueChanged(@NonNull View input, @NonNull String title, int index);

}
