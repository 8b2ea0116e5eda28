/*
 * Gives typed access to the six required text views of the item_sub_account_management layout,
 * under a LinearLayout root. Both inflate overloads create the tree from that layout and give its
 * root to bind. bind searches for each id in order. It either returns an instance with final
 * references to all six views, or throws a NullPointerException that names the first missing id.
 * The instance keeps no further state, so callers read and write the views through these fields.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

/**
 * 子账号管理
 */
public final class ItemSubAccountManagementBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a TextView, so the view with this id may be a TextView or any subclass such as
     * Button. Any other class fails the cast in bind.
     */
    @NonNull
    public final TextView btnSubAccount;

    @NonNull
    public final TextView tvSubAccountBindDate;

    @NonNull
    public final TextView tvSubAccountBindDateTitle;

    @NonNull
    public final TextView tvSubAccountName;

    @NonNull
    public final TextView tvSubAccountPhone;

    @NonNull
    public final TextView tvSubAccountState;

    private ItemSubAccountManagementBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSubAccount, @NonNull TextView tvSubAccountBindDate,
            @NonNull TextView tvSubAccountBindDateTitle, @NonNull TextView tvSubAccountName,
            @NonNull TextView tvSubAccountPhone, @NonNull TextView tvSubAccountState) {
        this.rootView = rootView;
        this.btnSubAccount = btnSubAccount;
        this.tvSubAccountBindDate = tvSubAccountBindDate;
        this.tvSubAccountBindDateTitle = tvSubAccountBindDateTitle;
        this.tvSubAccountName = tvSubAccountName;
        this.tvSubAccountPhone = tvSubAccountPhone;
        this.tvSubAccountState = tvSubAccountState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater, and parent only provides layout params for
     * the root. The addView step attaches the root when attachToParent is true, which requires
     * parent to be non-null.
     */
    @NonNull
    public static ItemSubAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sub_account_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubAccountManagementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id changes before each search, so a break leaves it at the first missing view. For
        // example, if btnSubAccount and tvSubAccountBindDate are found but
        // tvSubAccountBindDateTitle is not, the error names that id and the last three views are
        // not searched.
        missingId: {
            id = R.id.btnSubAccount;
            TextView btnSubAccount = rootView.findViewById(id);
            if (btnSubAccount == null) {
                break missingId;
            }

            id = R.id.tvSubAccountBindDate;
            TextView tvSubAccountBindDate = rootView.findViewById(id);
            if (tvSubAccountBindDate == null) {
                break missingId;
            }

            id = R.id.tvSubAccountBindDateTitle;
            TextView tvSubAccountBindDateTitle = rootView.findViewById(id);
            if (tvSubAccountBindDateTitle == null) {
                break missingId;
            }

            id = R.id.tvSubAccountName;
            TextView tvSubAccountName = rootView.findViewById(id);
            if (tvSubAccountName == null) {
                break missingId;
            }

            id = R.id.tvSubAccountPhone;
            TextView tvSubAccountPhone = rootView.findViewById(id);
            if (tvSubAccountPhone == null) {
                break missingId;
            }

            id = R.id.tvSubAccountState;
            TextView tvSubAccountState = rootView.findViewById(id);
            if (tvSubAccountState == null) {
                break missingId;
            }

            // Only reached after every lookup returned a view, so all six fields of the new
            // instance are non-null.
            return new ItemSubAccountManagementBinding((LinearLayout) rootView, btnSubAccount,
                    tvSubAccountBindDate, tvSubAccountBindDateTitle, tvSubAccountName,
                    tvSubAccountPhone, tvSubAccountState);
        }
        // The full resource name is given, for example
        // com.mitaren.yinghuochong:id/tvSubAccountPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
