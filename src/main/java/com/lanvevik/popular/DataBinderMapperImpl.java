/*
 * Turns a layout resource ID and a root view into the matching binding object, and answers the
 * reverse and name lookups the data binding library asks of a mapper. A resource ID is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. The view's tag is then
 * checked against the tag string expected for that layout before the binding is built. getLayoutId
 * runs the other way, from tag string to resource ID, via InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. All three tables are filled once in
 * static initializers and only read afterwards.
 */
package com.lanvevik.popular;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevik.popular.databinding.ActivityAddNewAddressBindingImpl;
import com.lanvevik.popular.databinding.ActivityDeliveryBindingImpl;
import com.lanvevik.popular.databinding.ActivityHomeNewBindingImpl;
import com.lanvevik.popular.databinding.CategoryGridLayoutBindingImpl;
import com.lanvevik.popular.databinding.ChangeaddressItemBindingImpl;
import com.lanvevik.popular.databinding.LayoutAccessorygridBindingImpl;
import com.lanvevik.popular.databinding.LayoutFindusBindingImpl;
import com.lanvevik.popular.databinding.LayoutLifestyleproductsBindingImpl;
import com.lanvevik.popular.databinding.LayoutOfferItemBindingImpl;
import com.lanvevik.popular.databinding.LayoutOffersforyouBindingImpl;
import com.lanvevik.popular.databinding.LayoutTipsBindingImpl;
import com.lanvevik.popular.databinding.LayoutTopaccessoriesBindingImpl;
import com.lanvevik.popular.databinding.LifestyleproductsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * is left to mean that a layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 1;

  private static final int LAYOUT_ACTIVITYDELIVERY = 2;

  private static final int LAYOUT_ACTIVITYHOMENEW = 3;

  private static final int LAYOUT_CATEGORYGRIDLAYOUT = 4;

  private static final int LAYOUT_CHANGEADDRESSITEM = 5;

  private static final int LAYOUT_LAYOUTACCESSORYGRID = 6;

  private static final int LAYOUT_LAYOUTFINDUS = 7;

  private static final int LAYOUT_LAYOUTLIFESTYLEPRODUCTS = 8;

  private static final int LAYOUT_LAYOUTOFFERITEM = 9;

  private static final int LAYOUT_LAYOUTOFFERSFORYOU = 10;

  private static final int LAYOUT_LAYOUTTIPS = 11;

  private static final int LAYOUT_LAYOUTTOPACCESSORIES = 12;

  private static final int LAYOUT_LIFESTYLEPRODUCTSITEM = 13;

  /**
   * Keyed by R.layout resource ID and valued by the local numbers above; sized for the 13 layouts
   * put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_grid_layout, LAYOUT_CATEGORYGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changeaddress_item, LAYOUT_CHANGEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accessorygrid, LAYOUT_LAYOUTACCESSORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_findus, LAYOUT_LAYOUTFINDUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lifestyleproducts, LAYOUT_LAYOUTLIFESTYLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_item, LAYOUT_LAYOUTOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offersforyou, LAYOUT_LAYOUTOFFERSFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tips, LAYOUT_LAYOUTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topaccessories, LAYOUT_LAYOUTTOPACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyleproducts_item, LAYOUT_LIFESTYLEPRODUCTSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table reads as 0, skips the whole block and ends in the null return at
    // the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a known layout needs a tag, and a null tag there throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case because the lookup yields only 1 to 13 here, each with its own
      // case. A case builds its binding only when the tag equals the expected string exactly. For
      // example, R.layout.layout_tips maps to 11, so the view must carry "layout/layout_tips_0" or
      // an IllegalArgumentException naming the received tag is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new ActivityAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERY: {
          if ("layout/activity_delivery_0".equals(tag)) {
            return new ActivityDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYGRIDLAYOUT: {
          if ("layout/category_grid_layout_0".equals(tag)) {
            return new CategoryGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEADDRESSITEM: {
          if ("layout/changeaddress_item_0".equals(tag)) {
            return new ChangeaddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changeaddress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCESSORYGRID: {
          if ("layout/layout_accessorygrid_0".equals(tag)) {
            return new LayoutAccessorygridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_accessorygrid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDUS: {
          if ("layout/layout_findus_0".equals(tag)) {
            return new LayoutFindusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_findus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIFESTYLEPRODUCTS: {
          if ("layout/layout_lifestyleproducts_0".equals(tag)) {
            return new LayoutLifestyleproductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lifestyleproducts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFERITEM: {
          if ("layout/layout_offer_item_0".equals(tag)) {
            return new LayoutOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOFFERSFORYOU: {
          if ("layout/layout_offersforyou_0".equals(tag)) {
            return new LayoutOffersforyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_offersforyou is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIPS: {
          if ("layout/layout_tips_0".equals(tag)) {
            return new LayoutTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPACCESSORIES: {
          if ("layout/layout_topaccessories_0".equals(tag)) {
            return new LayoutTopaccessoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topaccessories is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESTYLEPRODUCTSITEM: {
          if ("layout/lifestyleproducts_item_0".equals(tag)) {
            return new LifestyleproductsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lifestyleproducts_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known layout
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null at once, and for a known layout only the
   * first view's tag is checked for null. None of the 13 layouts is built from an array here, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder, mapping a tag string to its R.layout resource ID. A null tag or one
   * missing from InnerLayoutIdLookup gives 0. For example, "layout/layout_findus_0" gives
   * R.layout.layout_findus, while "layout/layout_findus_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name held for a binding variable ID, or null for any ID missing from
   * InnerBrLookup; only 0 is held, matching BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters mapper as this mapper's single dependency, in a list sized for that
   * one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built the first time it is used rather than when
   * DataBinderMapperImpl itself loads; sized for 2 but given one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys must stay the same strings that getDataBinder compares tags with, so that a tag
   * accepted there maps back to the same resource ID here. Adding a layout means adding it to this
   * map, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_add_new_address_0", com.lanvevik.popular.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_delivery_0", com.lanvevik.popular.R.layout.activity_delivery);
      sKeys.put("layout/activity_home_new_0", com.lanvevik.popular.R.layout.activity_home_new);
      sKeys.put("layout/category_grid_layout_0", com.lanvevik.popular.R.layout.category_grid_layout);
      sKeys.put("layout/changeaddress_item_0", com.lanvevik.popular.R.layout.changeaddress_item);
      sKeys.put("layout/layout_accessorygrid_0", com.lanvevik.popular.R.layout.layout_accessorygrid);
      sKeys.put("layout/layout_findus_0", com.lanvevik.popular.R.layout.layout_findus);
      sKeys.put("layout/layout_lifestyleproducts_0", com.lanvevik.popular.R.layout.layout_lifestyleproducts);
      sKeys.put("layout/layout_offer_item_0", com.lanvevik.popular.R.layout.layout_offer_item);
      sKeys.put("layout/layout_offersforyou_0", com.lanvevik.popular.R.layout.layout_offersforyou);
      sKeys.put("layout/layout_tips_0", com.lanvevik.popular.R.layout.layout_tips);
      sKeys.put("layout/layout_topaccessories_0", com.lanvevik.popular.R.layout.layout_topaccessories);
      sKeys.put("layout/lifestyleproducts_item_0", com.lanvevik.popular.R.layout.lifestyleproducts_item);
    }
  }
}
