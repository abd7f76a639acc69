/*
 * A TabLayout that reads text style attributes once in its constructor and applies them in newTab,
 * either by inflating the configured layout as each tab's custom view or by setting the typeface
 * on the TextViews in the tab's own view. Every addView overload is sent to addTabItemView, so
 * inflated children must be TabItem objects, and each one becomes a tab appended unselected
 * instead of a child view. setTabPageIcon builds icon tabs from pages found in PageRegistry. The
 * lookup and removal helpers scan the tabs from last to first, by id or by tag.
 */
package app.widget;

import app.api.PageRegistry;
import app.api.TextStyleAttributes;
import app.args.PageArgs;
import app.page.PageOption;
import app.resources3.ResourceIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class TabItemLayout extends TabLayout {
    // Stores the font-specific configurations
    public TextStyleAttributes tabConfig;
    
    public TabItemLayout(Context context) {
        this(context, null, ResourceIds.AttrIds.tabLayoutStyle);
    }
    
    public TabItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, ResourceIds.AttrIds.tabLayoutStyle);
    }
    
    public TabItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Load configuration from XML attributes
        tabConfig = new TextStyleAttributes();
        tabConfig.applyAttributes(context, attrs, defStyleAttr);
    }
    
    /**
     * Only TabItem children are accepted; each one is turned into a tab
     * instead of being added to the view hierarchy.
     */
    private void addTabItemView(View child) {
        if (!(child instanceof TabItem)) {
            // Any child that is not a TabItem fails inflation here with an
            // IllegalArgumentException.
            throw new IllegalArgumentException(PageArgs.decode(""));
        }
        
        TabItem tabItem = (TabItem) child;
        
        addTabFromItem(tabItem);
    }
    
    /**
     * Helper to create a Tab from a TabItem explicitly.
     */
    private void addTabFromItem(@NonNull TabItem tabItem) {
        // I() applies the configured custom view or typeface
        Tab tab = newTab();
        
        // Transfer properties
        tab.setText(tabItem.text);
        // The tab comes from the overridden newTab, so the configured custom view or typeface is
        // already applied before these fields are copied.
        tab.setIcon(tabItem.icon);
        tab.setId(tabItem.getId());
        tab.setTag(tabItem.getTag());
        
        // A layout named on the TabItem replaces any custom view that newTab inflated from the
        // configuration.
        if (tabItem.customLayout != 0) {
            tab.setCustomView(tabItem.customLayout);
        }
        
        // This is null only when neither the configuration nor the TabItem supplied a layout, and
        // then the standard tab view shows the text and icon set above.
        View tabView = tab.getCustomView();
        
        if (tabView != null) {
            TextView labelView = tabView.findViewById(app.config.ResourceIds.Ids.tabText);
            ImageView labelIcon = tabView.findViewById(app.config.ResourceIds.Ids.tabIcon);
            Drawable headerView = tabItem.icon;
            
            // Both branches fill the label with the item text and the layout's tab text colors.
            // Only the icon branch also sets the image, so an ImageView in a custom layout stays
            // unchanged when the item has no icon.
            if (headerView != null) {
                if (labelIcon != null) {
                    labelIcon.setImageDrawable(headerView);
                }
                if (labelView != null) {
                    labelView.setText(tabItem.text);
                    labelView.setTextColor(getTabTextColors());
                }
            } else {
                if (labelView != null) {
                    labelView.setText(tabItem.text);
                    labelView.setTextColor(getTabTextColors());
                }
            }
        }
        
        // The content description is copied only when it is non-empty, so an empty one never
        // replaces the tab's default.
        if (!TextUtils.isEmpty(tabItem.getContentDescription())) {
            tab.setContentDescription(tabItem.getContentDescription());
        }
        
        // Add the tab to the TabLayout
        addTab(tab, false);
    }
    
    @Override
    @NonNull
    public Tab newTab() {
        Tab tab = super.newTab();
        
        // Apply our configuration if we have one
        if (tabConfig != null) {
            // Priority 1: a configured layout becomes the tab's custom view
            if (tabConfig.textAppearanceId > 0) {
                // The layout is inflated with this view as parent for its layout params but is not
                // attached, because the tab owns the custom view.
                View customView = LayoutInflater.from(getContext()).inflate(tabConfig.textAppearanceId, this, false);
                
                tab.setCustomView(customView);
            }
            
            // Priority 2: Font Config (Applies to standard TextViews)
            else if (tabConfig.typeface != null) {
                // Reached only when no layout is configured. Just the direct children of the tab
                // view are checked, so a TextView nested deeper keeps its own typeface.
                int childCount = tab.view.getChildCount();
                for (int indexTab = 0; indexTab < childCount; indexTab++) {
                    View child = tab.view.getChildAt(indexTab);
                    if (child instanceof TextView) {
                        TextView tv = (TextView) child;
                        tv.setTypeface(tabConfig.typeface);
                        tv.setIncludeFontPadding(false);
                    }
                }
            }
        }
        
        return tab;
    }
    
    @Override
    public void addView(View child) {
        // The index and layout params in the other overloads are ignored, and every child is
        // appended as the last tab.
        addTabItemView(child);
    }
    
    @Override
    public void addView(View child, int index) {
        addTabItemView(child);
    }
    
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addTabItemView(child);
    }
    
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addTabItemView(child);
    }
    
    /**
     * Adds a custom icon-only tab to the TabLayout.
     * @param modulePageId The path identifier (key) of the module page.
     */
    public void setTabPageIcon(@NonNull String modulePageId) {
        // Use the centralized registry to resolve the page
        PageOption pageOption = PageRegistry.findPage(modulePageId);
        
        if (pageOption != null) {
            Drawable icon = pageOption.getIcon(getContext());
            
            Tab tab = newTab();
            
            // Setup the custom view
            View tabView = tab.getCustomView();
            // Without a custom view, the icon goes through setIcon and the icon lookup below runs
            // on the tab's own view.
            if (tabView == null) {
                tab.setIcon(icon);
                tabView = tab.view;
            }
            
            ImageView mTabIcon = tabView.findViewById(app.config.ResourceIds.Ids.tabIcon);
            
            // If the layout has no such ImageView, or the page has no icon, nothing more is set
            // here.
            if (mTabIcon != null && icon != null) {
                mTabIcon.setImageDrawable(icon);
            }
            
            // Tag the tab with the page key
            tab.setTag(PageRegistry.normalizeKey(pageOption.getPageId()));
            
            // A tab whose page has no module stays in the bar but is disabled.
            if (pageOption.getPageModule() != null) {
                tabView.setEnabled(true);
            } else {
                // Disable the tab for pages where the module does not exist
                tabView.setEnabled(false);
            }
            
            // Add the tab to the TabLayout
            super.addTab(tab, false);
        }
    }
    
    public Tab getTabWithId(@IdRes int tabId) {
        // The scan runs from the last tab to the first, so when ids repeat, the tab with the
        // highest position is returned, and null means no match.
        for (int indexTab = (getTabCount() - 1); indexTab >= 0; indexTab--) {
            Tab result = getTabAt(indexTab);
            if (result != null && result.getId() == tabId) {
                return result;
            }
        }
        
        return null;
    }
    
    public Tab getTabByTag(String tab) {
        if (tab != null) {
            for (int indexTab = (getTabCount() - 1); indexTab >= 0; indexTab--) {
                Tab result = getTabAt(indexTab);
                // The tag must equal the string, as the normalized page keys set by setTabPageIcon
                // do. A null argument returns null without scanning.
                if (result != null && tab.equals(result.getTag())) {
                    return result;
                }
            }
        }
        
        return null;
    }
    
    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
    }
    
    public void removeTabById(@IdRes int tabId) {
        // Every tab with a matching id is removed. Counting down keeps the positions of tabs not
        // yet visited valid after each removal.
        for (int indexTab = (getTabCount() - 1); indexTab >= 0; indexTab--) {
            Tab result = getTabAt(indexTab);
            if (result != null && result.getId() == tabId) {
                removeTab(result);
            }
        }
    }
    
    @Override
    public void addTab(@NonNull Tab tab, int position, boolean selected) {
        super.addTab(tab, position, selected);
    }
}
