// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: told when the check found no new version.
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {
    void noNewVersion(Throwable throwable);
}
