// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: an AlertDialog with the version and its notes; "update" hands the download URL to the system. When it
// closes it sends the broadcast "com.xuexiang.xupdate.widget.main" to the app's own receivers.
package com.xuexiang.xupdate.proxy.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class DefaultUpdatePrompter implements IUpdatePrompter {
    @Override
    public void showPrompt(UpdateEntity entity, IUpdateProxy proxy, PromptEntity prompt) {
        Context c = proxy.getContext();
        Activity activity = c instanceof Activity ? (Activity) c : XUpdate.get().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            XUpdate.get().onUpdateError(new UpdateError(UpdateError.PROMPT_NO_ACTIVITY, "no activity to prompt in"));
            return;
        }
        // XUpdate's prompter shows its own styled update dialog with a download progress bar; this
        // stub builds a plain AlertDialog and applies the prompt colors only to the positive
        // button.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("立即更新", (d, w) -> proxy.startDownload(entity))
                .setNegativeButton("取消", null)
                .create();
        final Context app = activity.getApplicationContext();
        dialog.setOnDismissListener((DialogInterface d) -> app.sendBroadcast(
                new Intent("com.xuexiang.xupdate.widget.main").setPackage(app.getPackageName())));
        dialog.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setBackgroundColor(prompt.getThemeColor());
        update.setTextColor(prompt.getButtonTextColor());
    }
}
