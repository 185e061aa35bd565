/*
 * Binds the planb_item_memo layout, a ConstraintLayout root holding two TextViews, txtConetnt and
 * txtTitle. inflate builds the tree and passes it to bind, which looks up both views and
 * constructs the object only when both exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;

public final class PlanbItemMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtConetnt;

  @NonNull
  public final TextView txtTitle;

  private PlanbItemMemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtConetnt,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtConetnt = txtConetnt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the tree is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.planb_item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbItemMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both views were missing the error would name txt_conetnt, not
      // txt_title.
      id = R.id.txt_conetnt;
      TextView txtConetnt = ViewBindings.findChildViewById(rootView, id);
      if (txtConetnt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and a root of another
      // class throws ClassCastException.
      return new PlanbItemMemoBinding((ConstraintLayout) rootView, txtConetnt, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
