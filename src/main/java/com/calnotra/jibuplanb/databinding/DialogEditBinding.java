/*
 * Binds the dialog_edit layout and exposes its EditText and its GradientTextView next to the
 * LinearLayout root. Both inflate overloads lead into bind. bind resolves the two children in a
 * fixed order and builds the binding only when both are found; otherwise it throws with the name
 * of the first id that is missing.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final GradientTextView txtAction;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull GradientTextView txtAction) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.txtAction = txtAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup fails it still holds that view's id.
    // For example, if edittext is found but txt_action is not, the message ends with a resource
    // name of the form package:id/txt_action.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.txt_action;
      GradientTextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogEditBinding((LinearLayout) rootView, edittext, txtAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
