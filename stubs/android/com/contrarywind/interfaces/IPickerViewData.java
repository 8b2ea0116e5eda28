// Stand-in for WheelView (com.contrarywind), which no registry serves: an item that names its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
