/*
 * Pairs a child menu entry's title text with an int image value, set either through the
 * two-argument constructor or through the setters. The empty constructor leaves the title null and
 * the image 0.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

public class MenuChildModal {
    String child_title;
    int image;

    public MenuChildModal() {
    }

    public MenuChildModal(String child_title, int image) {
        this.child_title = child_title;
        this.image = image;
    }

    public String getChild_title() {
        return child_title;
    }

    public void setChild_title(String child_title) {
        this.child_title = child_title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
