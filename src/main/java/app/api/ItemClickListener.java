package app.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 항목 클릭 통지 인터페이스
 */
public interface ItemClickListener {

	void onItemClick(@NonNull View view, int position);

}
