// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content fills the whole activity.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }
}
