package bto.d5;

/**
 * 비밀번호 찾기 웹 Page
 */
public class ViewWebSearchPwd extends ViewWeb {
}
