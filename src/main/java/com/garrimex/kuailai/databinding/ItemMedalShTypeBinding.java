/*
 * Binds the item_medal_sh_type layout. inflate builds the view tree and hands it to bind, which
 * finds a RecyclerView and a TextView by ID and only then builds the binding around the
 * LinearLayout root. If either view is absent, bind throws a NullPointerException naming that
 * field instead of returning.
 */
package com.garrimex.kuailai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrimex.kuailai.R;

public final class ItemMedalShTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShenheMedal;

  @NonNull
  public final TextView tvTypeName;

  private ItemMedalShTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShenheMedal, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rvShenheMedal = rvShenheMedal;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalShTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalShTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_sh_type, parent, false);
    // The inflater never attaches, so bind always receives the layout's own root. With
    // attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalShTypeBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "rvShenheMedal";
      RecyclerView rvShenheMedal = rootView.findViewById(R.id.rv_shenhe_medal);
      if (rvShenheMedal == null) {
        break missingId;
      }

      missingId = "tvTypeName";
      TextView tvTypeName = rootView.findViewById(R.id.tv_typeName);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemMedalShTypeBinding((LinearLayout) rootView, rvShenheMedal, tvTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
