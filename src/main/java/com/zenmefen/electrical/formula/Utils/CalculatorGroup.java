/*
 * Plain holder for one calculator group row: its id and group name.
 */
package com.zenmefen.electrical.formula.Utils;

public class CalculatorGroup {

    String id;
    String groupName;

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }
}
