package com.solroto.clean.ui.main.bean;

/**
 * A second-level junk entry: a file or folder and whether it is checked.
 */
public class SecondJunkInfo {
    private String filecatalog;
    /**
     * This starts false, so a new entry is unchecked.
     */
    private boolean checked;

    public String getFilecatalog() {
        return filecatalog;
    }

    public void setFilecatalog(String filecatalog) {
        this.filecatalog = filecatalog;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
