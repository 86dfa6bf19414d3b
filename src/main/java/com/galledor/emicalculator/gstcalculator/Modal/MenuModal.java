package com.galledor.emicalculator.gstcalculator.Modal;

import java.util.ArrayList;

/**
 * One drawer group: its title and the child entries shown under it.
 */
public class MenuModal {
    String title;
    ArrayList<MenuChildModal> childList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<MenuChildModal> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<MenuChildModal> childList) {
        this.childList = childList;
    }
}
