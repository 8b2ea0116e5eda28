// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: how the prompt looks.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private final int themeColor, buttonTextColor;

    public PromptEntity(int themeColor, int buttonTextColor) {
        this.themeColor = themeColor;
        this.buttonTextColor = buttonTextColor;
    }

    public int getThemeColor() { return themeColor; }

    public int getButtonTextColor() { return buttonTextColor; }
}
