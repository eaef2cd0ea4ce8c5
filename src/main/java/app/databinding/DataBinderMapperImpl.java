/*
 * Maps this module's sixteen data-binding layouts to their binding classes. A layout resource id
 * is first turned into a local constant from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId runs the other way, from a
 * tag string to a resource id, through InnerLayoutIdLookup. collectDependencies returns the
 * library's base-adapters mapper as the one dependency. The two lookup tables and the switch must
 * list the same layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.layout.ActivityLanguageAddedBindingImpl;
import app.databinding.layout.ActivityLanguageChooseBindingImpl;
import app.databinding.layout.GifPageBindingImpl;
import app.databinding.layout.GifRecyclerViewLayoutBindingImpl;
import app.databinding.layout.GifSearchBindingImpl;
import app.databinding.layout.ItemDisplayNameBindingImpl;
import app.databinding.layout.ItemRadioBindingImpl;
import app.databinding.layout.ItemSetBindingImpl;
import app.databinding.layout.ItemSetNameBindingImpl;
import app.databinding.layout.RecentPageBindingImpl;
import app.databinding.layout.ThemeManageBinding;
import app.databinding.layout.ViewholderChooseSingleBindingImpl;
import app.databinding.layout.ViewholderGifSearchBindingImpl;
import app.databinding.layout.ViewholderSubtypeSwitchMultiBindingImpl;
import app.databinding.layout.ViewholderSubtypeSwitchSingleBindingImpl;
import app.databinding.layout.ViewholderThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every answer comes from the static tables and the switch, so all
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYLANGUAGEADDED = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGECHOOSE = 2;

  private static final int LAYOUT_FRAGMENTTHEMEMANAGEPREVIEWBOTTOMSHEET = 3;

  private static final int LAYOUT_GIFSEARCH = 4;

  private static final int LAYOUT_GIFSENDINGGIFPAGE = 5;

  private static final int LAYOUT_GIFSENDINGGIFRECYCLERVIEWLAYOUT = 6;

  private static final int LAYOUT_GIFSENDINGRECENTPAGE = 7;

  private static final int LAYOUT_VIEWHOLDERADDEDCHILD = 8;

  private static final int LAYOUT_VIEWHOLDERADDEDMULTI = 9;

  private static final int LAYOUT_VIEWHOLDERADDEDSINGLE = 10;

  private static final int LAYOUT_VIEWHOLDERCHARSET = 11;

  private static final int LAYOUT_VIEWHOLDERCHOOSESINGLE = 12;

  private static final int LAYOUT_VIEWHOLDERGIFSEARCH = 13;

  private static final int LAYOUT_VIEWHOLDERSUBTYPESWITCHMULTI = 14;

  private static final int LAYOUT_VIEWHOLDERSUBTYPESWITCHSINGLE = 15;

  private static final int LAYOUT_VIEWHOLDERTHEME = 16;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 16 matches
   * the sixteen put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id is registered once. Adding a layout takes a new constant, a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.activity_language_added, LAYOUT_ACTIVITYLANGUAGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.activity_language_choose, LAYOUT_ACTIVITYLANGUAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.fragment_theme_manage_preview_bottom_sheet, LAYOUT_FRAGMENTTHEMEMANAGEPREVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_search, LAYOUT_GIFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_page, LAYOUT_GIFSENDINGGIFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_recyclerview_layout, LAYOUT_GIFSENDINGGIFRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_recent_page, LAYOUT_GIFSENDINGRECENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_child, LAYOUT_VIEWHOLDERADDEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_multi, LAYOUT_VIEWHOLDERADDEDMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_single, LAYOUT_VIEWHOLDERADDEDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_charset, LAYOUT_VIEWHOLDERCHARSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_choose_single, LAYOUT_VIEWHOLDERCHOOSESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_gif_search, LAYOUT_VIEWHOLDERGIFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_subtype_switch_multi, LAYOUT_VIEWHOLDERSUBTYPESWITCHMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_subtype_switch_single, LAYOUT_VIEWHOLDERSUBTYPESWITCHSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_theme, LAYOUT_VIEWHOLDERTHEME);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer, so a missing key comes back as null. The ternary below turns that
    // into 0 instead of letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.gif_search gives 4, which selects the LAYOUT_GIFSEARCH case. An
    // unregistered id reads back as 0, which skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file it came from. Each case below accepts only the
      // exact string ending in "_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws for every registered layout, before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in a return or a throw, so a wrong tag can never fall through into another
      // layout's case. The IllegalArgumentException message names the expected layout and the tag
      // that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGEADDED: {
          if ("layout/activity_language_added_0".equals(tag)) {
            return new ActivityLanguageAddedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECHOOSE: {
          if ("layout/activity_language_choose_0".equals(tag)) {
            return new ActivityLanguageChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_choose is invalid. Received: " + tag);
        }
        // This layout is bound by ThemeManageBinding, whose name does not follow the layout name.
        // It is constructed with the component and view like the other classes here.
        case  LAYOUT_FRAGMENTTHEMEMANAGEPREVIEWBOTTOMSHEET: {
          if ("layout/fragment_theme_manage_preview_bottom_sheet_0".equals(tag)) {
            return new ThemeManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_manage_preview_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFSEARCH: {
          if ("layout/gif_search_0".equals(tag)) {
            return new GifSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gif_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFSENDINGGIFPAGE: {
          if ("layout/gif_sending_gif_page_0".equals(tag)) {
            return new GifPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gif_sending_gif_page is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFSENDINGGIFRECYCLERVIEWLAYOUT: {
          if ("layout/gif_sending_gif_recyclerview_layout_0".equals(tag)) {
            return new GifRecyclerViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gif_sending_gif_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFSENDINGRECENTPAGE: {
          if ("layout/gif_sending_recent_page_0".equals(tag)) {
            return new RecentPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gif_sending_recent_page is invalid. Received: " + tag);
        }
        // The viewholder_added_* layouts and viewholder_charset are bound by Item* classes whose
        // names do not follow the layout names. Check this switch to see which class serves a
        // layout.
        case  LAYOUT_VIEWHOLDERADDEDCHILD: {
          if ("layout/viewholder_added_child_0".equals(tag)) {
            return new ItemDisplayNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_added_child is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERADDEDMULTI: {
          if ("layout/viewholder_added_multi_0".equals(tag)) {
            return new ItemSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_added_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERADDEDSINGLE: {
          if ("layout/viewholder_added_single_0".equals(tag)) {
            return new ItemSetNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_added_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHARSET: {
          if ("layout/viewholder_charset_0".equals(tag)) {
            return new ItemRadioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_charset is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCHOOSESINGLE: {
          if ("layout/viewholder_choose_single_0".equals(tag)) {
            return new ViewholderChooseSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_choose_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGIFSEARCH: {
          if ("layout/viewholder_gif_search_0".equals(tag)) {
            return new ViewholderGifSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_gif_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSUBTYPESWITCHMULTI: {
          if ("layout/viewholder_subtype_switch_multi_0".equals(tag)) {
            return new ViewholderSubtypeSwitchMultiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_subtype_switch_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSUBTYPESWITCHSINGLE: {
          if ("layout/viewholder_subtype_switch_single_0".equals(tag)) {
            return new ViewholderSubtypeSwitchSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_subtype_switch_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTHEME: {
          if ("layout/viewholder_theme_0".equals(tag)) {
            return new ViewholderThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unregistered ids. Every local value 1 to 16 has a case that returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements of the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-id map in a nested class, so the map is built only on the first getLayoutId(String)
   * call and not when DataBinderMapperImpl itself loads. Each key must equal the tag string
   * checked in the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are resource ids, not local constants, so an id from getLayoutId can be fed straight
     * back into getDataBinder. Round trip: "layout/viewholder_theme_0" gives
     * R.layout.viewholder_theme, which gives 16, which builds ViewholderThemeBindingImpl.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and must equal the string that
      // getDataBinder compares for the same layout. Put order does not affect lookups.
      sKeys.put("layout/activity_language_added_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.activity_language_added);
      sKeys.put("layout/activity_language_choose_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.activity_language_choose);
      sKeys.put("layout/fragment_theme_manage_preview_bottom_sheet_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.fragment_theme_manage_preview_bottom_sheet);
      sKeys.put("layout/gif_search_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_search);
      sKeys.put("layout/gif_sending_gif_page_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_page);
      sKeys.put("layout/gif_sending_gif_recyclerview_layout_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_gif_recyclerview_layout);
      sKeys.put("layout/gif_sending_recent_page_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.gif_sending_recent_page);
      sKeys.put("layout/viewholder_added_child_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_child);
      sKeys.put("layout/viewholder_added_multi_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_multi);
      sKeys.put("layout/viewholder_added_single_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_added_single);
      sKeys.put("layout/viewholder_charset_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_charset);
      sKeys.put("layout/viewholder_choose_single_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_choose_single);
      sKeys.put("layout/viewholder_gif_search_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_gif_search);
      sKeys.put("layout/viewholder_subtype_switch_multi_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_subtype_switch_multi);
      sKeys.put("layout/viewholder_subtype_switch_single_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_subtype_switch_single);
      sKeys.put("layout/viewholder_theme_0", com.adyala.multiple.language.keyboard.dual.language.typing.R.layout.viewholder_theme);
    }
  }
}
