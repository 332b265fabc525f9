/*
 * Maps Android layout resource ids and view tags to the data binding classes that wrap inflated
 * views, so the data binding runtime can build the right binding object for each layout. A layout
 * resource id first goes through a static SparseIntArray that turns it into a dense local id from
 * 1 to 100. getDataBinder then picks one of two switch methods by splitting those ids into blocks
 * of 50, and the chosen method checks the root view's tag string before it constructs the matching
 * BindingImpl. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns bindable-variable ids into names. All lookup tables are filled once in
 * static initializers and only read afterwards, and an id or tag the tables do not know yields
 * null or 0 rather than an exception.
 */
package com.zennorix.acc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.databinding.ActivityAboutBindingImpl;
import com.zennorix.acc.databinding.ActivityBindPhoneMailBindingImpl;
import com.zennorix.acc.databinding.ActivityCancelAccountBindingImpl;
import com.zennorix.acc.databinding.ActivityCancelReadBindingImpl;
import com.zennorix.acc.databinding.ActivityCountryCodeBindingImpl;
import com.zennorix.acc.databinding.ActivityDebugApkInfoBindingImpl;
import com.zennorix.acc.databinding.ActivityDebugBindingImpl;
import com.zennorix.acc.databinding.ActivityDownloadManagerBindingImpl;
import com.zennorix.acc.databinding.ActivityGameDescBindingImpl;
import com.zennorix.acc.databinding.ActivityLoginBindingImpl;
import com.zennorix.acc.databinding.ActivityLoginEmaillBindingImpl;
import com.zennorix.acc.databinding.ActivityLoginPhoneBindingImpl;
import com.zennorix.acc.databinding.ActivityMainBindingImpl;
import com.zennorix.acc.databinding.ActivityMessageBindingImpl;
import com.zennorix.acc.databinding.ActivityMyCouponBindingImpl;
import com.zennorix.acc.databinding.ActivityMyOrderBindingImpl;
import com.zennorix.acc.databinding.ActivityProfileBindingImpl;
import com.zennorix.acc.databinding.ActivityQuickStartBindingImpl;
import com.zennorix.acc.databinding.ActivityScanQrActivityBindingImpl;
import com.zennorix.acc.databinding.ActivitySearchBindingImpl;
import com.zennorix.acc.databinding.ActivitySettingBindingImpl;
import com.zennorix.acc.databinding.ActivityVerificationCodeBindingImpl;
import com.zennorix.acc.databinding.ActivityVerificationCodeV2BindingImpl;
import com.zennorix.acc.databinding.ActivityVipBindingImpl;
import com.zennorix.acc.databinding.ActivityWebBindingImpl;
import com.zennorix.acc.databinding.ActivityWelcomeBindingImpl;
import com.zennorix.acc.databinding.ConfirmDialogBindingImpl;
import com.zennorix.acc.databinding.DialogAccFeedbackBindingImpl;
import com.zennorix.acc.databinding.DialogAccQueueBindingImpl;
import com.zennorix.acc.databinding.DialogAccTipBindingImpl;
import com.zennorix.acc.databinding.DialogAppUpdateBindingImpl;
import com.zennorix.acc.databinding.DialogBeInviteRewardLayoutBindingImpl;
import com.zennorix.acc.databinding.DialogBindIphoneBindingImpl;
import com.zennorix.acc.databinding.DialogBottomAccNodeBindingImpl;
import com.zennorix.acc.databinding.DialogBottomGameUpdateBindingImpl;
import com.zennorix.acc.databinding.DialogBottomIntelligentModeSelectBindingImpl;
import com.zennorix.acc.databinding.DialogCdkBindingImpl;
import com.zennorix.acc.databinding.DialogCommonPopupBindingImpl;
import com.zennorix.acc.databinding.DialogFeedbackHighOpinionBindingImpl;
import com.zennorix.acc.databinding.DialogFeedbackInputBindingImpl;
import com.zennorix.acc.databinding.DialogFreeTimeOutBindingImpl;
import com.zennorix.acc.databinding.DialogGoHomeChannelBindingImpl;
import com.zennorix.acc.databinding.DialogInputBindingImpl;
import com.zennorix.acc.databinding.DialogInviteRewardLayoutBindingImpl;
import com.zennorix.acc.databinding.DialogLoadingBindingImpl;
import com.zennorix.acc.databinding.DialogLoginPrivacyAgreementBindingImpl;
import com.zennorix.acc.databinding.DialogLoginWxTypeBindingImpl;
import com.zennorix.acc.databinding.DialogPayResultBindingImpl;
import com.zennorix.acc.databinding.DialogPaySelectBindingImpl;
import com.zennorix.acc.databinding.DialogPrivacyPolicyBindingImpl;
import com.zennorix.acc.databinding.DialogRobotCheckBindingImpl;
import com.zennorix.acc.databinding.DialogScanLoginBindingImpl;
import com.zennorix.acc.databinding.DialogSettingLanguageBindingImpl;
import com.zennorix.acc.databinding.DialogSexSelectBindingImpl;
import com.zennorix.acc.databinding.DialogShareTypeSelectLayoutBindingImpl;
import com.zennorix.acc.databinding.FragmentAccBindingImpl;
import com.zennorix.acc.databinding.FragmentAccDownloadBindingImpl;
import com.zennorix.acc.databinding.FragmentAccHomeBindingImpl;
import com.zennorix.acc.databinding.FragmentGameBindingImpl;
import com.zennorix.acc.databinding.FragmentGameDownloadBindingImpl;
import com.zennorix.acc.databinding.FragmentGameMineBindingImpl;
import com.zennorix.acc.databinding.FragmentInfoBindingImpl;
import com.zennorix.acc.databinding.FragmentMemberBindingImpl;
import com.zennorix.acc.databinding.FragmentMineBindingImpl;
import com.zennorix.acc.databinding.ItemAccNodeBindingImpl;
import com.zennorix.acc.databinding.ItemAccNodeTitleBindingImpl;
import com.zennorix.acc.databinding.ItemBannerTextBindingImpl;
import com.zennorix.acc.databinding.ItemCountryCodeBindingImpl;
import com.zennorix.acc.databinding.ItemDebugActionBindingImpl;
import com.zennorix.acc.databinding.ItemDebugAppsBindingImpl;
import com.zennorix.acc.databinding.ItemDebugInfoBindingImpl;
import com.zennorix.acc.databinding.ItemDownloadManagerBindingImpl;
import com.zennorix.acc.databinding.ItemGameAllTrailingBindingImpl;
import com.zennorix.acc.databinding.ItemGameDeleteBindingImpl;
import com.zennorix.acc.databinding.ItemGameHelpBindingImpl;
import com.zennorix.acc.databinding.ItemGameSquareBindingImpl;
import com.zennorix.acc.databinding.ItemGameWideBindingImpl;
import com.zennorix.acc.databinding.ItemGohomeChannelBindingImpl;
import com.zennorix.acc.databinding.ItemHotInfoBindingImpl;
import com.zennorix.acc.databinding.ItemInformationHomeBindingImpl;
import com.zennorix.acc.databinding.ItemListCommonBindingImpl;
import com.zennorix.acc.databinding.ItemListPayBindingImpl;
import com.zennorix.acc.databinding.ItemMessageListBindingImpl;
import com.zennorix.acc.databinding.ItemOrderListBindingImpl;
import com.zennorix.acc.databinding.ItemQuickAppBindingImpl;
import com.zennorix.acc.databinding.ItemQuickSimpleAppBindingImpl;
import com.zennorix.acc.databinding.ItemSearchBindingImpl;
import com.zennorix.acc.databinding.ItemSearchHeaderFooterBindingImpl;
import com.zennorix.acc.databinding.ItemSearchHistoryBindingImpl;
import com.zennorix.acc.databinding.ItemSearchHistoryItemBindingImpl;
import com.zennorix.acc.databinding.ItemShareDialogLayoutBindingImpl;
import com.zennorix.acc.databinding.ItemVipComboBindingImpl;
import com.zennorix.acc.databinding.ItemVipDescBindingImpl;
import com.zennorix.acc.databinding.LayoutVipTabBindingImpl;
import com.zennorix.acc.databinding.SkeletonItemAllGameBindingImpl;
import com.zennorix.acc.databinding.SkeletonItemHotInfoBindingImpl;
import com.zennorix.acc.databinding.SkeletonItemMineGameBindingImpl;
import com.zennorix.acc.databinding.SkeletonItemOrderListBindingImpl;
import com.zennorix.acc.databinding.SkeletonItemVipComboBindingImpl;
import com.zennorix.acc.databinding.TabMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the runtime can ask it for bindings, layout ids and
 * variable names. It keeps no instance fields and reads only static tables, so every instance
 * answers the same way and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats a result of 0 as "not a layout of this mapper", so no layout may be given
   * local id 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant's value, not its place in this list, decides which switch method builds its
   * binding. Renumbering a layout can therefore move it across the 50-id boundary, and its case
   * must then move to the other method too.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONEMAIL = 2;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCANCELREAD = 4;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 5;

  private static final int LAYOUT_ACTIVITYDEBUG = 6;

  private static final int LAYOUT_ACTIVITYDEBUGAPKINFO = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGER = 8;

  private static final int LAYOUT_ACTIVITYGAMEDESC = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYLOGINEMAILL = 11;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 15;

  private static final int LAYOUT_ACTIVITYMYORDER = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYQUICKSTART = 18;

  private static final int LAYOUT_ACTIVITYSCANQRACTIVITY = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 22;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODEV2 = 23;

  private static final int LAYOUT_ACTIVITYVIP = 24;

  private static final int LAYOUT_ACTIVITYWEB = 25;

  private static final int LAYOUT_ACTIVITYWELCOME = 26;

  /**
   * Local id 27 belongs to the first layout after the activity_ group. Its number, not its name
   * prefix, routes it: (27-1)/50 = 0, so internalGetViewDataBinding0 builds it.
   */
  private static final int LAYOUT_CONFIRMDIALOG = 27;

  private static final int LAYOUT_DIALOGACCFEEDBACK = 28;

  private static final int LAYOUT_DIALOGACCQUEUE = 29;

  private static final int LAYOUT_DIALOGACCTIP = 30;

  private static final int LAYOUT_DIALOGAPPUPDATE = 31;

  private static final int LAYOUT_DIALOGBEINVITEREWARDLAYOUT = 32;

  private static final int LAYOUT_DIALOGBINDIPHONE = 33;

  private static final int LAYOUT_DIALOGBOTTOMACCNODE = 34;

  private static final int LAYOUT_DIALOGBOTTOMGAMEUPDATE = 35;

  private static final int LAYOUT_DIALOGBOTTOMINTELLIGENTMODESELECT = 36;

  private static final int LAYOUT_DIALOGCDK = 37;

  private static final int LAYOUT_DIALOGCOMMONPOPUP = 38;

  private static final int LAYOUT_DIALOGFEEDBACKHIGHOPINION = 39;

  private static final int LAYOUT_DIALOGFEEDBACKINPUT = 40;

  private static final int LAYOUT_DIALOGFREETIMEOUT = 41;

  private static final int LAYOUT_DIALOGGOHOMECHANNEL = 42;

  private static final int LAYOUT_DIALOGINPUT = 43;

  private static final int LAYOUT_DIALOGINVITEREWARDLAYOUT = 44;

  private static final int LAYOUT_DIALOGLOADING = 45;

  private static final int LAYOUT_DIALOGLOGINPRIVACYAGREEMENT = 46;

  private static final int LAYOUT_DIALOGLOGINWXTYPE = 47;

  private static final int LAYOUT_DIALOGPAYRESULT = 48;

  private static final int LAYOUT_DIALOGPAYSELECT = 49;

  /**
   * Local id 50 is the last one handled by internalGetViewDataBinding0, since (50-1)/50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 50;

  /**
   * Local id 51 is the first one handled by internalGetViewDataBinding1, since (51-1)/50 = 1. The
   * block boundary falls between this constant and LAYOUT_DIALOGPRIVACYPOLICY.
   */
  private static final int LAYOUT_DIALOGROBOTCHECK = 51;

  private static final int LAYOUT_DIALOGSCANLOGIN = 52;

  private static final int LAYOUT_DIALOGSETTINGLANGUAGE = 53;

  private static final int LAYOUT_DIALOGSEXSELECT = 54;

  private static final int LAYOUT_DIALOGSHARETYPESELECTLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTACC = 56;

  private static final int LAYOUT_FRAGMENTACCDOWNLOAD = 57;

  private static final int LAYOUT_FRAGMENTACCHOME = 58;

  private static final int LAYOUT_FRAGMENTGAME = 59;

  private static final int LAYOUT_FRAGMENTGAMEDOWNLOAD = 60;

  private static final int LAYOUT_FRAGMENTGAMEMINE = 61;

  private static final int LAYOUT_FRAGMENTINFO = 62;

  private static final int LAYOUT_FRAGMENTMEMBER = 63;

  private static final int LAYOUT_FRAGMENTMINE = 64;

  private static final int LAYOUT_ITEMACCNODE = 65;

  private static final int LAYOUT_ITEMACCNODETITLE = 66;

  private static final int LAYOUT_ITEMBANNERTEXT = 67;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 68;

  private static final int LAYOUT_ITEMDEBUGACTION = 69;

  private static final int LAYOUT_ITEMDEBUGAPPS = 70;

  private static final int LAYOUT_ITEMDEBUGINFO = 71;

  private static final int LAYOUT_ITEMDOWNLOADMANAGER = 72;

  private static final int LAYOUT_ITEMGAMEALLTRAILING = 73;

  private static final int LAYOUT_ITEMGAMEDELETE = 74;

  private static final int LAYOUT_ITEMGAMEHELP = 75;

  private static final int LAYOUT_ITEMGAMESQUARE = 76;

  private static final int LAYOUT_ITEMGAMEWIDE = 77;

  private static final int LAYOUT_ITEMGOHOMECHANNEL = 78;

  private static final int LAYOUT_ITEMHOTINFO = 79;

  private static final int LAYOUT_ITEMINFORMATIONHOME = 80;

  private static final int LAYOUT_ITEMLISTCOMMON = 81;

  private static final int LAYOUT_ITEMLISTPAY = 82;

  private static final int LAYOUT_ITEMMESSAGELIST = 83;

  private static final int LAYOUT_ITEMORDERLIST = 84;

  private static final int LAYOUT_ITEMQUICKAPP = 85;

  private static final int LAYOUT_ITEMQUICKSIMPLEAPP = 86;

  private static final int LAYOUT_ITEMSEARCH = 87;

  private static final int LAYOUT_ITEMSEARCHHEADERFOOTER = 88;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 89;

  private static final int LAYOUT_ITEMSEARCHHISTORYITEM = 90;

  private static final int LAYOUT_ITEMSHAREDIALOGLAYOUT = 91;

  private static final int LAYOUT_ITEMVIPCOMBO = 92;

  private static final int LAYOUT_ITEMVIPDESC = 93;

  private static final int LAYOUT_LAYOUTVIPTAB = 94;

  private static final int LAYOUT_SKELETONITEMALLGAME = 95;

  private static final int LAYOUT_SKELETONITEMHOTINFO = 96;

  private static final int LAYOUT_SKELETONITEMMINEGAME = 97;

  private static final int LAYOUT_SKELETONITEMORDERLIST = 98;

  private static final int LAYOUT_SKELETONITEMVIPCOMBO = 99;

  /**
   * Local id 100 is the highest and gives (100-1)/50 = 1. A local id of 101 would give (101-1)/50
   * = 2, which no case in getDataBinder handles, so that call would fall through to return null.
   */
  private static final int LAYOUT_TABMAIN = 100;

  /**
   * Maps each R.layout resource id to its local id. The initial capacity of 100 equals the 100
   * entries put in the static block, so the backing arrays do not grow during class
   * initialization. SparseIntArray keeps its keys sorted and finds them by binary search, which
   * takes about seven comparisons among 100 keys, and it stores the int keys and values without
   * the boxing a HashMap would need.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, when the class is initialized. Each put lands in sorted key position, so the
    // order of these lines does not affect lookups. If a layout's line were absent, the lookup for
    // its resource id would return 0, and getDataBinder would return null for that layout even
    // though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_mail, LAYOUT_ACTIVITYBINDPHONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_read, LAYOUT_ACTIVITYCANCELREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_apk_info, LAYOUT_ACTIVITYDEBUGAPKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manager, LAYOUT_ACTIVITYDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_desc, LAYOUT_ACTIVITYGAMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_emaill, LAYOUT_ACTIVITYLOGINEMAILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_start, LAYOUT_ACTIVITYQUICKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_activity, LAYOUT_ACTIVITYSCANQRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code_v2, LAYOUT_ACTIVITYVERIFICATIONCODEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // confirm_dialog is the one layout here whose name does not start with activity_, dialog_,
    // fragment_, item_, layout_, skeleton_ or tab_. The mapping works purely on ids and tags, so
    // the name pattern has no effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acc_feedback, LAYOUT_DIALOGACCFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acc_queue, LAYOUT_DIALOGACCQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acc_tip, LAYOUT_DIALOGACCTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_be_invite_reward_layout, LAYOUT_DIALOGBEINVITEREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_iphone, LAYOUT_DIALOGBINDIPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_acc_node, LAYOUT_DIALOGBOTTOMACCNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_game_update, LAYOUT_DIALOGBOTTOMGAMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_intelligent_mode_select, LAYOUT_DIALOGBOTTOMINTELLIGENTMODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdk, LAYOUT_DIALOGCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_popup, LAYOUT_DIALOGCOMMONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_high_opinion, LAYOUT_DIALOGFEEDBACKHIGHOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_input, LAYOUT_DIALOGFEEDBACKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_time_out, LAYOUT_DIALOGFREETIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_home_channel, LAYOUT_DIALOGGOHOMECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_reward_layout, LAYOUT_DIALOGINVITEREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_privacy_agreement, LAYOUT_DIALOGLOGINPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_wx_type, LAYOUT_DIALOGLOGINWXTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_result, LAYOUT_DIALOGPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_select, LAYOUT_DIALOGPAYSELECT);
    // dialog_privacy_policy (50) and dialog_robot_check (51) sit on opposite sides of the block
    // boundary. Their binding classes are therefore built in different switch methods, even though
    // the two lines are adjacent here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_check, LAYOUT_DIALOGROBOTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_login, LAYOUT_DIALOGSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_language, LAYOUT_DIALOGSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_type_select_layout, LAYOUT_DIALOGSHARETYPESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acc, LAYOUT_FRAGMENTACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acc_download, LAYOUT_FRAGMENTACCDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acc_home, LAYOUT_FRAGMENTACCHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_download, LAYOUT_FRAGMENTGAMEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_mine, LAYOUT_FRAGMENTGAMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acc_node, LAYOUT_ITEMACCNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acc_node_title, LAYOUT_ITEMACCNODETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_text, LAYOUT_ITEMBANNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_action, LAYOUT_ITEMDEBUGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_apps, LAYOUT_ITEMDEBUGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_info, LAYOUT_ITEMDEBUGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_manager, LAYOUT_ITEMDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_all_trailing, LAYOUT_ITEMGAMEALLTRAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_delete, LAYOUT_ITEMGAMEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_help, LAYOUT_ITEMGAMEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_square, LAYOUT_ITEMGAMESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_wide, LAYOUT_ITEMGAMEWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gohome_channel, LAYOUT_ITEMGOHOMECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_info, LAYOUT_ITEMHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_home, LAYOUT_ITEMINFORMATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_common, LAYOUT_ITEMLISTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_pay, LAYOUT_ITEMLISTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_app, LAYOUT_ITEMQUICKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_simple_app, LAYOUT_ITEMQUICKSIMPLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header_footer, LAYOUT_ITEMSEARCHHEADERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_dialog_layout, LAYOUT_ITEMSHAREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo, LAYOUT_ITEMVIPCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_desc, LAYOUT_ITEMVIPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_tab, LAYOUT_LAYOUTVIPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_all_game, LAYOUT_SKELETONITEMALLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_hot_info, LAYOUT_SKELETONITEMHOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_mine_game, LAYOUT_SKELETONITEMMINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_order_list, LAYOUT_SKELETONITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_item_vip_combo, LAYOUT_SKELETONITEMVIPCOMBO);
    // tab_main pairs with LAYOUT_TABMAIN = 100, which brings the array to exactly its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_main, LAYOUT_TABMAIN);
  }

  /**
   * Builds bindings for local ids 1 through 50. getDataBinder has already checked that tag is
   * non-null before calling this method. Each case compares the tag with the one string its layout
   * is expected to carry and constructs that layout's BindingImpl on a match. Any other tag throws
   * IllegalArgumentException naming the layout and the tag actually found, and an id with no case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are compile-time LAYOUT_ constants, so the Java compiler rejects a duplicate
    // value. It does not catch a constant placed in the wrong method: a case for an id above 50
    // here would never run, because getDataBinder sends only ids 1 to 50 to this method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast. A String with another value, or a non-String object, makes equals return false and
        // leads to the throw below. The expected form is "layout/", then the layout file name,
        // then "_0", and InnerLayoutIdLookup maps this same string back to the layout's resource
        // id.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding receives the DataBindingComponent exactly as passed in, together with the
          // tagged root view it wraps.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throws rather than returning null, so a mismatch between the layout id and the view's
        // tag surfaces at binding time instead of silently producing no binding. String
        // concatenation converts the tag with its toString, so the message shows what the view
        // really carried.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONEMAIL: {
        // activity_bind_phone_mail has local id 2, and (2-1)/50 = 0 routes it here. Its tag must
        // equal the key stored for R.layout.activity_bind_phone_mail in InnerLayoutIdLookup.
        // Changing one of the two strings without the other makes getDataBinder throw or makes
        // getLayoutId return 0 for this layout.
        if ("layout/activity_bind_phone_mail_0".equals(tag)) {
          return new ActivityBindPhoneMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELREAD: {
        if ("layout/activity_cancel_read_0".equals(tag)) {
          return new ActivityCancelReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYCODE: {
        if ("layout/activity_country_code_0".equals(tag)) {
          return new ActivityCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGAPKINFO: {
        if ("layout/activity_debug_apk_info_0".equals(tag)) {
          return new ActivityDebugApkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_apk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADMANAGER: {
        if ("layout/activity_download_manager_0".equals(tag)) {
          return new ActivityDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDESC: {
        if ("layout/activity_game_desc_0".equals(tag)) {
          return new ActivityGameDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINEMAILL: {
        // The tag spells emaill with two l's, matching the layout name, the class
        // ActivityLoginEmaillBindingImpl and the InnerLayoutIdLookup key. Changing the spelling in
        // only one of these places makes this check fail and throw.
        if ("layout/activity_login_emaill_0".equals(tag)) {
          return new ActivityLoginEmaillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_emaill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPHONE: {
        if ("layout/activity_login_phone_0".equals(tag)) {
          return new ActivityLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // activity_main has local id 13 and is built here, in block (13-1)/50 = 0. The comparison
        // is exact and case-sensitive, so a tag such as "layout/Activity_main_0" throws.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKSTART: {
        if ("layout/activity_quick_start_0".equals(tag)) {
          return new ActivityQuickStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQRACTIVITY: {
        if ("layout/activity_scan_qr_activity_0".equals(tag)) {
          return new ActivityScanQrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODEV2: {
        // For activity_verification_code_v2, the _v2 is part of the layout name and the block-wide
        // _0 suffix follows it. This tag is therefore a different string from the
        // activity_verification_code tag two cases above, and each layout accepts only its own.
        if ("layout/activity_verification_code_v2_0".equals(tag)) {
          return new ActivityVerificationCodeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMDIALOG: {
        // confirm_dialog, local id 27, is the first case after the activity_ layouts. Its tag
        // follows the same "layout/<name>_0" form even though its name ends in _dialog rather than
        // starting with dialog_.
        if ("layout/confirm_dialog_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCFEEDBACK: {
        if ("layout/dialog_acc_feedback_0".equals(tag)) {
          return new DialogAccFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acc_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCQUEUE: {
        if ("layout/dialog_acc_queue_0".equals(tag)) {
          return new DialogAccQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acc_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCTIP: {
        if ("layout/dialog_acc_tip_0".equals(tag)) {
          return new DialogAccTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acc_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBEINVITEREWARDLAYOUT: {
        if ("layout/dialog_be_invite_reward_layout_0".equals(tag)) {
          return new DialogBeInviteRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_be_invite_reward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDIPHONE: {
        if ("layout/dialog_bind_iphone_0".equals(tag)) {
          return new DialogBindIphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_iphone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMACCNODE: {
        if ("layout/dialog_bottom_acc_node_0".equals(tag)) {
          return new DialogBottomAccNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_acc_node is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMGAMEUPDATE: {
        if ("layout/dialog_bottom_game_update_0".equals(tag)) {
          return new DialogBottomGameUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_game_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMINTELLIGENTMODESELECT: {
        // dialog_bottom_intelligent_mode_select (local id 36) has the longest tag in this method.
        // Length plays no part in the check, since String.equals compares the full contents.
        if ("layout/dialog_bottom_intelligent_mode_select_0".equals(tag)) {
          return new DialogBottomIntelligentModeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_intelligent_mode_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCDK: {
        if ("layout/dialog_cdk_0".equals(tag)) {
          return new DialogCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONPOPUP: {
        if ("layout/dialog_common_popup_0".equals(tag)) {
          return new DialogCommonPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKHIGHOPINION: {
        if ("layout/dialog_feedback_high_opinion_0".equals(tag)) {
          return new DialogFeedbackHighOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_high_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKINPUT: {
        if ("layout/dialog_feedback_input_0".equals(tag)) {
          return new DialogFeedbackInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREETIMEOUT: {
        if ("layout/dialog_free_time_out_0".equals(tag)) {
          return new DialogFreeTimeOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_time_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOHOMECHANNEL: {
        if ("layout/dialog_go_home_channel_0".equals(tag)) {
          return new DialogGoHomeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_home_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEREWARDLAYOUT: {
        if ("layout/dialog_invite_reward_layout_0".equals(tag)) {
          return new DialogInviteRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_reward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        // dialog_loading, local id 45, follows the same pattern as every case in both switch
        // methods: a matching tag returns a new binding and anything else throws. So for a known
        // layout with a non-null tag, these methods never return null.
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINPRIVACYAGREEMENT: {
        if ("layout/dialog_login_privacy_agreement_0".equals(tag)) {
          return new DialogLoginPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINWXTYPE: {
        if ("layout/dialog_login_wx_type_0".equals(tag)) {
          return new DialogLoginWxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_wx_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYRESULT: {
        if ("layout/dialog_pay_result_0".equals(tag)) {
          return new DialogPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYSELECT: {
        if ("layout/dialog_pay_select_0".equals(tag)) {
          return new DialogPaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPOLICY: {
        // dialog_privacy_policy, local id 50, is the last case of this method, because 50 is the
        // largest id that (id-1)/50 maps to block 0.
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
    }
    // Reached only if a caller passes an id that has no case here. The method is private and is
    // called only with ids 1 to 50 from getDataBinder.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100 under the same per-case rule as
   * internalGetViewDataBinding0. An exact tag match constructs the binding, any other tag throws,
   * and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This method only ever receives ids for which (id-1)/50 = 1. A case for an id of 50 or below
    // placed here would never run.
    switch(localizedLayoutId) {
      // dialog_robot_check, local id 51, opens this block because (51-1)/50 = 1.
      case  LAYOUT_DIALOGROBOTCHECK: {
        if ("layout/dialog_robot_check_0".equals(tag)) {
          return new DialogRobotCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_check is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANLOGIN: {
        if ("layout/dialog_scan_login_0".equals(tag)) {
          return new DialogScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGLANGUAGE: {
        if ("layout/dialog_setting_language_0".equals(tag)) {
          return new DialogSettingLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXSELECT: {
        if ("layout/dialog_sex_select_0".equals(tag)) {
          return new DialogSexSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARETYPESELECTLAYOUT: {
        if ("layout/dialog_share_type_select_layout_0".equals(tag)) {
          return new DialogShareTypeSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_type_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACC: {
        // fragment_acc has local id 56, and 55/50 = 1 sends it here. fragment_ layouts use the
        // same tag form as activity and dialog layouts, so the check does not depend on what kind
        // of screen inflates the view.
        if ("layout/fragment_acc_0".equals(tag)) {
          return new FragmentAccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCDOWNLOAD: {
        if ("layout/fragment_acc_download_0".equals(tag)) {
          return new FragmentAccDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCHOME: {
        if ("layout/fragment_acc_home_0".equals(tag)) {
          return new FragmentAccHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acc_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEDOWNLOAD: {
        if ("layout/fragment_game_download_0".equals(tag)) {
          return new FragmentGameDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEMINE: {
        if ("layout/fragment_game_mine_0".equals(tag)) {
          return new FragmentGameMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCNODE: {
        // item_acc_node and item_acc_node_title are separate layouts with separate tags. The match
        // is on the whole string, so "layout/item_acc_node_title_0" does not satisfy this case,
        // and a view carrying it here throws.
        if ("layout/item_acc_node_0".equals(tag)) {
          return new ItemAccNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acc_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCNODETITLE: {
        if ("layout/item_acc_node_title_0".equals(tag)) {
          return new ItemAccNodeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acc_node_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERTEXT: {
        if ("layout/item_banner_text_0".equals(tag)) {
          return new ItemBannerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBUGACTION: {
        if ("layout/item_debug_action_0".equals(tag)) {
          return new ItemDebugActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debug_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBUGAPPS: {
        if ("layout/item_debug_apps_0".equals(tag)) {
          return new ItemDebugAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debug_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBUGINFO: {
        if ("layout/item_debug_info_0".equals(tag)) {
          return new ItemDebugInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debug_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADMANAGER: {
        if ("layout/item_download_manager_0".equals(tag)) {
          return new ItemDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEALLTRAILING: {
        if ("layout/item_game_all_trailing_0".equals(tag)) {
          return new ItemGameAllTrailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_all_trailing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDELETE: {
        if ("layout/item_game_delete_0".equals(tag)) {
          return new ItemGameDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEHELP: {
        if ("layout/item_game_help_0".equals(tag)) {
          return new ItemGameHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESQUARE: {
        if ("layout/item_game_square_0".equals(tag)) {
          return new ItemGameSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEWIDE: {
        if ("layout/item_game_wide_0".equals(tag)) {
          return new ItemGameWideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_wide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOHOMECHANNEL: {
        if ("layout/item_gohome_channel_0".equals(tag)) {
          return new ItemGohomeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gohome_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTINFO: {
        if ("layout/item_hot_info_0".equals(tag)) {
          return new ItemHotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATIONHOME: {
        if ("layout/item_information_home_0".equals(tag)) {
          return new ItemInformationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCOMMON: {
        if ("layout/item_list_common_0".equals(tag)) {
          return new ItemListCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPAY: {
        if ("layout/item_list_pay_0".equals(tag)) {
          return new ItemListPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELIST: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKAPP: {
        if ("layout/item_quick_app_0".equals(tag)) {
          return new ItemQuickAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKSIMPLEAPP: {
        if ("layout/item_quick_simple_app_0".equals(tag)) {
          return new ItemQuickSimpleAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_simple_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADERFOOTER: {
        if ("layout/item_search_header_footer_0".equals(tag)) {
          return new ItemSearchHeaderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORYITEM: {
        if ("layout/item_search_history_item_0".equals(tag)) {
          return new ItemSearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDIALOGLAYOUT: {
        if ("layout/item_share_dialog_layout_0".equals(tag)) {
          return new ItemShareDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMBO: {
        if ("layout/item_vip_combo_0".equals(tag)) {
          return new ItemVipComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPDESC: {
        if ("layout/item_vip_desc_0".equals(tag)) {
          return new ItemVipDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPTAB: {
        if ("layout/layout_vip_tab_0".equals(tag)) {
          return new LayoutVipTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMALLGAME: {
        // The skeleton_ layouts, local ids 95 to 99, each have their own binding class and tag.
        // They are separate layouts from the item_ layouts with similar names, not alternate forms
        // of them.
        if ("layout/skeleton_item_all_game_0".equals(tag)) {
          return new SkeletonItemAllGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_all_game is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMHOTINFO: {
        if ("layout/skeleton_item_hot_info_0".equals(tag)) {
          return new SkeletonItemHotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_hot_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMMINEGAME: {
        if ("layout/skeleton_item_mine_game_0".equals(tag)) {
          return new SkeletonItemMineGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_mine_game is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMORDERLIST: {
        if ("layout/skeleton_item_order_list_0".equals(tag)) {
          return new SkeletonItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SKELETONITEMVIPCOMBO: {
        if ("layout/skeleton_item_vip_combo_0".equals(tag)) {
          return new SkeletonItemVipComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_vip_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMAIN: {
        // tab_main, local id 100, is the last case, and (100-1)/50 = 1 still falls in this block.
        if ("layout/tab_main_0".equals(tag)) {
          return new TabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_main is invalid. Received: " + tag);
      }
    }
    // Returned only for an id with no case here. Ids 51 to 100 each have a case, so
    // getDataBinder's calls do not reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a resource id that is not among the 100
    // keys put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means the layout belongs to this mapper. An unknown id skips the
    // tag read entirely and falls through to the final return null, so views of unlisted layouts
    // are never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only after the id has matched. The switch cases need it
      // to confirm that the view came from this layout's tagged form.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws a plain RuntimeException here, before
        // either switch method runs. This is why those methods can assume tag is non-null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is the block number. Local id 1 gives 0/50 = 0, local id 50 gives 49/50 = 0,
      // local id 51 gives 50/50 = 1, and local id 100 gives 99/50 = 1. Because local ids stop at
      // 100, only these two cases can be reached, and any other index leaves the switch and
      // returns null.
      switch(methodIndex) {
        case 0: {
          // Returns the switch method's result directly, including its null for an id without a
          // case, so the other method is not tried.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers local ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers both an unmapped layout id and a block index with no case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array, and it throws if the layout is known but the first view has no tag. On every
   * other path it also returns null, since no branch here constructs a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view has a tag. For every one
    // of the 100 listed layouts this overload therefore either throws or returns null.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, using the HashMap in
   * InnerLayoutIdLookup. For example, "layout/tab_main_0" returns R.layout.tab_main, while
   * "layout/tab_main" without the _0 suffix, or any unlisted string, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a call with no tag does not trigger
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first runs the nested class's static initializer. The map is
    // therefore filled on the first call with a non-null tag, not when the outer class loads.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly as an int would throw
    // NullPointerException for an unknown tag. Returning 0 uses the same "not found" value as the
    // SparseIntArray lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-variable id to its name through InnerBrLookup. Ids 0 to 4 give "_all",
   * "loginUtils", "searchVisibility", "type" and "updateProgress". SparseArray.get returns null
   * for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list always holds exactly one entry, the base
   * adapters mapper from the androidx data binding library, so layouts and variables known there
   * are resolved by that mapper rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, since this class caches none.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id names in a nested class so the SparseArray is built only when
   * convertBrIdToString first reads it. This relies on the JVM rule that a class is initialized on
   * the first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids put below, 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", which the data binding library's BR._all uses to signal that every
      // property changed. Ids 1 to 4 follow it in alphabetical order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "loginUtils");
      sKeys.put(2, "searchVisibility");
      sKeys.put(3, "type");
      sKeys.put(4, "updateProgress");
    }
  }

  /**
   * Reverse of the resource-id table, mapping a tag string to its R.layout id, and read only by
   * getLayoutId. As with InnerBrLookup, the map is filled the first time getLayoutId looks up a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 100 up to a table of 128, with a resize threshold
     * of 96 at the default load factor of 0.75. So the 97th of the 100 puts below doubles the
     * table to 256, once, during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Every key is "layout/" plus the layout file name plus "_0", the exact string the matching
      // switch case compares against. Keys and cases must change together, or getLayoutId and
      // getDataBinder will disagree about which tag a layout carries.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bind_phone_mail_0", R.layout.activity_bind_phone_mail);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_read_0", R.layout.activity_cancel_read);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_debug_apk_info_0", R.layout.activity_debug_apk_info);
      sKeys.put("layout/activity_download_manager_0", R.layout.activity_download_manager);
      sKeys.put("layout/activity_game_desc_0", R.layout.activity_game_desc);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // This key keeps the emaill spelling of the layout name, identical to the tag literal
      // checked for LAYOUT_ACTIVITYLOGINEMAILL.
      sKeys.put("layout/activity_login_emaill_0", R.layout.activity_login_emaill);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_quick_start_0", R.layout.activity_quick_start);
      sKeys.put("layout/activity_scan_qr_activity_0", R.layout.activity_scan_qr_activity);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_verification_code_v2_0", R.layout.activity_verification_code_v2);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
      sKeys.put("layout/dialog_acc_feedback_0", R.layout.dialog_acc_feedback);
      sKeys.put("layout/dialog_acc_queue_0", R.layout.dialog_acc_queue);
      sKeys.put("layout/dialog_acc_tip_0", R.layout.dialog_acc_tip);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_be_invite_reward_layout_0", R.layout.dialog_be_invite_reward_layout);
      sKeys.put("layout/dialog_bind_iphone_0", R.layout.dialog_bind_iphone);
      sKeys.put("layout/dialog_bottom_acc_node_0", R.layout.dialog_bottom_acc_node);
      sKeys.put("layout/dialog_bottom_game_update_0", R.layout.dialog_bottom_game_update);
      sKeys.put("layout/dialog_bottom_intelligent_mode_select_0", R.layout.dialog_bottom_intelligent_mode_select);
      sKeys.put("layout/dialog_cdk_0", R.layout.dialog_cdk);
      sKeys.put("layout/dialog_common_popup_0", R.layout.dialog_common_popup);
      sKeys.put("layout/dialog_feedback_high_opinion_0", R.layout.dialog_feedback_high_opinion);
      sKeys.put("layout/dialog_feedback_input_0", R.layout.dialog_feedback_input);
      sKeys.put("layout/dialog_free_time_out_0", R.layout.dialog_free_time_out);
      sKeys.put("layout/dialog_go_home_channel_0", R.layout.dialog_go_home_channel);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_invite_reward_layout_0", R.layout.dialog_invite_reward_layout);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_login_privacy_agreement_0", R.layout.dialog_login_privacy_agreement);
      sKeys.put("layout/dialog_login_wx_type_0", R.layout.dialog_login_wx_type);
      sKeys.put("layout/dialog_pay_result_0", R.layout.dialog_pay_result);
      sKeys.put("layout/dialog_pay_select_0", R.layout.dialog_pay_select);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_robot_check_0", R.layout.dialog_robot_check);
      sKeys.put("layout/dialog_scan_login_0", R.layout.dialog_scan_login);
      sKeys.put("layout/dialog_setting_language_0", R.layout.dialog_setting_language);
      sKeys.put("layout/dialog_sex_select_0", R.layout.dialog_sex_select);
      sKeys.put("layout/dialog_share_type_select_layout_0", R.layout.dialog_share_type_select_layout);
      sKeys.put("layout/fragment_acc_0", R.layout.fragment_acc);
      sKeys.put("layout/fragment_acc_download_0", R.layout.fragment_acc_download);
      sKeys.put("layout/fragment_acc_home_0", R.layout.fragment_acc_home);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_game_download_0", R.layout.fragment_game_download);
      sKeys.put("layout/fragment_game_mine_0", R.layout.fragment_game_mine);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_acc_node_0", R.layout.item_acc_node);
      sKeys.put("layout/item_acc_node_title_0", R.layout.item_acc_node_title);
      sKeys.put("layout/item_banner_text_0", R.layout.item_banner_text);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_debug_action_0", R.layout.item_debug_action);
      sKeys.put("layout/item_debug_apps_0", R.layout.item_debug_apps);
      sKeys.put("layout/item_debug_info_0", R.layout.item_debug_info);
      sKeys.put("layout/item_download_manager_0", R.layout.item_download_manager);
      sKeys.put("layout/item_game_all_trailing_0", R.layout.item_game_all_trailing);
      sKeys.put("layout/item_game_delete_0", R.layout.item_game_delete);
      sKeys.put("layout/item_game_help_0", R.layout.item_game_help);
      sKeys.put("layout/item_game_square_0", R.layout.item_game_square);
      sKeys.put("layout/item_game_wide_0", R.layout.item_game_wide);
      sKeys.put("layout/item_gohome_channel_0", R.layout.item_gohome_channel);
      sKeys.put("layout/item_hot_info_0", R.layout.item_hot_info);
      sKeys.put("layout/item_information_home_0", R.layout.item_information_home);
      sKeys.put("layout/item_list_common_0", R.layout.item_list_common);
      sKeys.put("layout/item_list_pay_0", R.layout.item_list_pay);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_quick_app_0", R.layout.item_quick_app);
      sKeys.put("layout/item_quick_simple_app_0", R.layout.item_quick_simple_app);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_header_footer_0", R.layout.item_search_header_footer);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_history_item_0", R.layout.item_search_history_item);
      sKeys.put("layout/item_share_dialog_layout_0", R.layout.item_share_dialog_layout);
      sKeys.put("layout/item_vip_combo_0", R.layout.item_vip_combo);
      sKeys.put("layout/item_vip_desc_0", R.layout.item_vip_desc);
      sKeys.put("layout/layout_vip_tab_0", R.layout.layout_vip_tab);
      sKeys.put("layout/skeleton_item_all_game_0", R.layout.skeleton_item_all_game);
      sKeys.put("layout/skeleton_item_hot_info_0", R.layout.skeleton_item_hot_info);
      sKeys.put("layout/skeleton_item_mine_game_0", R.layout.skeleton_item_mine_game);
      sKeys.put("layout/skeleton_item_order_list_0", R.layout.skeleton_item_order_list);
      sKeys.put("layout/skeleton_item_vip_combo_0", R.layout.skeleton_item_vip_combo);
      // The final key, tab_main, pairs with local id 100 in the resource-id table. Both tables
      // list the same 100 layouts, so a new layout needs a line in each, plus a constant and a
      // switch case.
      sKeys.put("layout/tab_main_0", R.layout.tab_main);
    }
  }
}
