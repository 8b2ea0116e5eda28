// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: shows a found update to the user.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
