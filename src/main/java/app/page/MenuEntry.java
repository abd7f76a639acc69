package app.page;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuEntry{

	/**
	 * Menu 를 inflate 함
	 *
	 * @param menu 메뉴
	 * @return MenuEntry
	 */
	public MenuEntry inflate(Menu menu);

	/**
	 * 보임 여부를 설정함
	 *
	 * @param visible 보여짐 여부
	 */
	public void setVisible(boolean visible);

	public int getOrder();

	public int getId();

	public MenuItem getMenuItem();

	/**
	 * 제목을 반환한다
	 *
	 * @return 제목
	 */
	public String getText();

	/**
	 * 메뉴의 메인 여부를 반환한다
	 *
	 * @return 메인 여부
	 */
	public boolean isMain();
}
