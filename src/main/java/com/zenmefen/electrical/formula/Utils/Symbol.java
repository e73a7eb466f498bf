/*
 * Plain holder for one symbols row: its id, title and image.
 */
package com.zenmefen.electrical.formula.Utils;

public class Symbol {
    String id;
    String title;
    String image;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
