/*
 * Holds typed references to the views of the planb_fragment_step layout, whose root is a
 * NestedScrollView, so callers reach its 32 descendants through final fields instead of repeated
 * lookups. Either inflate overload builds the tree from R.layout.planb_fragment_step and hands it
 * to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the ids one after
 * another and calls the private constructor only once all 32 are found, so no instance ever holds
 * a null field. The first absent view stops the process with a NullPointerException whose message
 * names that view's id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;
import com.calnotra.jibuplanb.ui.widget.GradientConstraintLayout;
import com.calnotra.jibuplanb.ui.widget.GradientTextView;

public final class PlanbFragmentStepBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor and cannot be null, because bind checks
   * every lookup first. Its declared class must match the class of the view with that id in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final GradientTextView btnItem1;

  @NonNull
  public final GradientTextView btnItem2;

  @NonNull
  public final GradientTextView btnItem3;

  @NonNull
  public final GradientTextView btnItem4;

  @NonNull
  public final GradientTextView btnStart;

  @NonNull
  public final ConstraintLayout cardSportTime;

  @NonNull
  public final ConstraintLayout cardTarget;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTitle1;

  @NonNull
  public final TextView cardTitle2;

  @NonNull
  public final ConstraintLayout cardTotalSportTime;

  @NonNull
  public final ConstraintLayout cardWeight;

  @NonNull
  public final TextView editTarget;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Declared as the app's GradientConstraintLayout, so the step_layout view must be that class or
   * a subclass. btnItem1 to btnItem4, btnStart and txtTitle2 carry the same requirement for
   * GradientTextView.
   */
  @NonNull
  public final GradientConstraintLayout stepLayout;

  @NonNull
  public final TextView txtCardTotalSportTime;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtItem3;

  @NonNull
  public final TextView txtItem4;

  @NonNull
  public final TextView txtSportTime;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtTemp;

  @NonNull
  public final TextView txtTemp1;

  @NonNull
  public final TextView txtTemp2;

  @NonNull
  public final TextView txtTemp3;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTip2;

  @NonNull
  public final TextView txtTip3;

  @NonNull
  public final GradientTextView txtTitle2;

  @NonNull
  public final TextView txtTotalSportTime;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private, so bind is the only way to obtain an instance. It performs no checks and relies on
   * bind having verified every argument.
   */
  private PlanbFragmentStepBinding(@NonNull NestedScrollView rootView,
      @NonNull GradientTextView btnItem1, @NonNull GradientTextView btnItem2,
      @NonNull GradientTextView btnItem3, @NonNull GradientTextView btnItem4,
      @NonNull GradientTextView btnStart, @NonNull ConstraintLayout cardSportTime,
      @NonNull ConstraintLayout cardTarget, @NonNull TextView cardTitle,
      @NonNull TextView cardTitle1, @NonNull TextView cardTitle2,
      @NonNull ConstraintLayout cardTotalSportTime, @NonNull ConstraintLayout cardWeight,
      @NonNull TextView editTarget, @NonNull ImageView imgEdit,
      @NonNull GradientConstraintLayout stepLayout, @NonNull TextView txtCardTotalSportTime,
      @NonNull TextView txtItem1, @NonNull TextView txtItem2, @NonNull TextView txtItem3,
      @NonNull TextView txtItem4, @NonNull TextView txtSportTime, @NonNull TextView txtStep,
      @NonNull TextView txtTemp, @NonNull TextView txtTemp1, @NonNull TextView txtTemp2,
      @NonNull TextView txtTemp3, @NonNull TextView txtTip, @NonNull TextView txtTip2,
      @NonNull TextView txtTip3, @NonNull GradientTextView txtTitle2,
      @NonNull TextView txtTotalSportTime, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnItem4 = btnItem4;
    this.btnStart = btnStart;
    this.cardSportTime = cardSportTime;
    this.cardTarget = cardTarget;
    this.cardTitle = cardTitle;
    this.cardTitle1 = cardTitle1;
    this.cardTitle2 = cardTitle2;
    this.cardTotalSportTime = cardTotalSportTime;
    this.cardWeight = cardWeight;
    this.editTarget = editTarget;
    this.imgEdit = imgEdit;
    this.stepLayout = stepLayout;
    this.txtCardTotalSportTime = txtCardTotalSportTime;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
    this.txtSportTime = txtSportTime;
    this.txtStep = txtStep;
    this.txtTemp = txtTemp;
    this.txtTemp1 = txtTemp1;
    this.txtTemp2 = txtTemp2;
    this.txtTemp3 = txtTemp3;
    this.txtTip = txtTip;
    this.txtTip2 = txtTip2;
    this.txtTip3 = txtTip3;
    this.txtTitle2 = txtTitle2;
    this.txtTotalSportTime = txtTotalSportTime;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build LayoutParams from and drops
   * the root's layout_ attributes. The returned tree is not attached anywhere.
   */
  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only to produce LayoutParams of its type. attachToRoot is
   * always false, so the call returns the layout root, which bind needs, and attaching is done by
   * addView afterwards.
   */
  @NonNull
  public static PlanbFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.planb_fragment_step is the layout whose ids bind expects. Inflating any other
    // layout here would fail in bind at the first id it lacks.
    View root = inflater.inflate(R.layout.planb_fragment_step, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing all 32 ids below rootView. rootView itself must be a
   * NestedScrollView, which is checked only by the cast at the end, after every child lookup has
   * succeeded.
   */
  @NonNull
  public static PlanbFragmentStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this labeled block jumps to the error path below. id is
    // declared outside it so it still holds the id whose lookup failed.
    missingId: {
      id = R.id.btn_item1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id. Its generic result is checked against GradientTextView at this
      // assignment, so a view of another class here throws ClassCastException instead.
      GradientTextView btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      GradientTextView btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      GradientTextView btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_item4;
      GradientTextView btnItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem4 == null) {
        break missingId;
      }

      id = R.id.btn_start;
      GradientTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_sport_time;
      ConstraintLayout cardSportTime = ViewBindings.findChildViewById(rootView, id);
      if (cardSportTime == null) {
        break missingId;
      }

      id = R.id.card_target;
      ConstraintLayout cardTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardTarget == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title1;
      TextView cardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle1 == null) {
        break missingId;
      }

      id = R.id.card_title2;
      TextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.card_total_sport_time;
      ConstraintLayout cardTotalSportTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalSportTime == null) {
        break missingId;
      }

      id = R.id.card_weight;
      ConstraintLayout cardWeight = ViewBindings.findChildViewById(rootView, id);
      if (cardWeight == null) {
        break missingId;
      }

      id = R.id.edit_target;
      TextView editTarget = ViewBindings.findChildViewById(rootView, id);
      if (editTarget == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      // Lookups run in field order. If step_layout were absent, the 14 lookups before it succeed,
      // this one breaks, and the 17 after it never run, so the error only ever reports the first
      // missing view.
      id = R.id.step_layout;
      GradientConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.txt_card_total_sport_time;
      TextView txtCardTotalSportTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCardTotalSportTime == null) {
        break missingId;
      }

      id = R.id.txt_item1;
      TextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextView txtItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem3 == null) {
        break missingId;
      }

      id = R.id.txt_item4;
      TextView txtItem4 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem4 == null) {
        break missingId;
      }

      id = R.id.txt_sport_time;
      TextView txtSportTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSportTime == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.txt_temp;
      TextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      id = R.id.txt_temp1;
      TextView txtTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp1 == null) {
        break missingId;
      }

      id = R.id.txt_temp2;
      TextView txtTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp2 == null) {
        break missingId;
      }

      id = R.id.txt_temp3;
      TextView txtTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp3 == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip2;
      TextView txtTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip2 == null) {
        break missingId;
      }

      id = R.id.txt_tip3;
      TextView txtTip3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip3 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      GradientTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_total_sport_time;
      TextView txtTotalSportTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSportTime == null) {
        break missingId;
      }

      // Getting past this check means all 32 lookups returned views.
      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the TextView type, so
      // swapping two still compiles but binds fields to the wrong views.
      return new PlanbFragmentStepBinding((NestedScrollView) rootView, btnItem1, btnItem2, btnItem3,
          btnItem4, btnStart, cardSportTime, cardTarget, cardTitle, cardTitle1, cardTitle2,
          cardTotalSportTime, cardWeight, editTarget, imgEdit, stepLayout, txtCardTotalSportTime,
          txtItem1, txtItem2, txtItem3, txtItem4, txtSportTime, txtStep, txtTemp, txtTemp1,
          txtTemp2, txtTemp3, txtTip, txtTip2, txtTip3, txtTitle2, txtTotalSportTime, txtWeight);
    }
    // Reached only by a break. getResourceName returns the failing id in package:type/entry form,
    // so the message ends with text such as id/txt_weight rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a fully populated object or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
