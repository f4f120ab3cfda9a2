/*
 * Maps Android layout resource ids, and the tags on inflated root views, to concrete binding
 * classes, and maps binding field indices back to their names. getDataBinder first turns a
 * resource id into a local id from 1 to 57 through INTERNAL_LAYOUT_ID_LOOKUP and checks that the
 * root view carries a tag. It then hands off to one of two switch methods, chosen by (localId - 1)
 * / 50, and each case checks that the tag equals the expected "layout/<name>_0" string before it
 * builds the binding. getLayoutId works in the other direction, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All
 * tables are static and filled once, so adding or removing a layout means changing the constants,
 * both lookups and the right switch together.
 */
package com.talvomex.olddating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.databinding.ActivityAdduserinfosetnickBindingImpl;
import com.talvomex.olddating.databinding.ActivityAdduserinfouppicBindingImpl;
import com.talvomex.olddating.databinding.ActivityApplyfriendBindingImpl;
import com.talvomex.olddating.databinding.ActivityAudioRandomBindingImpl;
import com.talvomex.olddating.databinding.ActivityAudioTalkBindingImpl;
import com.talvomex.olddating.databinding.ActivityAudiorecordBindingImpl;
import com.talvomex.olddating.databinding.ActivityBeautySetBindingImpl;
import com.talvomex.olddating.databinding.ActivityBlackListBindingImpl;
import com.talvomex.olddating.databinding.ActivityChargeBindingImpl;
import com.talvomex.olddating.databinding.ActivityChargingSetBindingImpl;
import com.talvomex.olddating.databinding.ActivityCustomerserviceBindingImpl;
import com.talvomex.olddating.databinding.ActivityEdituserinfoBindingImpl;
import com.talvomex.olddating.databinding.ActivityFanslikesBindingImpl;
import com.talvomex.olddating.databinding.ActivityGifttoplistBindingImpl;
import com.talvomex.olddating.databinding.ActivityImChatSettingBindingImpl;
import com.talvomex.olddating.databinding.ActivityListBindingImpl;
import com.talvomex.olddating.databinding.ActivityLoginBindingImpl;
import com.talvomex.olddating.databinding.ActivityLoginOnkeyBindingImpl;
import com.talvomex.olddating.databinding.ActivityMainBindingImpl;
import com.talvomex.olddating.databinding.ActivityMineCircleBindingImpl;
import com.talvomex.olddating.databinding.ActivityMineuserinfoBindingImpl;
import com.talvomex.olddating.databinding.ActivityMorecircleBindingImpl;
import com.talvomex.olddating.databinding.ActivityMyVoiceBindingImpl;
import com.talvomex.olddating.databinding.ActivityP2pMessageBindingImpl;
import com.talvomex.olddating.databinding.ActivityPreverifyloginBindingImpl;
import com.talvomex.olddating.databinding.ActivityPreviewPhotoBindingImpl;
import com.talvomex.olddating.databinding.ActivityPreviewVideoBindingImpl;
import com.talvomex.olddating.databinding.ActivityPswloginBindingImpl;
import com.talvomex.olddating.databinding.ActivitySendcircleBindingImpl;
import com.talvomex.olddating.databinding.ActivitySettingBindingImpl;
import com.talvomex.olddating.databinding.ActivityUserPhotosModifyBindingImpl;
import com.talvomex.olddating.databinding.ActivityUserinfoSelectSexBindingImpl;
import com.talvomex.olddating.databinding.ActivityVideoTalkBindingImpl;
import com.talvomex.olddating.databinding.ActivityWhoseemeBindingImpl;
import com.talvomex.olddating.databinding.AppNimMessageActivityBottomLayoutBindingImpl;
import com.talvomex.olddating.databinding.AppNimMessageFragmentBindingImpl;
import com.talvomex.olddating.databinding.DialogErbanUpdateBindingImpl;
import com.talvomex.olddating.databinding.DialogOpenMsgBindingImpl;
import com.talvomex.olddating.databinding.DialogSendImageTipBindingImpl;
import com.talvomex.olddating.databinding.DialogTipBindingImpl;
import com.talvomex.olddating.databinding.DialogVideoTipBindingImpl;
import com.talvomex.olddating.databinding.FragmentFriendNewBindingImpl;
import com.talvomex.olddating.databinding.FragmentGiftPanelBindingImpl;
import com.talvomex.olddating.databinding.FragmentHomeBindingImpl;
import com.talvomex.olddating.databinding.FragmentMeBindingImpl;
import com.talvomex.olddating.databinding.FragmentMsgBindingImpl;
import com.talvomex.olddating.databinding.FragmentMsgMsgBindingImpl;
import com.talvomex.olddating.databinding.HeadviewUserinfoBindingImpl;
import com.talvomex.olddating.databinding.ItemChargeBindingImpl;
import com.talvomex.olddating.databinding.ItemFriendBlackListManageBindingImpl;
import com.talvomex.olddating.databinding.ItemGiftBindingImpl;
import com.talvomex.olddating.databinding.ItemTopListBindingImpl;
import com.talvomex.olddating.databinding.LayoutAudioBarBindingImpl;
import com.talvomex.olddating.databinding.LayoutAudioRandomDialogBindingImpl;
import com.talvomex.olddating.databinding.LayoutFloatWindowBindingImpl;
import com.talvomex.olddating.databinding.LayoutImHeadBindingImpl;
import com.talvomex.olddating.databinding.LayoutRecyclerViewBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so any number of instances answer the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 57 with no gaps and no repeats. 0 is left free because
   * SparseIntArray.get reports a missing key as 0, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDUSERINFOSETNICK = 1;

  private static final int LAYOUT_ACTIVITYADDUSERINFOUPPIC = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFRIEND = 3;

  private static final int LAYOUT_ACTIVITYAUDIORANDOM = 4;

  /**
   * Numbered 6 while the next constant is 5: the numbers follow the sorted order of layout names,
   * not the order of these declarations. activity_audio_talk sorts before activity_audiorecord
   * because '_' comes before 'r'.
   */
  private static final int LAYOUT_ACTIVITYAUDIORECORD = 6;

  /**
   * Value 5 is the one tied to activity_audio_talk in the lookup table and in the first switch.
   * Changing it here alone would make that layout's case unreachable or make it collide with
   * another id.
   */
  private static final int LAYOUT_ACTIVITYAUDIOTALK = 5;

  private static final int LAYOUT_ACTIVITYBEAUTYSET = 7;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 8;

  private static final int LAYOUT_ACTIVITYCHARGE = 9;

  private static final int LAYOUT_ACTIVITYCHARGINGSET = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 11;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 12;

  private static final int LAYOUT_ACTIVITYFANSLIKES = 13;

  private static final int LAYOUT_ACTIVITYGIFTTOPLIST = 14;

  private static final int LAYOUT_ACTIVITYIMCHATSETTING = 15;

  private static final int LAYOUT_ACTIVITYLIST = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINONKEY = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMINECIRCLE = 20;

  private static final int LAYOUT_ACTIVITYMINEUSERINFO = 21;

  private static final int LAYOUT_ACTIVITYMORECIRCLE = 22;

  private static final int LAYOUT_ACTIVITYMYVOICE = 23;

  private static final int LAYOUT_ACTIVITYP2PMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYPREVERIFYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 27;

  private static final int LAYOUT_ACTIVITYPSWLOGIN = 28;

  private static final int LAYOUT_ACTIVITYSENDCIRCLE = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYUSERPHOTOSMODIFY = 31;

  private static final int LAYOUT_ACTIVITYUSERINFOSELECTSEX = 32;

  private static final int LAYOUT_ACTIVITYVIDEOTALK = 33;

  private static final int LAYOUT_ACTIVITYWHOSEEME = 34;

  /**
   * Names beginning with app_nim fall between the activity_ and dialog_ groups because the
   * numbering follows the alphabetical order of layout names.
   */
  private static final int LAYOUT_APPNIMMESSAGEACTIVITYBOTTOMLAYOUT = 35;

  private static final int LAYOUT_APPNIMMESSAGEFRAGMENT = 36;

  private static final int LAYOUT_DIALOGERBANUPDATE = 37;

  private static final int LAYOUT_DIALOGOPENMSG = 38;

  private static final int LAYOUT_DIALOGSENDIMAGETIP = 39;

  private static final int LAYOUT_DIALOGTIP = 40;

  private static final int LAYOUT_DIALOGVIDEOTIP = 41;

  private static final int LAYOUT_FRAGMENTFRIENDNEW = 42;

  private static final int LAYOUT_FRAGMENTGIFTPANEL = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTME = 45;

  private static final int LAYOUT_FRAGMENTMSG = 46;

  private static final int LAYOUT_FRAGMENTMSGMSG = 47;

  private static final int LAYOUT_HEADVIEWUSERINFO = 48;

  private static final int LAYOUT_ITEMCHARGE = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMFRIENDBLACKLISTMANAGE = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMGIFT = 51;

  private static final int LAYOUT_ITEMTOPLIST = 52;

  private static final int LAYOUT_LAYOUTAUDIOBAR = 53;

  private static final int LAYOUT_LAYOUTAUDIORANDOMDIALOG = 54;

  private static final int LAYOUT_LAYOUTFLOATWINDOW = 55;

  private static final int LAYOUT_LAYOUTIMHEAD = 56;

  /**
   * Highest local id and equal to the number of layouts, which is why both lookup tables are sized
   * 57.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEWBINDING = 57;

  /**
   * Keyed by the resource id from the R class, with the local constants above as values. The
   * initial capacity of 57 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Resource ids and local ids are not ordered alike, and only this table ties the two together.
    // A layout missing here makes getDataBinder return null for it even though a case for it
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_adduserinfosetnick, LAYOUT_ACTIVITYADDUSERINFOSETNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_adduserinfouppic, LAYOUT_ACTIVITYADDUSERINFOUPPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_applyfriend, LAYOUT_ACTIVITYAPPLYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_audio_random, LAYOUT_ACTIVITYAUDIORANDOM);
    // These two lines put audio_talk (5) before audiorecord (6), following the constant values
    // rather than the declaration order above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_audio_talk, LAYOUT_ACTIVITYAUDIOTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_audiorecord, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_beauty_set, LAYOUT_ACTIVITYBEAUTYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_charging_set, LAYOUT_ACTIVITYCHARGINGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_customerservice, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_edituserinfo, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_fanslikes, LAYOUT_ACTIVITYFANSLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_gifttoplist, LAYOUT_ACTIVITYGIFTTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_im_chat_setting, LAYOUT_ACTIVITYIMCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_login_onkey, LAYOUT_ACTIVITYLOGINONKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_mine_circle, LAYOUT_ACTIVITYMINECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_mineuserinfo, LAYOUT_ACTIVITYMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_morecircle, LAYOUT_ACTIVITYMORECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_my_voice, LAYOUT_ACTIVITYMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_p2p_message, LAYOUT_ACTIVITYP2PMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_preverifylogin, LAYOUT_ACTIVITYPREVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_pswlogin, LAYOUT_ACTIVITYPSWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_sendcircle, LAYOUT_ACTIVITYSENDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_user_photos_modify, LAYOUT_ACTIVITYUSERPHOTOSMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_userinfo_select_sex, LAYOUT_ACTIVITYUSERINFOSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_video_talk, LAYOUT_ACTIVITYVIDEOTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.activity_whoseeme, LAYOUT_ACTIVITYWHOSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.app_nim_message_activity_bottom_layout, LAYOUT_APPNIMMESSAGEACTIVITYBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.app_nim_message_fragment, LAYOUT_APPNIMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.dialog_erban_update, LAYOUT_DIALOGERBANUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.dialog_open_msg, LAYOUT_DIALOGOPENMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.dialog_send_image_tip, LAYOUT_DIALOGSENDIMAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.dialog_video_tip, LAYOUT_DIALOGVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_friend_new, LAYOUT_FRAGMENTFRIENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_gift_panel, LAYOUT_FRAGMENTGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.fragment_msg_msg, LAYOUT_FRAGMENTMSGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.headview_userinfo, LAYOUT_HEADVIEWUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.item_charge, LAYOUT_ITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.item_friend_black_list_manage, LAYOUT_ITEMFRIENDBLACKLISTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.item_top_list, LAYOUT_ITEMTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.layout_audio_bar, LAYOUT_LAYOUTAUDIOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.layout_audio_random_dialog, LAYOUT_LAYOUTAUDIORANDOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.layout_float_window, LAYOUT_LAYOUTFLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.layout_im_head, LAYOUT_LAYOUTIMHEAD);
    // Last entry. The 57 put calls must cover the 57 distinct constants, or some case below can
    // never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvomex.olddating.R.layout.layout_recycler_view_binding, LAYOUT_LAYOUTRECYCLERVIEWBINDING);
  }

  /**
   * Builds the binding for local ids 1 to 50. The precondition that tag is non-null is checked by
   * getDataBinder before it calls here. Each case puts the string literal on the left of equals,
   * so a tag of any other type just fails the match and leads to the exception rather than to a
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 to 50 have cases here; an id from 51 upward falls through to the null at the end.
    switch(internalId) {
      // Every case has the same shape. A matching tag builds the binding for this view; any other
      // tag, including one for a different layout, throws IllegalArgumentException with a message
      // that names the layout and shows the tag received.
      case  LAYOUT_ACTIVITYADDUSERINFOSETNICK: {
        // The match must be exact, suffix included: a root tagged "layout/activity_applyfriend_0"
        // that reaches this case throws.
        if ("layout/activity_adduserinfosetnick_0".equals(tag)) {
          return new ActivityAdduserinfosetnickBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, reports that the layout id and the view
        // disagree; a null would instead be read as an unknown layout.
        throw new IllegalArgumentException("The tag for activity_adduserinfosetnick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSERINFOUPPIC: {
        if ("layout/activity_adduserinfouppic_0".equals(tag)) {
          return new ActivityAdduserinfouppicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adduserinfouppic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFRIEND: {
        if ("layout/activity_applyfriend_0".equals(tag)) {
          return new ActivityApplyfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applyfriend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIORANDOM: {
        if ("layout/activity_audio_random_0".equals(tag)) {
          return new ActivityAudioRandomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_random is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOTALK: {
        if ("layout/activity_audio_talk_0".equals(tag)) {
          return new ActivityAudioTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_talk is invalid. Received: " + tag);
      }
      // The case for local id 6 comes after the case for 5. The switch follows the constant
      // values, even though the field declarations above do not.
      case  LAYOUT_ACTIVITYAUDIORECORD: {
        if ("layout/activity_audiorecord_0".equals(tag)) {
          return new ActivityAudiorecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYSET: {
        if ("layout/activity_beauty_set_0".equals(tag)) {
          return new ActivityBeautySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGINGSET: {
        if ("layout/activity_charging_set_0".equals(tag)) {
          return new ActivityChargingSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customerservice_0".equals(tag)) {
          return new ActivityCustomerserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edituserinfo_0".equals(tag)) {
          return new ActivityEdituserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edituserinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSLIKES: {
        if ("layout/activity_fanslikes_0".equals(tag)) {
          return new ActivityFanslikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fanslikes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTTOPLIST: {
        if ("layout/activity_gifttoplist_0".equals(tag)) {
          return new ActivityGifttoplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gifttoplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMCHATSETTING: {
        if ("layout/activity_im_chat_setting_0".equals(tag)) {
          return new ActivityImChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        // activity_login and activity_login_onkey are separate layouts with separate tags, so a
        // view tagged for one throws in the other's case.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINONKEY: {
        if ("layout/activity_login_onkey_0".equals(tag)) {
          return new ActivityLoginOnkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_onkey is invalid. Received: " + tag);
      }
      // activity_main is local id 19, and (19 - 1) / 50 = 0 routes it to this method.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECIRCLE: {
        if ("layout/activity_mine_circle_0".equals(tag)) {
          return new ActivityMineCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEUSERINFO: {
        if ("layout/activity_mineuserinfo_0".equals(tag)) {
          return new ActivityMineuserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mineuserinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORECIRCLE: {
        if ("layout/activity_morecircle_0".equals(tag)) {
          return new ActivityMorecircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_morecircle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOICE: {
        if ("layout/activity_my_voice_0".equals(tag)) {
          return new ActivityMyVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYP2PMESSAGE: {
        if ("layout/activity_p2p_message_0".equals(tag)) {
          return new ActivityP2pMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVERIFYLOGIN: {
        if ("layout/activity_preverifylogin_0".equals(tag)) {
          return new ActivityPreverifyloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preverifylogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSWLOGIN: {
        if ("layout/activity_pswlogin_0".equals(tag)) {
          return new ActivityPswloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pswlogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCIRCLE: {
        if ("layout/activity_sendcircle_0".equals(tag)) {
          return new ActivitySendcircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendcircle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPHOTOSMODIFY: {
        if ("layout/activity_user_photos_modify_0".equals(tag)) {
          return new ActivityUserPhotosModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_photos_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSELECTSEX: {
        if ("layout/activity_userinfo_select_sex_0".equals(tag)) {
          return new ActivityUserinfoSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTALK: {
        if ("layout/activity_video_talk_0".equals(tag)) {
          return new ActivityVideoTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOSEEME: {
        if ("layout/activity_whoseeme_0".equals(tag)) {
          return new ActivityWhoseemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whoseeme is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNIMMESSAGEACTIVITYBOTTOMLAYOUT: {
        if ("layout/app_nim_message_activity_bottom_layout_0".equals(tag)) {
          return new AppNimMessageActivityBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nim_message_activity_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNIMMESSAGEFRAGMENT: {
        if ("layout/app_nim_message_fragment_0".equals(tag)) {
          return new AppNimMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERBANUPDATE: {
        if ("layout/dialog_erban_update_0".equals(tag)) {
          return new DialogErbanUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_erban_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENMSG: {
        if ("layout/dialog_open_msg_0".equals(tag)) {
          return new DialogOpenMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDIMAGETIP: {
        if ("layout/dialog_send_image_tip_0".equals(tag)) {
          return new DialogSendImageTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_image_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIP: {
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOTIP: {
        if ("layout/dialog_video_tip_0".equals(tag)) {
          return new DialogVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDNEW: {
        if ("layout/fragment_friend_new_0".equals(tag)) {
          return new FragmentFriendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTPANEL: {
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGMSG: {
        if ("layout/fragment_msg_msg_0".equals(tag)) {
          return new FragmentMsgMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADVIEWUSERINFO: {
        if ("layout/headview_userinfo_0".equals(tag)) {
          return new HeadviewUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headview_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGE: {
        if ("layout/item_charge_0".equals(tag)) {
          return new ItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge is invalid. Received: " + tag);
      }
      // Last case of this method, local id 50. If the ids are renumbered so that this layout gets
      // 51, its case must move to internalGetViewDataBinding1, because getDataBinder picks the
      // method from the id alone.
      case  LAYOUT_ITEMFRIENDBLACKLISTMANAGE: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and all of them have cases, so in practice every call ends in a return or a throw.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 57: the seven layouts that
   * come after item_friend_black_list_manage.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only the seven ids 51 to 57 have cases here. An id of 101 or above would give method index
    // 2, which getDataBinder does not handle and answers with null.
    switch(internalId) {
      // The tag check and the exception work exactly as in the first method.
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPLIST: {
        if ("layout/item_top_list_0".equals(tag)) {
          return new ItemTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOBAR: {
        if ("layout/layout_audio_bar_0".equals(tag)) {
          return new LayoutAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIORANDOMDIALOG: {
        if ("layout/layout_audio_random_dialog_0".equals(tag)) {
          return new LayoutAudioRandomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_random_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOATWINDOW: {
        if ("layout/layout_float_window_0".equals(tag)) {
          return new LayoutFloatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_float_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMHEAD: {
        if ("layout/layout_im_head_0".equals(tag)) {
          return new LayoutImHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_im_head is invalid. Received: " + tag);
      }
      // The binding class name contains Binding twice because the layout name itself ends in
      // binding.
      case  LAYOUT_LAYOUTRECYCLERVIEWBINDING: {
        if ("layout/layout_recycler_view_binding_0".equals(tag)) {
          return new LayoutRecyclerViewBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_view_binding is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. getDataBinder sends only 51 to 57, and all of
    // those have cases.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null for a resource id not in the
   * table and throws RuntimeException when the root has no tag. Otherwise it returns the binding
   * from one of the two switch methods, which throw on a mismatched tag. Example:
   * R.layout.item_top_list maps to 52, and (52 - 1) / 50 = 1, so internalGetViewDataBinding1
   * checks for "layout/item_top_list_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no local id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout returns null without the view's tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods only compare it.
      final Object tag = view.getTag();
      // A known layout with no tag on its root is treated as an error rather than as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: ids 1-50 give 0 and ids 51-57 give 1.
      // Subtracting 1 first keeps id 50 in block 0; without it, 50 / 50 = 1 would send
      // item_friend_black_list_manage to the method that has no case for it, and the result would
      // be null.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // There is no default branch: an index other than 0 or 1 falls through to the null below.
      switch(methodIndex) {
        // Reached for local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Reached for local ids 51 to 57.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown resource ids and for any block index without a method.
    return null;
  }

  /**
   * Overload for a layout that yields several root views. A null or empty array returns null
   * straight away. For a known layout it only requires a tag on the first root, and even then it
   * returns null, because no layout here has a case on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup, and the same 0-means-missing rule, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other roots are not read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root throws, the same rule as the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned in every case that doesn't throw, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/fragment_home_0" into the resource id
   * R.layout.fragment_home. It answers 0 for a null tag or any string not in the table, so callers
   * can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the lookup class, so InnerLayoutIdLookup is
    // not initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the 57-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the null case is
    // mapped to 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding field index into its name, for example 1 into "chargeBean" and 11 into
   * "viewModel". There is no fallback: an index outside 0 to 11 returns null, because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout lookup, the first use here triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one sits beside: the data binding base adapters mapper and the
   * mapper of the core package. Each call creates new instances in a new list, so no two callers
   * share a list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talvomex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding field names. As a static nested class it is initialized on the first
   * use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense indices 0 to 11, so the capacity of 12 is exact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Index 0 is "_all", which data binding uses to mean every bindable property at once; the
      // named properties start at 1.
      sKeys.put(0, "_all");
      // Names are in alphabetical order and numbered from 1. Inserting a name moves every later
      // index, so the table has to be renumbered as a whole.
      sKeys.put(1, "chargeBean");
      sKeys.put(2, "click");
      sKeys.put(3, "female");
      sKeys.put(4, "giftInfo");
      sKeys.put(5, "isAddFriend");
      sKeys.put(6, "isGirl");
      sKeys.put(7, "isVideo");
      sKeys.put(8, "nimUserInfo");
      sKeys.put(9, "sex");
      sKeys.put(10, "userInfo");
      // Last and highest index; convertBrIdToString(12) or anything above returns null.
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. It must list the same 57 tags
   * that the two switch methods accept; a tag that has a case but is missing here makes
   * getLayoutId answer 0 for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, so a bare
     * layout name finds nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id.
      // getLayoutId followed by getDataBinder therefore leads back to the case that checks this
      // very tag.
      sKeys.put("layout/activity_adduserinfosetnick_0", com.talvomex.olddating.R.layout.activity_adduserinfosetnick);
      sKeys.put("layout/activity_adduserinfouppic_0", com.talvomex.olddating.R.layout.activity_adduserinfouppic);
      sKeys.put("layout/activity_applyfriend_0", com.talvomex.olddating.R.layout.activity_applyfriend);
      sKeys.put("layout/activity_audio_random_0", com.talvomex.olddating.R.layout.activity_audio_random);
      sKeys.put("layout/activity_audio_talk_0", com.talvomex.olddating.R.layout.activity_audio_talk);
      sKeys.put("layout/activity_audiorecord_0", com.talvomex.olddating.R.layout.activity_audiorecord);
      sKeys.put("layout/activity_beauty_set_0", com.talvomex.olddating.R.layout.activity_beauty_set);
      sKeys.put("layout/activity_black_list_0", com.talvomex.olddating.R.layout.activity_black_list);
      sKeys.put("layout/activity_charge_0", com.talvomex.olddating.R.layout.activity_charge);
      sKeys.put("layout/activity_charging_set_0", com.talvomex.olddating.R.layout.activity_charging_set);
      sKeys.put("layout/activity_customerservice_0", com.talvomex.olddating.R.layout.activity_customerservice);
      sKeys.put("layout/activity_edituserinfo_0", com.talvomex.olddating.R.layout.activity_edituserinfo);
      sKeys.put("layout/activity_fanslikes_0", com.talvomex.olddating.R.layout.activity_fanslikes);
      sKeys.put("layout/activity_gifttoplist_0", com.talvomex.olddating.R.layout.activity_gifttoplist);
      sKeys.put("layout/activity_im_chat_setting_0", com.talvomex.olddating.R.layout.activity_im_chat_setting);
      sKeys.put("layout/activity_list_0", com.talvomex.olddating.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.talvomex.olddating.R.layout.activity_login);
      sKeys.put("layout/activity_login_onkey_0", com.talvomex.olddating.R.layout.activity_login_onkey);
      sKeys.put("layout/activity_main_0", com.talvomex.olddating.R.layout.activity_main);
      sKeys.put("layout/activity_mine_circle_0", com.talvomex.olddating.R.layout.activity_mine_circle);
      sKeys.put("layout/activity_mineuserinfo_0", com.talvomex.olddating.R.layout.activity_mineuserinfo);
      sKeys.put("layout/activity_morecircle_0", com.talvomex.olddating.R.layout.activity_morecircle);
      sKeys.put("layout/activity_my_voice_0", com.talvomex.olddating.R.layout.activity_my_voice);
      sKeys.put("layout/activity_p2p_message_0", com.talvomex.olddating.R.layout.activity_p2p_message);
      sKeys.put("layout/activity_preverifylogin_0", com.talvomex.olddating.R.layout.activity_preverifylogin);
      sKeys.put("layout/activity_preview_photo_0", com.talvomex.olddating.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_preview_video_0", com.talvomex.olddating.R.layout.activity_preview_video);
      sKeys.put("layout/activity_pswlogin_0", com.talvomex.olddating.R.layout.activity_pswlogin);
      sKeys.put("layout/activity_sendcircle_0", com.talvomex.olddating.R.layout.activity_sendcircle);
      sKeys.put("layout/activity_setting_0", com.talvomex.olddating.R.layout.activity_setting);
      sKeys.put("layout/activity_user_photos_modify_0", com.talvomex.olddating.R.layout.activity_user_photos_modify);
      sKeys.put("layout/activity_userinfo_select_sex_0", com.talvomex.olddating.R.layout.activity_userinfo_select_sex);
      sKeys.put("layout/activity_video_talk_0", com.talvomex.olddating.R.layout.activity_video_talk);
      sKeys.put("layout/activity_whoseeme_0", com.talvomex.olddating.R.layout.activity_whoseeme);
      sKeys.put("layout/app_nim_message_activity_bottom_layout_0", com.talvomex.olddating.R.layout.app_nim_message_activity_bottom_layout);
      sKeys.put("layout/app_nim_message_fragment_0", com.talvomex.olddating.R.layout.app_nim_message_fragment);
      sKeys.put("layout/dialog_erban_update_0", com.talvomex.olddating.R.layout.dialog_erban_update);
      sKeys.put("layout/dialog_open_msg_0", com.talvomex.olddating.R.layout.dialog_open_msg);
      sKeys.put("layout/dialog_send_image_tip_0", com.talvomex.olddating.R.layout.dialog_send_image_tip);
      sKeys.put("layout/dialog_tip_0", com.talvomex.olddating.R.layout.dialog_tip);
      sKeys.put("layout/dialog_video_tip_0", com.talvomex.olddating.R.layout.dialog_video_tip);
      sKeys.put("layout/fragment_friend_new_0", com.talvomex.olddating.R.layout.fragment_friend_new);
      sKeys.put("layout/fragment_gift_panel_0", com.talvomex.olddating.R.layout.fragment_gift_panel);
      sKeys.put("layout/fragment_home_0", com.talvomex.olddating.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.talvomex.olddating.R.layout.fragment_me);
      sKeys.put("layout/fragment_msg_0", com.talvomex.olddating.R.layout.fragment_msg);
      sKeys.put("layout/fragment_msg_msg_0", com.talvomex.olddating.R.layout.fragment_msg_msg);
      sKeys.put("layout/headview_userinfo_0", com.talvomex.olddating.R.layout.headview_userinfo);
      sKeys.put("layout/item_charge_0", com.talvomex.olddating.R.layout.item_charge);
      sKeys.put("layout/item_friend_black_list_manage_0", com.talvomex.olddating.R.layout.item_friend_black_list_manage);
      sKeys.put("layout/item_gift_0", com.talvomex.olddating.R.layout.item_gift);
      sKeys.put("layout/item_top_list_0", com.talvomex.olddating.R.layout.item_top_list);
      sKeys.put("layout/layout_audio_bar_0", com.talvomex.olddating.R.layout.layout_audio_bar);
      sKeys.put("layout/layout_audio_random_dialog_0", com.talvomex.olddating.R.layout.layout_audio_random_dialog);
      sKeys.put("layout/layout_float_window_0", com.talvomex.olddating.R.layout.layout_float_window);
      sKeys.put("layout/layout_im_head_0", com.talvomex.olddating.R.layout.layout_im_head);
      // Last of the 57 tags, matching the final case in internalGetViewDataBinding1.
      sKeys.put("layout/layout_recycler_view_binding_0", com.talvomex.olddating.R.layout.layout_recycler_view_binding);
    }
  }
}
