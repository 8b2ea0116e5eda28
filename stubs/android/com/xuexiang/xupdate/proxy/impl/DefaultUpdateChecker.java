// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: "no new version" goes to the failure listener as code 2004.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class DefaultUpdateChecker implements IUpdateChecker {
    @Override
    public void noNewVersion(Throwable throwable) {
        XUpdate.get().onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION,
                throwable == null ? "no new version" : throwable.getMessage()));
    }
}
