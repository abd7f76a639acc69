package app.api;

import androidx.annotation.NonNull;
import app.client.api.IntroOption;
import app.client.api.ResultCode;
import app.client.api.TopMent;
import app.data.IntroMenu;
import app.data.MenuItem2;
import app.data.MenuStore;

import java.util.LinkedList;

public final class MenuConfig implements IntroMenu {
    public boolean closed;
    public String introText;
    public IntroOption introOption;
    public LinkedList<MenuItem2> menuItems;
    
    public String topId;
    public TopMent topOption;
    public String titleText;

    
    public MenuConfig(String title, IntroOption introOpt, String introText, TopMent topOpt, String topMentId) {
        this.titleText = title;
        this.introOption = introOpt;
        this.introText = introText;
        this.topOption = topOpt;
        this.topId = topMentId;
        
        this.menuItems = new LinkedList<>();
        this.closed = false;
    }


    @Override
    public void intro(@NonNull IntroOption introOpt, String text) {
        IntroOption defaultOpt = IntroOption.FIXED;
        
        if (introOpt == defaultOpt) {
            throw new StatusException(ResultCode.INVALID_OPTION, Constants.INTRO_LOCKED, introOpt.value());
        } else if (this.introOption == defaultOpt) {
            throw new StatusException(ResultCode.INVALID_OPTION, Constants.INTRO_LOCKED, introOpt.value());
        } else {
            this.introOption = introOpt;
            this.introText = text;
        }
    }

    @Override
    @NonNull
    public String introMent() {
        return this.introText;
    }

    @Override
    @NonNull
    public IntroOption introOpt() {
        return this.introOption;
    }

    @Override
    @NonNull
    public MenuStore menuList() {
        return new ItemListEditor(this);
    }

    
    @Override
    @NonNull
    public String title() {
        return this.titleText;
    }

    
    @Override
    public void title(@NonNull String title) {
        this.titleText = title;
    }

    
    @Override
    public void topMent(@NonNull TopMent topOptObj) {
        this.topOption = topOptObj;
    }

    
    @Override
    @NonNull
    public String topMentId() {
        return this.topId;
    }

    @Override
    @NonNull
    public TopMent topMentOpt() {
        return this.topOption;
    }

}
