/*
 * Plain mutable holder for a size: totalLong as a raw byte count, totalSize and unit as its
 * formatted number and unit, resultSize as the two joined, and a separate long number. Nothing
 * here keeps these fields consistent, so whoever formats the size must set each one.
 */
package com.solroto.clean.ui.main.bean;

/**
 * A size: its byte count, the formatted number, the unit and both joined.
 */
public class CountEntity {
    private long totalLong;
    private String totalSize;
    private String unit;
    private String resultSize;
    private long number;

    public long getTotalLong() {
        return totalLong;
    }

    public void setTotalLong(long totalLong) {
        this.totalLong = totalLong;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getResultSize() {
        return resultSize;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
