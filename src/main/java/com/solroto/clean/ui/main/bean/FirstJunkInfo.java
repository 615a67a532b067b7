/*
 * Plain mutable holder for one top-level entry of a junk list: a folder path, its total size,
 * several check-state flags and a list of SecondJunkInfo children. No method here links the flags
 * to each other or to the children's checked states, and totalSize is not summed from them, so
 * code that changes one must update the others itself.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * A first-level junk entry: its folder, size, check state and its second-level entries.
 */
public class FirstJunkInfo {
    private String garbageCatalog;
    private long totalSize;
    /**
     * allchecked and someShecked are separate fields; nothing here stops both being true at once.
     */
    private boolean allchecked;
    private boolean someShecked;
    private boolean isthreeLevel;
    private boolean carefulIsChecked;
    private boolean uncarefulIsChecked;
    /**
     * Null until setSubGarbages is called; the getter returns this list itself, so changes made
     * through it alter this entry.
     */
    private ArrayList<SecondJunkInfo> subGarbages;

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public boolean isSomeShecked() {
        return someShecked;
    }

    public void setSomeShecked(boolean someShecked) {
        this.someShecked = someShecked;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public boolean isCarefulIsChecked() {
        return carefulIsChecked;
    }

    public void setCarefulIsChecked(boolean carefulIsChecked) {
        this.carefulIsChecked = carefulIsChecked;
    }

    public boolean isUncarefulIsChecked() {
        return uncarefulIsChecked;
    }

    public void setUncarefulIsChecked(boolean uncarefulIsChecked) {
        this.uncarefulIsChecked = uncarefulIsChecked;
    }

    public ArrayList<SecondJunkInfo> getSubGarbages() {
        return subGarbages;
    }

    public void setSubGarbages(ArrayList<SecondJunkInfo> subGarbages) {
        this.subGarbages = subGarbages;
    }
}
