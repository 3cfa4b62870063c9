/*
 * Resolves Android data binding requests for this package's layouts: a layout resource id is
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and the index picks which
 * binding class to construct for the inflated root view. Before constructing, the root view's tag
 * must be non-null and equal to the expected string for that layout, or an exception is thrown.
 * Layout ids the table does not contain make getDataBinder return null. getLayoutId and
 * convertBrIdToString answer reverse lookups from the two nested static tables, and
 * collectDependencies names two further mappers that cover layouts and BR ids outside this
 * package.
 */
package com.bradero.jyxyx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.jyxyx.databinding.ActivityDramaBindingImpl;
import com.bradero.jyxyx.databinding.ActivitySplashBindingImpl;
import com.bradero.jyxyx.databinding.AgreementBindingImpl;
import com.bradero.jyxyx.databinding.FragmentAboutBindingImpl;
import com.bradero.jyxyx.databinding.FragmentDetailBindingImpl;
import com.bradero.jyxyx.databinding.FragmentDramaGroupBindingImpl;
import com.bradero.jyxyx.databinding.FragmentFakeInstallBindingImpl;
import com.bradero.jyxyx.databinding.FragmentFakeVideoBindingImpl;
import com.bradero.jyxyx.databinding.FragmentFakeWithdrawBindingImpl;
import com.bradero.jyxyx.databinding.FragmentFillcodeBindingImpl;
import com.bradero.jyxyx.databinding.FragmentFriends2BindingImpl;
import com.bradero.jyxyx.databinding.FragmentFriendsBindingImpl;
import com.bradero.jyxyx.databinding.FragmentInviteMoney2BindingImpl;
import com.bradero.jyxyx.databinding.FragmentInviteMoneyBindingImpl;
import com.bradero.jyxyx.databinding.FragmentLoginBindingImpl;
import com.bradero.jyxyx.databinding.FragmentMgrHomeBindingImpl;
import com.bradero.jyxyx.databinding.FragmentOnlyRecyclerBindingImpl;
import com.bradero.jyxyx.databinding.FragmentProfileBindingImpl;
import com.bradero.jyxyx.databinding.FragmentUnregisteredBindingImpl;
import com.bradero.jyxyx.databinding.FragmentWithdraw2BindingImpl;
import com.bradero.jyxyx.databinding.FragmentWithdrawBindingImpl;
import com.bradero.jyxyx.databinding.FragmentWithdrawRecordBindingImpl;
import com.bradero.jyxyx.databinding.MarketPrivacyAgreementBindingImpl;
import com.bradero.jyxyx.databinding.OverlayWechatBindingImpl;
import com.bradero.jyxyx.databinding.PopupLogoutBindingImpl;
import com.bradero.jyxyx.databinding.PopupPrivacyAgreementBindingImpl;
import com.bradero.jyxyx.databinding.PopupQrcodeBindingImpl;
import com.bradero.jyxyx.databinding.PopupRulerBindingImpl;
import com.bradero.jyxyx.databinding.PopupStepBindingImpl;
import com.bradero.jyxyx.databinding.PrivacyBindingImpl;
import com.bradero.jyxyx.databinding.RealNameFinishTipsBindingImpl;
import com.bradero.jyxyx.databinding.RealNameMinorTipsBindingImpl;
import com.bradero.jyxyx.databinding.RealNameTipsBindingImpl;
import com.bradero.jyxyx.databinding.RealNameVerifiedBindingImpl;
import com.bradero.jyxyx.databinding.UpgradeBindingImpl;
import com.bradero.jyxyx.databinding.UpgradeMustBindingImpl;
import com.bradero.jyxyx.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper, so its four overrides follow that base class's contract: a
 * null binder or a zero layout id means "not handled here". All state is static, filled once in
 * class initialisers and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run contiguously from 1 to 37 and none is 0. That matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 is kept free to mean "unknown layout" in
   * getDataBinder.
   */
  private static final int LAYOUT_AGREEMENT = 1;

  private static final int LAYOUT_MARKETPRIVACYAGREEMENT = 2;

  private static final int LAYOUT_POPUPLOGOUT = 3;

  private static final int LAYOUT_POPUPPRIVACYAGREEMENT = 4;

  private static final int LAYOUT_PRIVACY = 5;

  private static final int LAYOUT_REALNAMEFINISHTIPS = 6;

  private static final int LAYOUT_REALNAMEMINORTIPS = 7;

  private static final int LAYOUT_REALNAMETIPS = 8;

  private static final int LAYOUT_REALNAMEVERIFIED = 9;

  private static final int LAYOUT_UPGRADE = 10;

  private static final int LAYOUT_UPGRADEMUST = 11;

  private static final int LAYOUT_WEBLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYDRAMA = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_FRAGMENTABOUT = 15;

  private static final int LAYOUT_FRAGMENTDETAIL = 16;

  private static final int LAYOUT_FRAGMENTDRAMAGROUP = 17;

  private static final int LAYOUT_FRAGMENTFAKEINSTALL = 18;

  private static final int LAYOUT_FRAGMENTFAKEVIDEO = 19;

  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 20;

  private static final int LAYOUT_FRAGMENTFILLCODE = 21;

  private static final int LAYOUT_FRAGMENTFRIENDS = 22;

  private static final int LAYOUT_FRAGMENTFRIENDS2 = 23;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 24;

  private static final int LAYOUT_FRAGMENTINVITEMONEY2 = 25;

  private static final int LAYOUT_FRAGMENTLOGIN = 26;

  private static final int LAYOUT_FRAGMENTMGRHOME = 27;

  private static final int LAYOUT_FRAGMENTONLYRECYCLER = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 30;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 31;

  private static final int LAYOUT_FRAGMENTWITHDRAW2 = 32;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 33;

  private static final int LAYOUT_OVERLAYWECHAT = 34;

  private static final int LAYOUT_POPUPQRCODE = 35;

  private static final int LAYOUT_POPUPRULER = 36;

  /**
   * 37 is the highest index, which matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Adding a layout means adding a constant, a put below, a
   * switch case and an InnerLayoutIdLookup entry, all in step.
   */
  private static final int LAYOUT_POPUPSTEP = 37;

  // Maps layout resource ids to the local binding indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a resource id from R.layout with one local index. For example,
    // R.layout.popup_logout maps to 3, and getDataBinder then routes it to the LAYOUT_POPUPLOGOUT
    // case. If the same resource id were put twice, the later index would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement, LAYOUT_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.market_privacy_agreement, LAYOUT_MARKETPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_logout, LAYOUT_POPUPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy_agreement, LAYOUT_POPUPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy, LAYOUT_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_finish_tips, LAYOUT_REALNAMEFINISHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_minor_tips, LAYOUT_REALNAMEMINORTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_tips, LAYOUT_REALNAMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_verified, LAYOUT_REALNAMEVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade, LAYOUT_UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_must, LAYOUT_UPGRADEMUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout, LAYOUT_WEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama, LAYOUT_ACTIVITYDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_group, LAYOUT_FRAGMENTDRAMAGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_install, LAYOUT_FRAGMENTFAKEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_video, LAYOUT_FRAGMENTFAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends2, LAYOUT_FRAGMENTFRIENDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_money2, LAYOUT_FRAGMENTINVITEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mgr_home, LAYOUT_FRAGMENTMGRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_only_recycler, LAYOUT_FRAGMENTONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw2, LAYOUT_FRAGMENTWITHDRAW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_qrcode, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ruler, LAYOUT_POPUPRULER);
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_step, LAYOUT_POPUPSTEP);
  }

  /**
   * Single-root overload: builds the binding for one inflated root view. It returns null for
   * layouts not in the table and throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) yields 0 when the key is absent. So any layout id from another
    // module, or one that is not a binding layout, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices from 1 to 37 pass this test. An unknown id skips the whole block and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be bound, and this fails with a
        // RuntimeException instead of returning null. The caller therefore cannot fall back to
        // another mapper for this case.
        throw new RuntimeException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Every index from 1 to 37 has a case, and every case ends in either a return or a throw.
      // The switch never falls through to the final return for an index the table produced.
      switch(localizedLayoutId) {
        case  LAYOUT_AGREEMENT: {
          // The comparison runs decoded.equals(tag), so a non-String tag or a differing string
          // fails. The call itself cannot throw on the tag, because tag was already checked for
          // null above. On a match, the binding is constructed with the given component and view.
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new AgreementBindingImpl(component, view);
          }
          // On mismatch, the thrown message is the decoded prefix followed by the tag's string
          // form, so the actual tag value appears in the exception text.
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_MARKETPRIVACYAGREEMENT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new MarketPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_POPUPLOGOUT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_POPUPPRIVACYAGREEMENT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_PRIVACY: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_REALNAMEFINISHTIPS: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameFinishTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_REALNAMEMINORTIPS: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameMinorTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_REALNAMETIPS: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_REALNAMEVERIFIED: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new RealNameVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_UPGRADE: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_UPGRADEMUST: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new UpgradeMustBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_WEBLAYOUT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Activity, fragment, overlay and popup layouts all use the same check-then-construct
        // shape. Only the binding class differs from case to case.
        case  LAYOUT_ACTIVITYDRAMA: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAGROUP: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentDramaGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFAKEINSTALL: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFAKEVIDEO: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFakeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFILLCODE: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFillcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS2: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentFriends2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMONEY: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMONEY2: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentInviteMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTMGRHOME: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentMgrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTONLYRECYCLER: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentOnlyRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW2: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdraw2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_OVERLAYWECHAT: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new OverlayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_POPUPQRCODE: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_POPUPRULER: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Last case, index 37. Traced example: R.layout.popup_step maps to 37, the tag matches,
        // and a PopupStepBindingImpl is returned.
        case  LAYOUT_POPUPSTEP: {
          if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PopupStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or below, meaning the layout id is not in this
    // mapper's table.
    return null;
  }

  /**
   * Multi-root overload, for layouts whose binding spans several root views. Each known layout
   * here goes through the single-view path instead, so this overload only validates the first
   * view's tag and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view overload: 0 for an unknown id, 1 to 37
    // for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of the remaining views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws just as the single-view path does when a known layout's first root has no
        // tag.
        throw new RuntimeException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Every path that does not throw ends here. A known layout with a non-null tag still yields
    // null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout resource id. It returns 0, the base
   * class's "not found" value, for a null tag or an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. For a null tag it returns 0 directly instead of passing null
    // into the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup on the exact string, with no trimming or case folding, so only a key equal
    // to one put in InnerLayoutIdLookup matches.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 before auto-unboxing. Unboxing
    // the null directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name. Only ids 0 and 1 are registered, and SparseArray.get returns
   * null for any other id, so callers get null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts and BR ids this one does not cover. Each call builds new
   * instances, so nothing is shared or cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx baseAdapters mapper is added first, then the one from the com.dreamlin.base
    // package. The list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dreamlin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for BR ids, read only by convertBrIdToString. The table is fixed when the
   * class initialises and is not changed afterwards by code in this class.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 2 matches the two puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are the only BR ids this mapper can name. Each value is whatever
      // codec.StringDecoder.decode returns for its arguments.
      sKeys.put(0, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The string-to-layout table behind getLayoutId. Its keys are the tag strings and its values are
   * R.layout resource ids, not the local indices from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 37 is the HashMap's initial capacity, not a size limit. With the default load factor, 37
     * entries cause the table to grow once while they are being inserted.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // The entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP. If two decoded keys
      // were equal, the later put would replace the earlier one, and getLayoutId would return only
      // the later layout for that string.
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.agreement);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.market_privacy_agreement);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_logout);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_privacy_agreement);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.privacy);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_finish_tips);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_minor_tips);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_tips);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.real_name_verified);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.upgrade);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.upgrade_must);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.web_layout);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_drama);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.activity_splash);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_about);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_detail);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_drama_group);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_install);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_video);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fake_withdraw);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_fillcode);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_friends);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_friends2);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_invite_money);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_invite_money2);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_login);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_mgr_home);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_only_recycler);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_profile);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_unregistered);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw2);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_withdraw_record);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.overlay_wechat);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_qrcode);
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_ruler);
      // This is the last of the 37 entries. Once the initialiser finishes, nothing in this class
      // writes to sKeys again, so getLayoutId only reads it.
      sKeys.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.popup_step);
    }
  }
}
