// Stand-in for Android-PickerView 4.x's IPickerViewData: the text an option picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
