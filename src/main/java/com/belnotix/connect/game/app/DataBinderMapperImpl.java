/*
 * Maps data-binding layouts to their generated binding classes for the app's fourteen layouts. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant.
 * That constant selects a switch branch, which checks the root view's tag and constructs the
 * matching binding. getLayoutId works in the reverse direction, from tag string to resource id,
 * through InnerLayoutIdLookup. The local-id map, the switch's tag strings and InnerLayoutIdLookup
 * all hold the same fourteen layouts, so they must be changed together when a layout is added or
 * renamed.
 */
package com.belnotix.connect.game.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnotix.connect.game.app.databinding.ActivityInviteBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivityLevelsBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivityMainBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivityPlayGameBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivityRedeemBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivitySelectPackBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivitySplashBindingImpl;
import com.belnotix.connect.game.app.databinding.ActivityWalletBindingImpl;
import com.belnotix.connect.game.app.databinding.AdapterLeaderBoardBindingImpl;
import com.belnotix.connect.game.app.databinding.AdapterLevelBindingImpl;
import com.belnotix.connect.game.app.databinding.AdapterRedeemHistoryBindingImpl;
import com.belnotix.connect.game.app.databinding.FragmentThisMonthLeaderBoardBindingImpl;
import com.belnotix.connect.game.app.databinding.UpdateUserNameDialogBindingImpl;
import com.belnotix.connect.game.app.databinding.WatchVideoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 14 with no gaps. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value above 0 as
   * a known layout.
   */
  public static final int LAYOUT_ACTIVITYINVITE = 1;

  public static final int LAYOUT_ACTIVITYLEVELS = 2;

  public static final int LAYOUT_ACTIVITYMAIN = 3;

  public static final int LAYOUT_ACTIVITYPLAYGAME = 4;

  public static final int LAYOUT_ACTIVITYREDEEM = 5;

  public static final int LAYOUT_ACTIVITYSELECTPACK = 6;

  public static final int LAYOUT_ACTIVITYSPLASH = 7;

  public static final int LAYOUT_ACTIVITYWALLET = 8;

  public static final int LAYOUT_ADAPTERLEADERBOARD = 9;

  public static final int LAYOUT_ADAPTERLEVEL = 10;

  public static final int LAYOUT_ADAPTERREDEEMHISTORY = 11;

  public static final int LAYOUT_FRAGMENTTHISMONTHLEADERBOARD = 12;

  public static final int LAYOUT_UPDATEUSERNAMEDIALOG = 13;

  public static final int LAYOUT_WATCHVIDEODIALOG = 14;

  /**
   * Translates R.layout resource ids into the local constants above. The initial capacity of 14
   * equals the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put ties a generated resource id to its local constant. A layout left out here is
    // treated as unknown by both getDataBinder overloads, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_levels, LAYOUT_ACTIVITYLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_game, LAYOUT_ACTIVITYPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem, LAYOUT_ACTIVITYREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pack, LAYOUT_ACTIVITYSELECTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_leader_board, LAYOUT_ADAPTERLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_level, LAYOUT_ADAPTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_redeem_history, LAYOUT_ADAPTERREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_this_month_leader_board, LAYOUT_FRAGMENTTHISMONTHLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_user_name_dialog, LAYOUT_UPDATEUSERNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_video_dialog, LAYOUT_WATCHVIDEODIALOG);
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId yields null. For a known one, a
   * missing tag raises RuntimeException, and any tag other than the exact "layout/<name>_0" string
   * raises IllegalArgumentException naming the layout and the tag received. For example,
   * R.layout.activity_wallet looks up to 8, the LAYOUT_ACTIVITYWALLET branch runs, and a view
   * tagged "layout/activity_wallet_0" yields a new ActivityWalletBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys come back as 0, so this lookup never throws on an unrecognized id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags are compared with String.equals, so a tag that is not a String, or that differs in
      // any character, fails the check and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVITE: {
          if("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELS: {
          if("layout/activity_levels_0".equals(tag)) {
            return new ActivityLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYGAME: {
          if("layout/activity_play_game_0".equals(tag)) {
            return new ActivityPlayGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEM: {
          if("layout/activity_redeem_0".equals(tag)) {
            return new ActivityRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPACK: {
          if("layout/activity_select_pack_0".equals(tag)) {
            return new ActivitySelectPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEADERBOARD: {
          if("layout/adapter_leader_board_0".equals(tag)) {
            return new AdapterLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEVEL: {
          if("layout/adapter_level_0".equals(tag)) {
            return new AdapterLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREDEEMHISTORY: {
          if("layout/adapter_redeem_history_0".equals(tag)) {
            return new AdapterRedeemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_redeem_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHISMONTHLEADERBOARD: {
          if("layout/fragment_this_month_leader_board_0".equals(tag)) {
            return new FragmentThisMonthLeaderBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_this_month_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEUSERNAMEDIALOG: {
          if("layout/update_user_name_dialog_0".equals(tag)) {
            return new UpdateUserNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_user_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHVIDEODIALOG: {
          if("layout/watch_video_dialog_0".equals(tag)) {
            return new WatchVideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_video_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every constant 1 to 14
    // has a case and each case either returns or throws.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array yields null at once. For a known layout, only the
   * first view's tag is inspected, and it must be non-null or a RuntimeException is thrown. After
   * that check the method returns null whether or not the layout is known, so no binding is built
   * here.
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
   * Reverse lookup from a view tag to its R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0. For example, "layout/adapter_level_0" gives
   * R.layout.adapter_level, while "layout/adapter_level_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, which would otherwise throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-resource id to its name through InnerBrLookup. Only id 0 is registered,
   * mapping to "_all"; any other id returns null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the library's
   * base-adapters mapper, so the caller also sees that mapper's bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding-resource ids. The capacity of 2 is larger than the single entry stored.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys must match the tag strings tested in
   * getDataBinder character for character; otherwise a view could be bound there while getLayoutId
   * returns 0 for its tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_levels_0", R.layout.activity_levels);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_play_game_0", R.layout.activity_play_game);
      sKeys.put("layout/activity_redeem_0", R.layout.activity_redeem);
      sKeys.put("layout/activity_select_pack_0", R.layout.activity_select_pack);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/adapter_leader_board_0", R.layout.adapter_leader_board);
      sKeys.put("layout/adapter_level_0", R.layout.adapter_level);
      sKeys.put("layout/adapter_redeem_history_0", R.layout.adapter_redeem_history);
      sKeys.put("layout/fragment_this_month_leader_board_0", R.layout.fragment_this_month_leader_board);
      sKeys.put("layout/update_user_name_dialog_0", R.layout.update_user_name_dialog);
      sKeys.put("layout/watch_video_dialog_0", R.layout.watch_video_dialog);
    }
  }
}
