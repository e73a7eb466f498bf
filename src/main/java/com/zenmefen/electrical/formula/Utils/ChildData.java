/*
 * Plain holder for one child_data row: its id, parent id, name and image.
 */
package com.zenmefen.electrical.formula.Utils;

public class ChildData {

    String id;
    String parentId;
    String childName;

    public String getChildName() {
        return childName;
    }

    String image;

    public String getImage() {
        return image;
    }

}
