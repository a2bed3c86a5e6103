/*
 * Holds six independent lists of strings, set together through the constructor or one at a time
 * through setters. The constructor and the setters store the given list references, and nothing
 * keeps the lists the same length.
 */
package in.zaldavan.velstvl.screens.home.model;

import java.util.ArrayList;
import java.util.List;

public class GridModel {
    List<String> gridItems;
    List<String> gridItemType;
    List<String> gridItemName;
    List<String> gridItemSubText;
    List<String> gridItemFile;
    List<String> newiconmods;

    /**
     * Leaves all six lists null, so each getter returns an empty list until its setter is called.
     */
    public GridModel() {

    }

    public GridModel(List<String> gridItems, List<String> gridItemType, List<String> gridItemName, List<String> gridItemSubText, List<String> gridItemFile, List<String> newiconmods) {
        this.gridItems = gridItems;
        this.gridItemType = gridItemType;
        this.gridItemName = gridItemName;
        this.gridItemSubText = gridItemSubText;
        this.gridItemFile = gridItemFile;
        this.newiconmods = newiconmods;
    }

    public List<String> getGridItems() {
        // On null, returns a new empty list that is not stored, so items added to it are lost. The
        // other five getters follow the same rule.
        return gridItems != null ? gridItems : new ArrayList<>();
    }

    public void setGridItems(List<String> gridItems) {
        this.gridItems = gridItems;
    }

    public List<String> getGridItemType() {
        return gridItemType != null ? gridItemType : new ArrayList<>();
    }

    public void setGridItemType(List<String> gridItemType) {
        this.gridItemType = gridItemType;
    }

    public List<String> getGridItemName() {
        return gridItemName != null ? gridItemName : new ArrayList<>();
    }

    public void setGridItemName(List<String> gridItemName) {
        this.gridItemName = gridItemName;
    }

    public List<String> getGridItemSubText() {
        return gridItemSubText != null ? gridItemSubText : new ArrayList<>();
    }

    public void setGridItemSubText(List<String> gridItemSubText) {
        this.gridItemSubText = gridItemSubText;
    }

    public List<String> getGridItemFile() {
        return gridItemFile != null ? gridItemFile : new ArrayList<>();
    }

    public void setGridItemFile(List<String> gridItemFile) {
        this.gridItemFile = gridItemFile;
    }

    public List<String> getNewiconmods() {
        return newiconmods != null ? newiconmods : new ArrayList<>();
    }

    public void setNewiconmods(List<String> newiconmods) {
        this.newiconmods = newiconmods;
    }
}
