/*
 * Binds the planb_fragment_record layout. It exposes nineteen children under a ConstraintLayout
 * root: six ConstraintLayouts, six ImageViews and six TextViews whose names share the words
 * dinner, morning, nooning, pink, sleep and wakeup, plus txtTitle. As in the other bindings, both
 * inflate overloads end in bind. bind resolves every child in a fixed order and constructs the
 * binding only when all nineteen are present; the first missing one aborts with an exception
 * naming its id.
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

public final class PlanbFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in name order, not grouped by word. For example, dinnerLayout,
   * imgCheckDinner and txtDinner belong together by name but sit far apart.
   */
  @NonNull
  public final ConstraintLayout dinnerLayout;

  @NonNull
  public final ImageView imgCheckDinner;

  @NonNull
  public final ImageView imgCheckMorning;

  @NonNull
  public final ImageView imgCheckNooning;

  @NonNull
  public final ImageView imgCheckPink;

  @NonNull
  public final ImageView imgCheckSleep;

  @NonNull
  public final ImageView imgCheckWakeup;

  @NonNull
  public final ConstraintLayout morningLayout;

  @NonNull
  public final ConstraintLayout nooningLayout;

  @NonNull
  public final ConstraintLayout pinkLayout;

  @NonNull
  public final ConstraintLayout sleepLayout;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtMorning;

  @NonNull
  public final TextView txtNooning;

  @NonNull
  public final TextView txtPink;

  @NonNull
  public final TextView txtSleep;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWakeup;

  @NonNull
  public final ConstraintLayout wakeupLayout;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many neighbours share
   * a type, so swapping two arguments would still compile and would bind a view to the wrong
   * field.
   */
  private PlanbFragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dinnerLayout, @NonNull ImageView imgCheckDinner,
      @NonNull ImageView imgCheckMorning, @NonNull ImageView imgCheckNooning,
      @NonNull ImageView imgCheckPink, @NonNull ImageView imgCheckSleep,
      @NonNull ImageView imgCheckWakeup, @NonNull ConstraintLayout morningLayout,
      @NonNull ConstraintLayout nooningLayout, @NonNull ConstraintLayout pinkLayout,
      @NonNull ConstraintLayout sleepLayout, @NonNull TextView txtDinner,
      @NonNull TextView txtMorning, @NonNull TextView txtNooning, @NonNull TextView txtPink,
      @NonNull TextView txtSleep, @NonNull TextView txtTitle, @NonNull TextView txtWakeup,
      @NonNull ConstraintLayout wakeupLayout) {
    this.rootView = rootView;
    this.dinnerLayout = dinnerLayout;
    this.imgCheckDinner = imgCheckDinner;
    this.imgCheckMorning = imgCheckMorning;
    this.imgCheckNooning = imgCheckNooning;
    this.imgCheckPink = imgCheckPink;
    this.imgCheckSleep = imgCheckSleep;
    this.imgCheckWakeup = imgCheckWakeup;
    this.morningLayout = morningLayout;
    this.nooningLayout = nooningLayout;
    this.pinkLayout = pinkLayout;
    this.sleepLayout = sleepLayout;
    this.txtDinner = txtDinner;
    this.txtMorning = txtMorning;
    this.txtNooning = txtNooning;
    this.txtPink = txtPink;
    this.txtSleep = txtSleep;
    this.txtTitle = txtTitle;
    this.txtWakeup = txtWakeup;
    this.wakeupLayout = wakeupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The explicit addView below attaches the root only when
    // asked, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.planb_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the nineteen lookups, so at the break it holds the id of the
    // first view that was not found.
    missingId: {
      id = R.id.dinner_layout;
      // findChildViewById walks the children of rootView and returns null when rootView is not a
      // ViewGroup; in that case this first lookup fails and the message names dinner_layout.
      ConstraintLayout dinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dinnerLayout == null) {
        break missingId;
      }

      id = R.id.img_check_dinner;
      ImageView imgCheckDinner = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDinner == null) {
        break missingId;
      }

      id = R.id.img_check_morning;
      ImageView imgCheckMorning = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckMorning == null) {
        break missingId;
      }

      id = R.id.img_check_nooning;
      ImageView imgCheckNooning = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckNooning == null) {
        break missingId;
      }

      id = R.id.img_check_pink;
      ImageView imgCheckPink = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPink == null) {
        break missingId;
      }

      id = R.id.img_check_sleep;
      ImageView imgCheckSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSleep == null) {
        break missingId;
      }

      id = R.id.img_check_wakeup;
      ImageView imgCheckWakeup = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckWakeup == null) {
        break missingId;
      }

      id = R.id.morning_layout;
      ConstraintLayout morningLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningLayout == null) {
        break missingId;
      }

      id = R.id.nooning_layout;
      ConstraintLayout nooningLayout = ViewBindings.findChildViewById(rootView, id);
      if (nooningLayout == null) {
        break missingId;
      }

      id = R.id.pink_layout;
      ConstraintLayout pinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinkLayout == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.txt_dinner;
      TextView txtDinner = ViewBindings.findChildViewById(rootView, id);
      if (txtDinner == null) {
        break missingId;
      }

      id = R.id.txt_morning;
      TextView txtMorning = ViewBindings.findChildViewById(rootView, id);
      if (txtMorning == null) {
        break missingId;
      }

      id = R.id.txt_nooning;
      TextView txtNooning = ViewBindings.findChildViewById(rootView, id);
      if (txtNooning == null) {
        break missingId;
      }

      id = R.id.txt_pink;
      TextView txtPink = ViewBindings.findChildViewById(rootView, id);
      if (txtPink == null) {
        break missingId;
      }

      id = R.id.txt_sleep;
      TextView txtSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtSleep == null) {
        break missingId;
      }

      // R.id.txt_title is also looked up by the memo binding. The search is limited to this
      // rootView, so the shared id resolves to this layout's own TextView.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wakeup;
      TextView txtWakeup = ViewBindings.findChildViewById(rootView, id);
      if (txtWakeup == null) {
        break missingId;
      }

      id = R.id.wakeup_layout;
      ConstraintLayout wakeupLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeupLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The root cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PlanbFragmentRecordBinding((ConstraintLayout) rootView, dinnerLayout,
          imgCheckDinner, imgCheckMorning, imgCheckNooning, imgCheckPink, imgCheckSleep,
          imgCheckWakeup, morningLayout, nooningLayout, pinkLayout, sleepLayout, txtDinner,
          txtMorning, txtNooning, txtPink, txtSleep, txtTitle, txtWakeup, wakeupLayout);
    }
    // getResourceName gives a package:id/name string for the failed id, so a message points to the
    // exact child missing from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
