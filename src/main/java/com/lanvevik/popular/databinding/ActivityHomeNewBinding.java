/*
 * Declares typed handles for the views of the activity_home_new layout, plus the static entry
 * points that create them. Each inflate overload fills in the default DataBindingComponent, or a
 * null parent, where the caller omits one, and then passes R.layout.activity_home_new to
 * DataBindingUtil.inflate. Both bind overloads attach to an already inflated view through
 * ViewDataBinding.bind. The constructor is protected, so instances come only from a subclass that
 * supplies every view. Five of the fields hold nested bindings for included layouts rather than
 * views, and the constructor registers each of them as contained in this binding.
 */
package com.lanvevik.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

/**
 * Every field is final and set once by the constructor. The subclass decides which mapped view
 * goes to which parameter, so its casts must follow this parameter order.
 */
public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final RecyclerView gridrv;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final InfiniteIndicator indicatorImageSlider;

  @NonNull
  public final LayoutTopaccessoriesBinding layoutaccessories;

  @NonNull
  public final LayoutFindusBinding layoutfindus;

  @NonNull
  public final LayoutTipsBinding layouttips;

  @NonNull
  public final LayoutLifestyleproductsBinding lifestylelayout;

  @NonNull
  public final LayoutOffersforyouBinding offerlayoutnw;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final Toolbar toolbar4;

  protected ActivityHomeNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout7, FloatingActionButton fabCall,
      RecyclerView gridrv, ImageView imageView22, ImageView imageView24, ImageView imageView25,
      InfiniteIndicator indicatorImageSlider, LayoutTopaccessoriesBinding layoutaccessories,
      LayoutFindusBinding layoutfindus, LayoutTipsBinding layouttips,
      LayoutLifestyleproductsBinding lifestylelayout, LayoutOffersforyouBinding offerlayoutnw,
      TabLayout tabIndicator, Toolbar toolbar4) {
    // _localFieldCount tells the base class how many observed slots to track.
    // ActivityHomeNewBindingImpl passes 5, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.fabCall = fabCall;
    this.gridrv = gridrv;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.indicatorImageSlider = indicatorImageSlider;
    this.layoutaccessories = layoutaccessories;
    // setContainedBinding links the included binding to this one, so its rebind requests are
    // handled through this parent. Each of the five nested bindings is registered right after its
    // field is set; plain views need no such call.
    setContainedBinding(this.layoutaccessories);
    this.layoutfindus = layoutfindus;
    setContainedBinding(this.layoutfindus);
    this.layouttips = layouttips;
    setContainedBinding(this.layouttips);
    this.lifestylelayout = lifestylelayout;
    setContainedBinding(this.lifestylelayout);
    this.offerlayoutnw = offerlayoutnw;
    setContainedBinding(this.offerlayoutnw);
    this.tabIndicator = tabIndicator;
    this.toolbar4 = toolbar4;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.activity_home_new fixes which layout is inflated. attachToRoot decides whether the
   * new tree is added to root or only uses it for layout parameters.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityHomeNewBinding)DataBindingUtil.<ActivityHomeNewBinding>inflate(inflater, R.layout.activity_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityHomeNewBinding)DataBindingUtil.<ActivityHomeNewBinding>inflate(inflater, R.layout.activity_home_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of creating one, using the default component.
   */
  public static ActivityHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing R.layout.activity_home_new tells ViewDataBinding.bind which layout the given view is
    // bound as.
    return (ActivityHomeNewBinding)bind(component, view, R.layout.activity_home_new);
  }
}
