/*
 * Binds the planb_main_activity layout, whose LinearLayout root holds a ViewPager2 and a
 * TabLayout. inflate builds the tree and hands it to bind, which resolves the pager and the tab
 * strip and throws a NullPointerException naming the first absent id. Only two lookups happen,
 * since the container field reuses the root.
 */
package com.calnotra.jibuplanb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnotra.jibuplanb.R;
import com.google.android.material.tabs.TabLayout;

public final class PlanbMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private PlanbMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull ViewPager2 mainViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanbMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planb_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanbMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById only searches
      // children and would never return the root. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      // If main_view_pager is missing, tab_layout is not checked and the error names
      // main_view_pager.
      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new PlanbMainActivityBinding((LinearLayout) rootView, llMainContainer, mainViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
