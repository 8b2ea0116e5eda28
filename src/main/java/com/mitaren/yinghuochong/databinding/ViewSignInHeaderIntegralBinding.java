/*
 * Gives typed access to the views of the view_sign_in_header_integral layout: a FrameLayout root
 * with seven day entries, an ImageView, a Switch and six TextViews. The day entries are not plain
 * views. bind finds each entry's root by ID and wraps it in its own binding: ItemSignInDayBinding
 * for days one to six and ItemSignInDay7Binding for day seven. bind walks all fifteen IDs in a
 * fixed order, binding each day entry as soon as it is found, and calls the private constructor
 * only after every step succeeds.
 */
package com.mitaren.yinghuochong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaren.yinghuochong.R;

public final class ViewSignInHeaderIntegralBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Wraps the subtree found under item_day1. Days two to six below share this binding class,
     * while day seven uses a different one.
     */
    @NonNull
    public final ItemSignInDayBinding itemDay1;

    @NonNull
    public final ItemSignInDayBinding itemDay2;

    @NonNull
    public final ItemSignInDayBinding itemDay3;

    @NonNull
    public final ItemSignInDayBinding itemDay4;

    @NonNull
    public final ItemSignInDayBinding itemDay5;

    @NonNull
    public final ItemSignInDayBinding itemDay6;

    @NonNull
    public final ItemSignInDay7Binding itemDay7;

    @NonNull
    public final ImageView ivSignInIntegralDetail;

    /**
     * Declared as android.widget.Switch, so the view under sw_sign_in_hint_switch must be that
     * class or a subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final Switch swSignInHintSwitch;

    @NonNull
    public final TextView tvSignInDayCount;

    @NonNull
    public final TextView tvSignInDayDescribe;

    @NonNull
    public final TextView tvSignInHint;

    @NonNull
    public final TextView tvSignInIntegralClearTime;

    @NonNull
    public final TextView tvSignInIntegralNow;

    @NonNull
    public final TextView tvSignInIntegralRule;

    /**
     * Private, so every instance comes from bind with all fields set.
     */
    private ViewSignInHeaderIntegralBinding(@NonNull FrameLayout rootView,
            @NonNull ItemSignInDayBinding itemDay1, @NonNull ItemSignInDayBinding itemDay2,
            @NonNull ItemSignInDayBinding itemDay3, @NonNull ItemSignInDayBinding itemDay4,
            @NonNull ItemSignInDayBinding itemDay5, @NonNull ItemSignInDayBinding itemDay6,
            @NonNull ItemSignInDay7Binding itemDay7, @NonNull ImageView ivSignInIntegralDetail,
            @NonNull Switch swSignInHintSwitch, @NonNull TextView tvSignInDayCount,
            @NonNull TextView tvSignInDayDescribe, @NonNull TextView tvSignInHint,
            @NonNull TextView tvSignInIntegralClearTime, @NonNull TextView tvSignInIntegralNow,
            @NonNull TextView tvSignInIntegralRule) {
        this.rootView = rootView;
        this.itemDay1 = itemDay1;
        this.itemDay2 = itemDay2;
        this.itemDay3 = itemDay3;
        this.itemDay4 = itemDay4;
        this.itemDay5 = itemDay5;
        this.itemDay6 = itemDay6;
        this.itemDay7 = itemDay7;
        this.ivSignInIntegralDetail = ivSignInIntegralDetail;
        this.swSignInHintSwitch = swSignInHintSwitch;
        this.tvSignInDayCount = tvSignInDayCount;
        this.tvSignInDayDescribe = tvSignInDayDescribe;
        this.tvSignInHint = tvSignInHint;
        this.tvSignInIntegralClearTime = tvSignInIntegralClearTime;
        this.tvSignInIntegralNow = tvSignInIntegralNow;
        this.tvSignInIntegralRule = tvSignInIntegralRule;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSignInHeaderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSignInHeaderIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the new root rather than the parent. When
        // attachToParent is true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_sign_in_header_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSignInHeaderIntegralBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.item_day1;
            // Looked up as a plain View because it only serves as the root handed to the nested
            // bind.
            View itemDay1 = rootView.findViewById(id);
            if (itemDay1 == null) {
                break missingId;
            }
            // Bound at once, before item_day2 is searched for. A fault inside day one's own
            // subtree therefore surfaces from ItemSignInDayBinding.bind and propagates out
            // uncaught, ahead of any missing ID later in this method.
            ItemSignInDayBinding binding_itemDay1 = ItemSignInDayBinding.bind(itemDay1);

            id = R.id.item_day2;
            View itemDay2 = rootView.findViewById(id);
            if (itemDay2 == null) {
                break missingId;
            }
            ItemSignInDayBinding binding_itemDay2 = ItemSignInDayBinding.bind(itemDay2);

            id = R.id.item_day3;
            View itemDay3 = rootView.findViewById(id);
            if (itemDay3 == null) {
                break missingId;
            }
            ItemSignInDayBinding binding_itemDay3 = ItemSignInDayBinding.bind(itemDay3);

            id = R.id.item_day4;
            View itemDay4 = rootView.findViewById(id);
            if (itemDay4 == null) {
                break missingId;
            }
            ItemSignInDayBinding binding_itemDay4 = ItemSignInDayBinding.bind(itemDay4);

            id = R.id.item_day5;
            View itemDay5 = rootView.findViewById(id);
            if (itemDay5 == null) {
                break missingId;
            }
            ItemSignInDayBinding binding_itemDay5 = ItemSignInDayBinding.bind(itemDay5);

            id = R.id.item_day6;
            View itemDay6 = rootView.findViewById(id);
            if (itemDay6 == null) {
                break missingId;
            }
            ItemSignInDayBinding binding_itemDay6 = ItemSignInDayBinding.bind(itemDay6);

            id = R.id.item_day7;
            View itemDay7 = rootView.findViewById(id);
            if (itemDay7 == null) {
                break missingId;
            }
            // Day seven goes through ItemSignInDay7Binding.bind instead, so its subtree must
            // satisfy that class's lookups, not the ones used for days one to six.
            ItemSignInDay7Binding binding_itemDay7 = ItemSignInDay7Binding.bind(itemDay7);

            // From here on the lookups are direct. For example, if all seven days bind but
            // tv_sign_in_day_count is missing, id holds that ID and the message ends with
            // <package>:id/tv_sign_in_day_count.
            id = R.id.iv_sign_in_integral_detail;
            ImageView ivSignInIntegralDetail = rootView.findViewById(id);
            if (ivSignInIntegralDetail == null) {
                break missingId;
            }

            id = R.id.sw_sign_in_hint_switch;
            Switch swSignInHintSwitch = rootView.findViewById(id);
            if (swSignInHintSwitch == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_day_count;
            TextView tvSignInDayCount = rootView.findViewById(id);
            if (tvSignInDayCount == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_day_describe;
            TextView tvSignInDayDescribe = rootView.findViewById(id);
            if (tvSignInDayDescribe == null) {
                break missingId;
            }

            // The lookup uses R.id.tvSignInHint exactly as spelled, so the layout must carry that
            // same ID.
            id = R.id.tvSignInHint;
            TextView tvSignInHint = rootView.findViewById(id);
            if (tvSignInHint == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_integral_clear_time;
            TextView tvSignInIntegralClearTime = rootView.findViewById(id);
            if (tvSignInIntegralClearTime == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_integral_now;
            TextView tvSignInIntegralNow = rootView.findViewById(id);
            if (tvSignInIntegralNow == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_integral_rule;
            TextView tvSignInIntegralRule = rootView.findViewById(id);
            if (tvSignInIntegralRule == null) {
                break missingId;
            }

            // Passes the nested bindings, not the raw day views, so callers reach each day's
            // children through itemDay1 to itemDay7. Throws ClassCastException if the root is not
            // a FrameLayout.
            return new ViewSignInHeaderIntegralBinding((FrameLayout) rootView, binding_itemDay1,
                    binding_itemDay2, binding_itemDay3, binding_itemDay4, binding_itemDay5,
                    binding_itemDay6, binding_itemDay7, ivSignInIntegralDetail, swSignInHintSwitch,
                    tvSignInDayCount, tvSignInDayDescribe, tvSignInHint, tvSignInIntegralClearTime,
                    tvSignInIntegralNow, tvSignInIntegralRule);
        }
        // Reached only on a break, so id is the last ID assigned before it. getResourceName gives
        // the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
