/*
 * Binds the planb_memo_detail layout, a ConstraintLayout root with two EditTexts, an ImageView and
 * a TextView. Both inflate overloads build the tree and pass it to bind. bind looks up the four
 * views in order and either returns a fully populated object or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;

public final class PlanbMemoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with id edittext must be an EditText or subclass; a plain
   * TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText edittextContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtFinish;

  private PlanbMemoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edittext,
      @NonNull EditText edittextContent, @NonNull ImageView imgBack, @NonNull TextView txtFinish) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.edittextContent = edittextContent;
    this.imgBack = imgBack;
    this.txtFinish = txtFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.planb_memo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMemoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittext_content;
      EditText edittextContent = ViewBindings.findChildViewById(rootView, id);
      if (edittextContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast is the last
      // check and fails with ClassCastException for a root of another class.
      return new PlanbMemoDetailBinding((ConstraintLayout) rootView, edittext, edittextContent,
          imgBack, txtFinish);
    }
    // id holds whichever of the four ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
