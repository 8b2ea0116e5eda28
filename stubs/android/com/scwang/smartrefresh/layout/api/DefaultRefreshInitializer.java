// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the app-wide
// defaults applied to every refresh layout when it is created.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
