/*
 * Inflates or wraps the mobile-login layout and keeps typed, non-null references to its child
 * views, so callers skip repeated lookups. Both inflate overloads end in bind. bind looks each
 * view up by ID in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing field. The toolbar area is
 * held as a nested BaseToolBarBinding rather than a plain View, and its own bind runs in the
 * middle of this one. All fields are final and set once in the private constructor.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHostPassword;

  @NonNull
  public final EditText etMobile;

  /**
   * Typed only as View, so any widget carrying this ID is accepted and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHostClick;

  @NonNull
  public final LinearLayout llHostHidden;

  @NonNull
  public final LinearLayout llHostSelect;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * A binding for the included toolbar, not a view; reach its root through getRoot and its
   * children through its own fields.
   */
  @NonNull
  public final BaseToolBarBinding llToolBar;

  @NonNull
  public final TextView tvHostBtn;

  @NonNull
  public final TextView tvHostGrey;

  @NonNull
  public final TextView tvHostRelease;

  @NonNull
  public final TextView tvHostTest;

  @NonNull
  public final TextView tvMobileLable;

  @NonNull
  public final TextView tvNext;

  private ActivityMobileLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etHostPassword, @NonNull EditText etMobile, @NonNull View line,
      @NonNull LinearLayout llHostClick, @NonNull LinearLayout llHostHidden,
      @NonNull LinearLayout llHostSelect, @NonNull LinearLayout llMobile,
      @NonNull BaseToolBarBinding llToolBar, @NonNull TextView tvHostBtn,
      @NonNull TextView tvHostGrey, @NonNull TextView tvHostRelease, @NonNull TextView tvHostTest,
      @NonNull TextView tvMobileLable, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etHostPassword = etHostPassword;
    this.etMobile = etMobile;
    this.line = line;
    this.llHostClick = llHostClick;
    this.llHostHidden = llHostHidden;
    this.llHostSelect = llHostSelect;
    this.llMobile = llMobile;
    this.llToolBar = llToolBar;
    this.tvHostBtn = tvHostBtn;
    this.tvHostGrey = tvHostGrey;
    this.tvHostRelease = tvHostRelease;
    this.tvHostTest = tvHostTest;
    this.tvMobileLable = tvMobileLable;
    this.tvNext = tvNext;
  }

  /**
   * Returns the exact view bind received; every other field is a descendant of it, or the view
   * itself if its ID matched.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // The label shares the variable's name, which Java allows because labels have their own
    // namespace; every break lands on the throw after the block.
    missingId: {
      missingId = "etHostPassword";
      // findViewById's generic return is cast at this assignment, so a view of the wrong class
      // under this ID throws ClassCastException here rather than reporting it as missing.
      EditText etHostPassword = rootView.findViewById(R.id.et_host_password);
      if (etHostPassword == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llHostClick";
      LinearLayout llHostClick = rootView.findViewById(R.id.ll_host_click);
      if (llHostClick == null) {
        break missingId;
      }

      missingId = "llHostHidden";
      LinearLayout llHostHidden = rootView.findViewById(R.id.ll_host_hidden);
      if (llHostHidden == null) {
        break missingId;
      }

      missingId = "llHostSelect";
      LinearLayout llHostSelect = rootView.findViewById(R.id.ll_host_select);
      if (llHostSelect == null) {
        break missingId;
      }

      missingId = "llMobile";
      LinearLayout llMobile = rootView.findViewById(R.id.ll_mobile);
      if (llMobile == null) {
        break missingId;
      }

      missingId = "llToolBar";
      View llToolBar = rootView.findViewById(R.id.ll_tool_bar);
      if (llToolBar == null) {
        break missingId;
      }
      // If a child inside the toolbar is missing, BaseToolBarBinding.bind throws with that child's
      // field name before any later lookup here runs.
      BaseToolBarBinding binding_llToolBar = BaseToolBarBinding.bind(llToolBar);

      missingId = "tvHostBtn";
      TextView tvHostBtn = rootView.findViewById(R.id.tv_host_btn);
      if (tvHostBtn == null) {
        break missingId;
      }

      missingId = "tvHostGrey";
      TextView tvHostGrey = rootView.findViewById(R.id.tv_host_grey);
      if (tvHostGrey == null) {
        break missingId;
      }

      missingId = "tvHostRelease";
      TextView tvHostRelease = rootView.findViewById(R.id.tv_host_release);
      if (tvHostRelease == null) {
        break missingId;
      }

      missingId = "tvHostTest";
      TextView tvHostTest = rootView.findViewById(R.id.tv_host_test);
      if (tvHostTest == null) {
        break missingId;
      }

      missingId = "tvMobileLable";
      TextView tvMobileLable = rootView.findViewById(R.id.tv_mobileLable);
      if (tvMobileLable == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMobileLoginBinding((RelativeLayout) rootView, etHostPassword, etMobile,
          line, llHostClick, llHostHidden, llHostSelect, llMobile, binding_llToolBar, tvHostBtn,
          tvHostGrey, tvHostRelease, tvHostTest, tvMobileLable, tvNext);
    }
    // Example: the layout lacks R.id.et_mobile, so etHostPassword is found, missingId becomes
    // "etMobile" and the break fires. The message then ends in etMobile, which is the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
