// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: the running update, as the prompter sees it.
package com.xuexiang.xupdate.proxy;

import android.content.Context;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateProxy {
    Context getContext();

    /** Hands the entity's download URL to the system. */
    void startDownload(UpdateEntity updateEntity);
}
