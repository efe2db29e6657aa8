// Stand-in for com.kienht.bubblepicker.model.PickerItem (the BubblePicker library, only on JitPack):
// one bubble, its title, whether it is picked and the data its adapter attached. Only the members
// the app and the picker use.
package com.kienht.bubblepicker.model;

public class PickerItem {
    private String title;
    private boolean isSelected;
    private Object customData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public Object getCustomData() {
        return customData;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }
}
