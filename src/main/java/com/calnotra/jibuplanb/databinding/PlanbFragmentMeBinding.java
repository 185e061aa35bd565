/*
 * Binds the planb_fragment_me layout. It gives typed fields for the content ConstraintLayout, the
 * logo image, the logo container and five LinearLayout rows: navAgreement, navPrivacy, navRights,
 * permission_setting and push_layout. Instances come only from bind, reached directly or through
 * either inflate overload, so each field is set once and is never null. bind checks the eight
 * children one after another and stops at the first one that is missing.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotra.jibuplanb.R;

public final class PlanbFragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLogo;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  @NonNull
  public final LinearLayout pushLayout;

  private PlanbFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llLogo, @NonNull LinearLayout navAgreement,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRights,
      @NonNull LinearLayout permissionSetting, @NonNull LinearLayout pushLayout) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.navAgreement = navAgreement;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
    this.pushLayout = pushLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until some later container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching happens in the next step, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.planb_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbFragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always names the view being searched for. The exception
    // below therefore reports only the first missing view, not all of them.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the descendants of rootView, so each id must belong to a child
      // view and never to the root itself.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayoutCompat llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = ViewBindings.findChildViewById(rootView, id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = ViewBindings.findChildViewById(rootView, id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.push_layout;
      LinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException even when every child was found.
      return new PlanbFragmentMeBinding((ConstraintLayout) rootView, clContent, ivLogo, llLogo,
          navAgreement, navPrivacy, navRights, permissionSetting, pushLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. Throwing
    // NullPointerException makes a mismatched layout crash at bind time instead of handing back a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
