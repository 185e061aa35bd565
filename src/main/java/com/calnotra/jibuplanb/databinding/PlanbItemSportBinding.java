/*
 * Binds the planb_item_sport layout, whose ConstraintLayout root holds one ImageView and three
 * TextViews. The inflate overloads build the tree from R.layout.planb_item_sport and forward it to
 * bind. bind looks up the four views in order and constructs the object only when all are present,
 * so its public fields are never null.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;

public final class PlanbItemSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTxtPower;

  @NonNull
  public final TextView itemTxtTime;

  @NonNull
  public final TextView itemTxtTitle;

  private PlanbItemSportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTxtPower, @NonNull TextView itemTxtTime,
      @NonNull TextView itemTxtTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTxtPower = itemTxtPower;
    this.itemTxtTime = itemTxtTime;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets LayoutInflater create matching LayoutParams. Attaching is
    // done separately with addView so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.planb_item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbItemSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView only, and the ImageView type is checked at this
      // assignment, so a view of another class under item_img throws ClassCastException.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_txt_power;
      TextView itemTxtPower = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtPower == null) {
        break missingId;
      }

      id = R.id.item_txt_time;
      TextView itemTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTime == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      return new PlanbItemSportBinding((ConstraintLayout) rootView, itemImg, itemTxtPower,
          itemTxtTime, itemTxtTitle);
    }
    // Reached only through a break. For example, if item_txt_time were absent, id still holds
    // R.id.item_txt_time and the message ends with id/item_txt_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
