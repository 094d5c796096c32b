/*
 * Inflates or wraps the settings layout and keeps typed, non-null references to its ten named
 * child views. inflate creates the view tree from R.layout.activity_setting, then hands it to
 * bind. bind looks up each child by ID in a fixed order and throws NullPointerException naming the
 * first field it cannot find. No nested bindings are involved, so every field is a direct view
 * found under the given root.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from rlLogOff and tvLogOff, each of which is found under its own ID.
   */
  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlClearStore;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvLogOff;

  /**
   * Distinct from tvLogOff: the two use different IDs and are looked up independently.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvStoreSize;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogOff,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlClearStore, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvLogOff, @NonNull TextView tvLogout,
      @NonNull TextView tvStoreSize, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llLogOff = llLogOff;
    this.rlAbout = rlAbout;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlClearStore = rlClearStore;
    this.rlLogOff = rlLogOff;
    this.rlUserInfo = rlUserInfo;
    this.tvLogOff = tvLogOff;
    this.tvLogout = tvLogout;
    this.tvStoreSize = tvStoreSize;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the view bind received; the child fields all live beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and root layout parameters from the XML are
   * not resolved against a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root and not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // Each break jumps past the return to the throw, carrying the name set just before the failed
    // lookup.
    missingId: {
      missingId = "llLogOff";
      LinearLayout llLogOff = rootView.findViewById(R.id.ll_logOff);
      if (llLogOff == null) {
        break missingId;
      }

      missingId = "rlAbout";
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      missingId = "rlCheckUpdate";
      RelativeLayout rlCheckUpdate = rootView.findViewById(R.id.rl_checkUpdate);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      missingId = "rlClearStore";
      RelativeLayout rlClearStore = rootView.findViewById(R.id.rl_clearStore);
      if (rlClearStore == null) {
        break missingId;
      }

      missingId = "rlLogOff";
      RelativeLayout rlLogOff = rootView.findViewById(R.id.rl_logOff);
      if (rlLogOff == null) {
        break missingId;
      }

      missingId = "rlUserInfo";
      RelativeLayout rlUserInfo = rootView.findViewById(R.id.rl_userInfo);
      if (rlUserInfo == null) {
        break missingId;
      }

      missingId = "tvLogOff";
      TextView tvLogOff = rootView.findViewById(R.id.tv_logOff);
      if (tvLogOff == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvStoreSize";
      TextView tvStoreSize = rootView.findViewById(R.id.tv_storeSize);
      if (tvStoreSize == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(R.id.tv_versionName);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llLogOff, rlAbout, rlCheckUpdate,
          rlClearStore, rlLogOff, rlUserInfo, tvLogOff, tvLogout, tvStoreSize, tvVersionName);
    }
    // Example: with R.id.rl_about absent, llLogOff is found, missingId is set to "rlAbout", and
    // the message ends in rlAbout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
