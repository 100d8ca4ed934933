/*
 * Maps Android layout resources to data binding classes for the androidx data binding runtime. A
 * layout resource id first goes through resourceIndexByLayoutId to a dense index from 1 to 139.
 * getDataBinder() then splits that index into blocks of fifty and hands it to one of three switch
 * methods, which check the view's tag against the expected "layout/<name>_0" string before
 * constructing the matching binding with the given component and view. getLayoutId() runs the
 * other way, from a tag string to a layout resource id, through a lazily built map. The constants,
 * the sparse array, the switch cases and the tag map must all list the same 139 layouts.
 */
package com.dorsarix.vote.mv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.binding.ImageButtonBindingImpl;
import com.dorsarix.vote.mv.binding.AlarmItemBinding;
import com.dorsarix.vote.mv.binding.ContractBinding3;
import com.dorsarix.vote.mv.binding.ParkBindingImpl;
import com.dorsarix.vote.mv.binding.VoteUserDialogBindingImpl;
import com.dorsarix.vote.mv.binding.ContactBindingImpl;
import com.dorsarix.vote.mv.binding.ProcessProfileBinding;
import com.dorsarix.vote.mv.binding.GovMainBinding2;
import com.dorsarix.vote.mv.binding.ReservationListBinding;
import com.dorsarix.vote.mv.binding.VoteDetailBinding2;
import com.dorsarix.vote.mv.binding.NameItemBinding;
import com.dorsarix.vote.mv.binding.SurveyExampleBinding;
import com.dorsarix.vote.mv.binding.ImageItemBinding;
import com.dorsarix.vote.mv.binding.ItemReservationBinding;
import com.dorsarix.vote.mv.binding.FragmentUserListBinding;
import com.dorsarix.vote.mv.binding.FragmentContractMainBinding;
import com.dorsarix.vote.mv.binding.FragmentSignBinding;
import com.dorsarix.vote.mv.binding.FragmentAccountBinding;
import com.dorsarix.vote.mv.binding.FragmentWebBinding;
import com.dorsarix.vote.mv.binding.VoteMainBinding;
import com.dorsarix.vote.mv.binding.BoardItemBinding;
import com.dorsarix.vote.mv.binding.ExampleListBinding;
import com.dorsarix.vote.mv.binding.VoteItemBinding;
import com.dorsarix.vote.mv.binding.SplashContentBinding;
import com.dorsarix.vote.mv.binding.VoteBottomBarBinding;
import com.dorsarix.vote.mv.binding.TabMainBinding;
import com.dorsarix.vote.mv.binding.WebFragmentBinding;
import com.dorsarix.vote.mv.binding.NoticeListBinding2;
import com.dorsarix.vote.mv.binding.SplashBinding2;
import com.dorsarix.vote.mv.binding.VoteDetailBinding3;
import com.dorsarix.vote.mv.binding.CandidateItemBinding;
import com.dorsarix.vote.mv.binding.SubjectAnswerBinding;
import com.dorsarix.vote.mv.binding.VoteDetailBinding4;
import com.dorsarix.vote.mv.binding.SurveyBinding;
import com.dorsarix.vote.mv.binding.AlarmDetailBinding;
import com.dorsarix.vote.mv.binding.SurveyFragmentBinding;
import com.dorsarix.vote.mv.binding.OfficeHistoryBinding2;
import com.dorsarix.vote.mv.binding.NoticeDetailBinding;
import com.dorsarix.vote.mv.binding.SurveyDetailBinding3;
import com.dorsarix.vote.mv.binding.ApprovalUserItemBinding;
import com.dorsarix.vote.mv.binding.VoteCandidateItemBinding;
import com.dorsarix.vote.mv.binding.GovDocumentItemBinding;
import com.dorsarix.vote.mv.binding.CandidateItemBinding2;
import com.dorsarix.vote.mv.binding.BroadcastItemBinding;
import com.dorsarix.vote.mv.binding.VisitCarItemBinding;
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding2;
import com.dorsarix.vote.mv.binding.VisitCarMainBinding;
import com.dorsarix.vote.mv.binding.ContactListBindingImpl;
import com.dorsarix.vote.mv.binding.VisitCarButtonBindingImpl;
import com.dorsarix.vote.mv.binding.SurveyDetailBindingImpl;
import com.dorsarix.vote.mv.binding.ApprovalItemBindingImpl;
import com.dorsarix.vote.mv.binding.CandidateItemBindingImpl;
import com.dorsarix.vote.mv.binding.BroadcastItemBindingImpl;
import com.dorsarix.vote.mv.binding.ResidentItemBindingImpl;
import com.dorsarix.vote.mv.binding.AccountBindingImpl;
import com.dorsarix.vote.mv.binding.ContactBindingImpl2;
import com.dorsarix.vote.mv.binding.VoteDetailBindingImpl;
import com.dorsarix.vote.mv.binding.ApprovalDetailBindingImpl;
import com.dorsarix.vote.mv.binding.VoteMainBindingImpl;
import com.dorsarix.vote.mv.binding.FragmentContractDetailBinding;
import com.dorsarix.vote.mv.binding.ParkInquiryBinding2;
import com.dorsarix.vote.mv.binding.SurveyMainBinding3;
import com.dorsarix.vote.mv.binding.ServiceItemBinding;
import com.dorsarix.vote.mv.binding.VisitCarItemBinding2;
import com.dorsarix.vote.mv.binding.GovDocumentItemBinding2;
import com.dorsarix.vote.mv.binding.VoteExErpItemBinding;
import com.dorsarix.vote.mv.binding.ContractBinding5;
import com.dorsarix.vote.mv.binding.VoteBinding2;
import com.dorsarix.vote.mv.binding.ApprovalMainBinding2;
import com.dorsarix.vote.mv.binding.OfficeDetailBinding2;
import com.dorsarix.vote.mv.binding.ContractMainBinding2;
import com.dorsarix.vote.mv.binding.ParkInquiryBinding4;
import com.dorsarix.vote.mv.binding.VisitCarItemBinding3;
import com.dorsarix.vote.mv.binding.BoardItemBinding2;
import com.dorsarix.vote.mv.binding.CommentItemBinding2;
import com.dorsarix.vote.mv.binding.BoardHeaderBinding;
import com.dorsarix.vote.mv.binding.EmptyLayoutBinding;
import com.dorsarix.vote.mv.binding.GovItemBinding;
import com.dorsarix.vote.mv.binding.ConstraintItemBinding;
import com.dorsarix.vote.mv.binding.ApprovalMainBinding4;
import com.dorsarix.vote.mv.binding.OfficeListBinding3;
import com.dorsarix.vote.mv.binding.ContractMainBinding4;
import com.dorsarix.vote.mv.binding.ParkMainBindingImpl;
import com.dorsarix.vote.mv.binding.VisitCarMainBinding4;
import com.dorsarix.vote.mv.binding.FileItemBinding;
import com.dorsarix.vote.mv.binding.CommentItemBinding4;
import com.dorsarix.vote.mv.binding.NoticeItemBinding2;
import com.dorsarix.vote.mv.binding.OfficeListItemButtonBinding;
import com.dorsarix.vote.mv.binding.ImageConstraintBinding;
import com.dorsarix.vote.mv.binding.OfficeListTextButtonBinding;
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding5;
import com.dorsarix.vote.mv.binding.OfficeListBinding5;
import com.dorsarix.vote.mv.binding.AlarmMainBinding3;
import com.dorsarix.vote.mv.binding.AccountFormBinding;
import com.dorsarix.vote.mv.binding.VoteDetailBinding6;
import com.dorsarix.vote.mv.binding.EmptyStateBinding;
import com.dorsarix.vote.mv.binding.FileImageBinding;
import com.dorsarix.vote.mv.binding.ResidentCarCountBinding;
import com.dorsarix.vote.mv.binding.SingleViewBinding;
import com.dorsarix.vote.mv.binding.AccountConstraintBinding;
import com.dorsarix.vote.mv.binding.OfficeDetailConfirmBinding;
import com.dorsarix.vote.mv.binding.FragmentBaseTabMainApprovalBinding;
import com.dorsarix.vote.mv.binding.ProcessBinding2;
import com.dorsarix.vote.mv.binding.GovDetailBinding2;
import com.dorsarix.vote.mv.binding.AccountEditBinding2;
import com.dorsarix.vote.mv.binding.BottomSheetBinding;
import com.dorsarix.vote.mv.binding.BoardDetailBinding;
import com.dorsarix.vote.mv.binding.ContactItemBinding;
import com.dorsarix.vote.mv.binding.ReservationItemBinding;
import com.dorsarix.vote.mv.binding.MainBinding2;
import com.dorsarix.vote.mv.binding.UserListBinding3;
import com.dorsarix.vote.mv.binding.ServiceTabBinding;
import com.dorsarix.vote.mv.binding.BroadcastBinding3;
import com.dorsarix.vote.mv.binding.GovMainTabsBinding;
import com.dorsarix.vote.mv.binding.AccountEditBinding3;
import com.dorsarix.vote.mv.binding.FragmentVoteChkBinding;
import com.dorsarix.vote.mv.binding.ItemBoardDetailReplyBandBinding;
import com.dorsarix.vote.mv.binding.ItemContractListBinding;
import com.dorsarix.vote.mv.binding.ItemReservationListBinding;
import com.dorsarix.vote.mv.binding.NoticeBinding2;
import com.dorsarix.vote.mv.binding.VisitCarBinding2;
import com.dorsarix.vote.mv.binding.BroadcastTabBinding;
import com.dorsarix.vote.mv.binding.BroadcastMainBinding;
import com.dorsarix.vote.mv.binding.MainBinding3;
import com.dorsarix.vote.mv.binding.ReservationDetailBinding2;
import com.dorsarix.vote.mv.binding.VoteDetailMainBinding;
import com.dorsarix.vote.mv.binding.BoardItemBinding3;
import com.dorsarix.vote.mv.binding.ResidentItemBinding;
import com.dorsarix.vote.mv.binding.SurveyItemBinding;
import com.dorsarix.vote.mv.binding.OfficeItemBindingImpl;
import com.dorsarix.vote.mv.binding.VoteUserListBindingImpl;
import com.dorsarix.vote.mv.binding.OfficeHistoryBindingImpl;
import com.dorsarix.vote.mv.binding.AccountEditBindingImpl;
import com.dorsarix.vote.mv.binding.ImageExpandBindingImpl;
import com.dorsarix.vote.mv.binding.ReservationDetailBinding4;
import com.dorsarix.vote.mv.binding.DongVoteDetailBinding;
import com.dorsarix.vote.mv.binding.WriteItemBinding;
import com.dorsarix.vote.mv.binding.SurveyItemBinding2;
import com.dorsarix.vote.mv.binding.ClickableImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses androidx.databinding.DataBinderMapper, so the data binding runtime can ask it for a
 * binding by layout id or for a layout id by tag. It has no instance fields: every table is static
 * and filled once, so any number of instances give the same answers, and after class
 * initialization the lookups only read the tables. Each layout appears four times, as an int
 * constant, a put into resourceIndexByLayoutId, a case in one group method and a put into
 * InnerLayoutIdLookup.sKeys, so adding or removing a layout means editing all four places.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * These indices must stay unique, run from 1 with no gaps, and stay in the same order as the
   * puts below and the cases in the group methods. The (index - 1) / 50 grouping in getDataBinder() depends on
   * each value landing in the method that holds its case.
   */
  private static final int LAYOUT_ABSIMAGEEXPAND = 1;

  /**
   * Index 2 lands in the first block because (2 - 1) / 50 is 0 in integer division; the same holds
   * for every constant from 1 up to 50, so each of them needs its case in createGroupOneBinding().
   */
  private static final int LAYOUT_ACTIVITYALARMSETTING = 2;

  private static final int LAYOUT_ACTIVITYAPPROVALMAIN = 3;

  private static final int LAYOUT_ACTIVITYBROADCASTMAIN = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 5;

  private static final int LAYOUT_ACTIVITYCONTACTMAIN = 6;

  private static final int LAYOUT_ACTIVITYCONTRACTMAIN = 7;

  private static final int LAYOUT_ACTIVITYGOVDOCLIST = 8;

  private static final int LAYOUT_ACTIVITYIMAGEEXPAND = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNOTICE = 12;

  private static final int LAYOUT_ACTIVITYOFFICEBOARD = 13;

  private static final int LAYOUT_ACTIVITYPARK = 14;

  private static final int LAYOUT_ACTIVITYRESERVATION = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSURVEY = 17;

  private static final int LAYOUT_ACTIVITYVISITCARMAIN = 18;

  private static final int LAYOUT_ACTIVITYVOTEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYVOTEMAIN = 20;

  /**
   * The value is only a position, not a resource id: the real R.layout.activity_web id is tied to
   * 21 by its put into resourceIndexByLayoutId, and the case in createGroupOneBinding() matches on
   * this same number.
   */
  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_COMPLAINSTATUSBTN = 22;

  private static final int LAYOUT_DIALOGCOMPLAINCOMPLETE = 23;

  private static final int LAYOUT_DIALOGNOVOTEUSER = 24;

  private static final int LAYOUT_DIALOGVISITCARREGISTER = 25;

  private static final int LAYOUT_DIALOGVOTECHOICE = 26;

  private static final int LAYOUT_DIALOGVOTECHOICECONFIRM = 27;

  private static final int LAYOUT_DIALOGVOTENONAME = 28;

  private static final int LAYOUT_FONTSIZEPOPUP = 29;

  private static final int LAYOUT_FRAGMENTALARMSETTING = 30;

  private static final int LAYOUT_FRAGMENTAPPROVALCURRENT = 31;

  private static final int LAYOUT_FRAGMENTAPPROVALDETAIL = 32;

  private static final int LAYOUT_FRAGMENTAPPROVALMAININFO = 33;

  private static final int LAYOUT_FRAGMENTAPPROVALMAINLIST = 34;

  private static final int LAYOUT_FRAGMENTAPPROVALOPEN = 35;

  private static final int LAYOUT_FRAGMENTBASETABMAIN = 36;

  private static final int LAYOUT_FRAGMENTBASETABMAINAPPROVAL = 37;

  private static final int LAYOUT_FRAGMENTBASETABMAINBROADCAST = 38;

  private static final int LAYOUT_FRAGMENTBASETABMAINCOMPLAINHISTORY = 39;

  private static final int LAYOUT_FRAGMENTBASETABMAINCONTACT = 40;

  private static final int LAYOUT_FRAGMENTBASETABMAINCONTRACT = 41;

  private static final int LAYOUT_FRAGMENTBASETABMAINRESERVATION = 42;

  private static final int LAYOUT_FRAGMENTBASETABMAINSURVEY = 43;

  private static final int LAYOUT_FRAGMENTBASETABMAINVISITCAR = 44;

  private static final int LAYOUT_FRAGMENTBASETABMAINVOTE = 45;

  private static final int LAYOUT_FRAGMENTBOARDDETAIL = 46;

  private static final int LAYOUT_FRAGMENTBOARDLIST = 47;

  private static final int LAYOUT_FRAGMENTBOARDSEARCH = 48;

  private static final int LAYOUT_FRAGMENTBOARDWRITE = 49;

  /**
   * Last index of the first block: (50 - 1) / 50 = 0, so fragment_broadcast_main_info is handled
   * by createGroupOneBinding(). Inserting a new layout anywhere before this one shifts it to 51,
   * which getDataBinder() would then route to createGroupTwoBinding(), so its case would have to
   * move to that method as well.
   */
  private static final int LAYOUT_FRAGMENTBROADCASTMAININFO = 50;

  /**
   * First index of the second block: (51 - 1) / 50 = 1, so fragment_broadcast_main_list has its
   * case in createGroupTwoBinding() even though it directly follows fragment_broadcast_main_info
   * in this list.
   */
  private static final int LAYOUT_FRAGMENTBROADCASTMAINLIST = 51;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 52;

  private static final int LAYOUT_FRAGMENTCOMMENTWRITE = 53;

  private static final int LAYOUT_FRAGMENTCOMMONSIGN = 54;

  private static final int LAYOUT_FRAGMENTCOMMONWEB = 55;

  private static final int LAYOUT_FRAGMENTCOMPLAINHISTORYLIST = 56;

  private static final int LAYOUT_FRAGMENTCONTACTMAINLIST = 57;

  private static final int LAYOUT_FRAGMENTCONTRACTDETAIL = 58;

  private static final int LAYOUT_FRAGMENTCONTRACTMAININFO = 59;

  private static final int LAYOUT_FRAGMENTCONTRACTMAINLIST = 60;

  private static final int LAYOUT_FRAGMENTDISTURBSETTING = 61;

  private static final int LAYOUT_FRAGMENTGOVDOCDETAIL = 62;

  private static final int LAYOUT_FRAGMENTGOVDOCLIST = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTIMAGEEXPAND = 65;

  private static final int LAYOUT_FRAGMENTITEMGOVDOCLIST = 66;

  private static final int LAYOUT_FRAGMENTLOGIN = 67;

  private static final int LAYOUT_FRAGMENTNOTICE = 68;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 69;

  private static final int LAYOUT_FRAGMENTOUTSIDECARMAININFO = 70;

  private static final int LAYOUT_FRAGMENTPARKCARINQUIRY = 71;

  private static final int LAYOUT_FRAGMENTPARKCARINQUIRYDETAIL = 72;

  private static final int LAYOUT_FRAGMENTPARKMAIN = 73;

  private static final int LAYOUT_FRAGMENTPWINQUIRYAUTH = 74;

  /**
   * Routing for a value in the middle of a block: 75 - 1 = 74 and 74 / 50 = 1, so this index goes
   * to createGroupTwoBinding(), which constructs AccountEditBinding2 when the view's tag is
   * "layout/fragment_pw_inquiry_cert_0".
   */
  private static final int LAYOUT_FRAGMENTPWINQUIRYCERT = 75;

  private static final int LAYOUT_FRAGMENTPWINQUIRYFINISH = 76;

  private static final int LAYOUT_FRAGMENTRESERVATIONBOTTOMSHEET = 77;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAIL = 78;

  private static final int LAYOUT_FRAGMENTRESERVATIONMAINLIST = 79;

  private static final int LAYOUT_FRAGMENTRXWEB = 80;

  private static final int LAYOUT_FRAGMENTSPLASH = 81;

  private static final int LAYOUT_FRAGMENTSURVEYDETAIL = 82;

  private static final int LAYOUT_FRAGMENTSURVEYDETAILLIST = 83;

  private static final int LAYOUT_FRAGMENTSURVEYMAINLIST = 84;

  private static final int LAYOUT_FRAGMENTVISITCARMAININFO = 85;

  private static final int LAYOUT_FRAGMENTVISITCARMAINLIST = 86;

  private static final int LAYOUT_FRAGMENTVOTEADMINBOTTOMSHEET = 87;

  private static final int LAYOUT_FRAGMENTVOTEBOTTOMSHEET = 88;

  private static final int LAYOUT_FRAGMENTVOTECHK = 89;

  private static final int LAYOUT_FRAGMENTVOTEDETAIL = 90;

  private static final int LAYOUT_FRAGMENTVOTEDONG = 91;

  private static final int LAYOUT_FRAGMENTVOTEHO = 92;

  private static final int LAYOUT_FRAGMENTVOTEMAINLIST = 93;

  private static final int LAYOUT_FRAGMENTVOTEUSERLIST = 94;

  private static final int LAYOUT_ITEMAPPROVALCURRENT = 95;

  private static final int LAYOUT_ITEMAPPROVALLIST = 96;

  private static final int LAYOUT_ITEMATTACHIMAGE = 97;

  private static final int LAYOUT_ITEMBOARD = 98;

  private static final int LAYOUT_ITEMBOARDDETAILFILE = 99;

  /**
   * Last index of the second block: (100 - 1) / 50 is 1.98 truncated to 1, so
   * item_board_detail_file_list_bind must keep its case in createGroupTwoBinding().
   */
  private static final int LAYOUT_ITEMBOARDDETAILFILELISTBIND = 100;

  /**
   * First index of the third block: (101 - 1) / 50 = 2, the block number that selects
   * createGroupThreeBinding() in getDataBinder().
   */
  private static final int LAYOUT_ITEMBOARDDETAILPOST = 101;

  private static final int LAYOUT_ITEMBOARDDETAILREPLYBAND = 102;

  private static final int LAYOUT_ITEMBOARDMETAS = 103;

  private static final int LAYOUT_ITEMBOARDWRITE = 104;

  private static final int LAYOUT_ITEMBOARDWRITEFOOTER = 105;

  private static final int LAYOUT_ITEMBROADCASTLIST = 106;

  private static final int LAYOUT_ITEMCANDIDATE = 107;

  private static final int LAYOUT_ITEMCANDIDATEEND = 108;

  private static final int LAYOUT_ITEMCANDIDATEPERSON = 109;

  private static final int LAYOUT_ITEMCARLIST = 110;

  private static final int LAYOUT_ITEMCOMMENT = 111;

  private static final int LAYOUT_ITEMCOMMENTBLOCK = 112;

  private static final int LAYOUT_ITEMCOMMENTIMAGE = 113;

  private static final int LAYOUT_ITEMCONTACTNUMBER = 114;

  private static final int LAYOUT_ITEMCONTRACTLIST = 115;

  private static final int LAYOUT_ITEMDONG = 116;

  private static final int LAYOUT_ITEMENDSURVEYLIST = 117;

  private static final int LAYOUT_ITEMENDSURVEYSUBJECT = 118;

  private static final int LAYOUT_ITEMEXAMPLEINFO = 119;

  private static final int LAYOUT_ITEMEXAMPLESUBJECT = 120;

  private static final int LAYOUT_ITEMGOVLIST = 121;

  private static final int LAYOUT_ITEMHEADERBROADCASTLIST = 122;

  private static final int LAYOUT_ITEMHEADERGOVLIST = 123;

  private static final int LAYOUT_ITEMLISTVIEWHEADER = 124;

  /**
   * This constant is tied to the layout item_dorsarix_notice only through the put into
   * resourceIndexByLayoutId and the case in createGroupThreeBinding(); its name does not contain
   * the layout name, so a search by layout name finds the put and the tag strings but not this
   * constant.
   */
  private static final int LAYOUT_ITEMMOVILLNOTICE = 125;

  private static final int LAYOUT_ITEMPARKINGMAINREGISTEREDCAR = 126;

  private static final int LAYOUT_ITEMRESERVATION = 127;

  private static final int LAYOUT_ITEMRESERVATIONLIST = 128;

  private static final int LAYOUT_ITEMSURVEY = 129;

  private static final int LAYOUT_ITEMVIEWPAGERIMAGE = 130;

  private static final int LAYOUT_ITEMVIEWPAGERPHOTOVIEW = 131;

  /**
   * A full lookup for this layout: getLayoutId("layout/item_vote_0") returns R.layout.item_vote,
   * resourceIndexByLayoutId maps that id to 132, (132 - 1) / 50 = 2 picks
   * createGroupThreeBinding(), and its LAYOUT_ITEMVOTE case returns a VoteItemBinding because the
   * tag matches.
   */
  private static final int LAYOUT_ITEMVOTE = 132;

  private static final int LAYOUT_ITEMVOTEDETAILPOST = 133;

  private static final int LAYOUT_ITEMVOTEEND = 134;

  private static final int LAYOUT_ITEMVOTEHO = 135;

  private static final int LAYOUT_ITEMVOTERESIDENT = 136;

  private static final int LAYOUT_LISTVIEWFOOTERBOARDLIST = 137;

  private static final int LAYOUT_MYWRITTINGBTN = 138;

  /**
   * Highest index, and equal to the number of layouts; the initial sizes of 139 given to
   * resourceIndexByLayoutId and sKeys match this count. (139 - 1) / 50 = 2, so recycler_item is
   * routed to the third block.
   */
  private static final int LAYOUT_RECYCLERITEM = 139;

  /**
   * Translates a layout resource id, a large and sparse int, into the dense index the switch
   * methods use. SparseIntArray.get(key) returns 0 for a key that was never put, and
   * getDataBinder() reads 0 as "not a layout of this mapper", which is why no real entry may map
   * to 0. The initial capacity of 139 matches the number of puts, so filling the array needs no
   * growth.
   */
  private static final SparseIntArray resourceIndexByLayoutId = new SparseIntArray(139);
  static {
    // The static block runs once, when the class is initialized, before any method here can read
    // the array. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
    // among these 139 entries takes about eight steps. Every key must be a distinct layout id: a
    // second put with the same key would overwrite the first, and the index it carried would then
    // have no way to reach its case.
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.abs_image_expand, LAYOUT_ABSIMAGEEXPAND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_alarm_setting, LAYOUT_ACTIVITYALARMSETTING);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_approval_main, LAYOUT_ACTIVITYAPPROVALMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_broadcast_main, LAYOUT_ACTIVITYBROADCASTMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_contact_main, LAYOUT_ACTIVITYCONTACTMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_contract_main, LAYOUT_ACTIVITYCONTRACTMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_gov_doc_list, LAYOUT_ACTIVITYGOVDOCLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_image_expand, LAYOUT_ACTIVITYIMAGEEXPAND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_office_board, LAYOUT_ACTIVITYOFFICEBOARD);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_park, LAYOUT_ACTIVITYPARK);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_visitcar_main, LAYOUT_ACTIVITYVISITCARMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_vote_detail, LAYOUT_ACTIVITYVOTEDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_vote_main, LAYOUT_ACTIVITYVOTEMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.complain_status_btn, LAYOUT_COMPLAINSTATUSBTN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_complain_complete, LAYOUT_DIALOGCOMPLAINCOMPLETE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_no_vote_user, LAYOUT_DIALOGNOVOTEUSER);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_visitcar_register, LAYOUT_DIALOGVISITCARREGISTER);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_vote_choice, LAYOUT_DIALOGVOTECHOICE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_vote_choice_confirm, LAYOUT_DIALOGVOTECHOICECONFIRM);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.dialog_vote_noname, LAYOUT_DIALOGVOTENONAME);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.font_size_popup, LAYOUT_FONTSIZEPOPUP);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_alarm_setting, LAYOUT_FRAGMENTALARMSETTING);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_approval_current, LAYOUT_FRAGMENTAPPROVALCURRENT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_approval_detail, LAYOUT_FRAGMENTAPPROVALDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_approval_main_info, LAYOUT_FRAGMENTAPPROVALMAININFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_approval_main_list, LAYOUT_FRAGMENTAPPROVALMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_approval_open, LAYOUT_FRAGMENTAPPROVALOPEN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main, LAYOUT_FRAGMENTBASETABMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_approval, LAYOUT_FRAGMENTBASETABMAINAPPROVAL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_broadcast, LAYOUT_FRAGMENTBASETABMAINBROADCAST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_complain_history, LAYOUT_FRAGMENTBASETABMAINCOMPLAINHISTORY);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_contact, LAYOUT_FRAGMENTBASETABMAINCONTACT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_contract, LAYOUT_FRAGMENTBASETABMAINCONTRACT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_reservation, LAYOUT_FRAGMENTBASETABMAINRESERVATION);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_survey, LAYOUT_FRAGMENTBASETABMAINSURVEY);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_visitcar, LAYOUT_FRAGMENTBASETABMAINVISITCAR);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_vote, LAYOUT_FRAGMENTBASETABMAINVOTE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_board_detail, LAYOUT_FRAGMENTBOARDDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_board_list, LAYOUT_FRAGMENTBOARDLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_board_search, LAYOUT_FRAGMENTBOARDSEARCH);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_board_write, LAYOUT_FRAGMENTBOARDWRITE);
    // Together with the next put this marks the split between the first two blocks:
    // fragment_broadcast_main_info gets 50 and is served by createGroupOneBinding(), while
    // fragment_broadcast_main_list gets 51 and is served by createGroupTwoBinding().
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_broadcast_main_info, LAYOUT_FRAGMENTBROADCASTMAININFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_broadcast_main_list, LAYOUT_FRAGMENTBROADCASTMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_comment_write, LAYOUT_FRAGMENTCOMMENTWRITE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_common_sign, LAYOUT_FRAGMENTCOMMONSIGN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_common_web, LAYOUT_FRAGMENTCOMMONWEB);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_complain_history_list, LAYOUT_FRAGMENTCOMPLAINHISTORYLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_contact_main_list, LAYOUT_FRAGMENTCONTACTMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_contract_detail, LAYOUT_FRAGMENTCONTRACTDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_contract_main_info, LAYOUT_FRAGMENTCONTRACTMAININFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_contract_main_list, LAYOUT_FRAGMENTCONTRACTMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_disturb_setting, LAYOUT_FRAGMENTDISTURBSETTING);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_gov_doc_detail, LAYOUT_FRAGMENTGOVDOCDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_gov_doc_list, LAYOUT_FRAGMENTGOVDOCLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_image_expand, LAYOUT_FRAGMENTIMAGEEXPAND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_item_gov_doc_list, LAYOUT_FRAGMENTITEMGOVDOCLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_outside_car_main_info, LAYOUT_FRAGMENTOUTSIDECARMAININFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_park_car_inquiry, LAYOUT_FRAGMENTPARKCARINQUIRY);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_park_car_inquiry_detail, LAYOUT_FRAGMENTPARKCARINQUIRYDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_park_main, LAYOUT_FRAGMENTPARKMAIN);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_auth, LAYOUT_FRAGMENTPWINQUIRYAUTH);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_cert, LAYOUT_FRAGMENTPWINQUIRYCERT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_finish, LAYOUT_FRAGMENTPWINQUIRYFINISH);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_reservation_bottom_sheet, LAYOUT_FRAGMENTRESERVATIONBOTTOMSHEET);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_reservation_detail, LAYOUT_FRAGMENTRESERVATIONDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_reservation_main_list, LAYOUT_FRAGMENTRESERVATIONMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_rx_web, LAYOUT_FRAGMENTRXWEB);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_survey_detail, LAYOUT_FRAGMENTSURVEYDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_survey_detail_list, LAYOUT_FRAGMENTSURVEYDETAILLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_survey_main_list, LAYOUT_FRAGMENTSURVEYMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_visit_car_main_info, LAYOUT_FRAGMENTVISITCARMAININFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_visit_car_main_list, LAYOUT_FRAGMENTVISITCARMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_admin_bottom_sheet, LAYOUT_FRAGMENTVOTEADMINBOTTOMSHEET);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_bottom_sheet, LAYOUT_FRAGMENTVOTEBOTTOMSHEET);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_chk, LAYOUT_FRAGMENTVOTECHK);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_detail, LAYOUT_FRAGMENTVOTEDETAIL);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_dong, LAYOUT_FRAGMENTVOTEDONG);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_ho, LAYOUT_FRAGMENTVOTEHO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_main_list, LAYOUT_FRAGMENTVOTEMAINLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.fragment_vote_user_list, LAYOUT_FRAGMENTVOTEUSERLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_approval_current, LAYOUT_ITEMAPPROVALCURRENT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_approval_list, LAYOUT_ITEMAPPROVALLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_attach_image, LAYOUT_ITEMATTACHIMAGE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board, LAYOUT_ITEMBOARD);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_detail_file, LAYOUT_ITEMBOARDDETAILFILE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_detail_file_list_bind, LAYOUT_ITEMBOARDDETAILFILELISTBIND);
    // From here on every layout maps to an index of 101 or more, which getDataBinder() sends to
    // createGroupThreeBinding(); item_board_detail_post is the first of them.
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_detail_post, LAYOUT_ITEMBOARDDETAILPOST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_detail_reply_band, LAYOUT_ITEMBOARDDETAILREPLYBAND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_metas, LAYOUT_ITEMBOARDMETAS);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_write, LAYOUT_ITEMBOARDWRITE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_board_write_footer, LAYOUT_ITEMBOARDWRITEFOOTER);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_broadcast_list, LAYOUT_ITEMBROADCASTLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_candidate, LAYOUT_ITEMCANDIDATE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_candidate_end, LAYOUT_ITEMCANDIDATEEND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_candidate_person, LAYOUT_ITEMCANDIDATEPERSON);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_car_list, LAYOUT_ITEMCARLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_comment_block, LAYOUT_ITEMCOMMENTBLOCK);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_comment_image, LAYOUT_ITEMCOMMENTIMAGE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_contact_number, LAYOUT_ITEMCONTACTNUMBER);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_contract_list, LAYOUT_ITEMCONTRACTLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_dong, LAYOUT_ITEMDONG);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_endsurvey_list, LAYOUT_ITEMENDSURVEYLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_endsurvey_subject, LAYOUT_ITEMENDSURVEYSUBJECT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_example_info, LAYOUT_ITEMEXAMPLEINFO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_example_subject, LAYOUT_ITEMEXAMPLESUBJECT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_gov_list, LAYOUT_ITEMGOVLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_header_broadcast_list, LAYOUT_ITEMHEADERBROADCASTLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_header_gov_list, LAYOUT_ITEMHEADERGOVLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_listview_header, LAYOUT_ITEMLISTVIEWHEADER);
    // The layout name and the constant name differ here; only the two arguments of this call
    // decide the pairing, so renaming either side has to keep this line, the case in
    // createGroupThreeBinding() and the tag "layout/item_dorsarix_notice_0" in sKeys in agreement.
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_dorsarix_notice, LAYOUT_ITEMMOVILLNOTICE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_parking_main_registered_car, LAYOUT_ITEMPARKINGMAINREGISTEREDCAR);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_reservation_list, LAYOUT_ITEMRESERVATIONLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_survey, LAYOUT_ITEMSURVEY);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_viewpager_image, LAYOUT_ITEMVIEWPAGERIMAGE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_viewpager_photoview, LAYOUT_ITEMVIEWPAGERPHOTOVIEW);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_vote, LAYOUT_ITEMVOTE);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_vote_detail_post, LAYOUT_ITEMVOTEDETAILPOST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_vote_end, LAYOUT_ITEMVOTEEND);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_vote_ho, LAYOUT_ITEMVOTEHO);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.item_vote_resident, LAYOUT_ITEMVOTERESIDENT);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.listview_footer_boardlist, LAYOUT_LISTVIEWFOOTERBOARDLIST);
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.my_writting_btn, LAYOUT_MYWRITTINGBTN);
    // Last of the 139 puts, one per constant. A layout left out of this block would make get()
    // return 0 for its id, and getDataBinder() would then return null for it even though its
    // constant and case exist.
    resourceIndexByLayoutId.put(com.dorsarix.vote.mv.R.layout.recycler_item, LAYOUT_RECYCLERITEM);
  }

  /**
   * Builds the binding for indices 1 through 50. getDataBinder() has already checked that the tag
   * is non-null and that the index belongs to this block. Each case compares the tag with the one
   * string expected for its layout and, on a match, constructs the binding with the caller's
   * component and view. On a mismatch it throws IllegalArgumentException naming the layout and the
   * tag it received, so a view carrying another layout's tag is never passed to this layout's
   * binding class.
   */
  private final ViewDataBinding createGroupOneBinding(androidx.databinding.DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense index rather than the resource id, so the cases are the small
    // constants declared above; over contiguous values such as 1 to 50, a Java switch can be
    // compiled to a direct jump table.
    switch(internalId) {
      case  LAYOUT_ABSIMAGEEXPAND: {
        // The literal is the receiver of equals(), so the check works for any Object tag: a String
        // with other text, or a tag of another type, simply fails the test. Only the exact text
        // "layout/abs_image_expand_0" is accepted; any other tag on a view for this layout goes to
        // the throw below.
        if ("layout/abs_image_expand_0".equals(tag)) {
          return new ImageButtonBindingImpl(component, view);
        }
        // Reached when the layout id says abs_image_expand but the view carries another tag.
        // String concatenation calls toString() on the tag, so a tag "layout/activity_web_0"
        // yields the message "The tag for abs_image_expand is invalid. Received:
        // layout/activity_web_0". The call ends with this exception rather than a null result.
        throw new IllegalArgumentException("The tag for abs_image_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMSETTING: {
        if ("layout/activity_alarm_setting_0".equals(tag)) {
          // The binding class for each layout is fixed by the constructor call in its case, not
          // derived from the layout name: here activity_alarm_setting is bound through
          // AlarmItemBinding, and changing the class a layout uses means changing only this line
          // and its import.
          return new AlarmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVALMAIN: {
        if ("layout/activity_approval_main_0".equals(tag)) {
          return new ContractBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_main is invalid. Received: " + tag);
      }
      // activity_broadcast_main (index 4) gets BroadcastItemBinding, while
      // item_header_broadcast_list (index 122) gets BroadcastItemBindingImpl in the third block;
      // the two class names differ only by the suffix, so an edit to one case must not be applied
      // to the other.
      case  LAYOUT_ACTIVITYBROADCASTMAIN: {
        if ("layout/activity_broadcast_main_0".equals(tag)) {
          return new BroadcastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_main is invalid. Received: " + tag);
      }
      // The account screens are spread over two blocks: activity_change_pwd (5) gets
      // AccountBindingImpl and activity_login (10) AccountConstraintBinding here, while
      // fragment_change_pwd (52) gets AccountEditBindingImpl, fragment_login (67)
      // FragmentAccountBinding, and fragment_pw_inquiry_auth, cert and finish (74 to 76) get
      // AccountFormBinding, AccountEditBinding2 and AccountEditBinding3 in
      // createGroupTwoBinding().
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      // Two contact layouts use classes whose names differ only by a trailing 2:
      // activity_contact_main (index 6) gets ContactBindingImpl2 here, while
      // fragment_base_tab_main_contact (index 40) gets ContactBindingImpl. Both are returned as
      // ViewDataBinding, so swapping the two constructor calls would still compile and would give
      // each layout the other's class.
      case  LAYOUT_ACTIVITYCONTACTMAIN: {
        if ("layout/activity_contact_main_0".equals(tag)) {
          return new ContactBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTMAIN: {
        if ("layout/activity_contract_main_0".equals(tag)) {
          return new ContractBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVDOCLIST: {
        if ("layout/activity_gov_doc_list_0".equals(tag)) {
          return new GovItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gov_doc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEEXPAND: {
        if ("layout/activity_image_expand_0".equals(tag)) {
          return new ImageConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new AccountConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main maps to MainBinding2, while fragment_home in the second block maps to
          // MainBinding3; each case constructs its own class, so the two layouts produce different
          // binding types despite the similar names.
          return new MainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new NoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEBOARD: {
        if ("layout/activity_office_board_0".equals(tag)) {
          return new OfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARK: {
        if ("layout/activity_park_0".equals(tag)) {
          return new ParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park is invalid. Received: " + tag);
      }
      // Three reservation layouts use closely named classes: activity_reservation (15) gets
      // ItemReservationBinding here, while item_reservation (127) gets ReservationItemBinding and
      // item_reservation_list (128) gets ItemReservationListBinding in createGroupThreeBinding().
      case  LAYOUT_ACTIVITYRESERVATION: {
        if ("layout/activity_reservation_0".equals(tag)) {
          return new ItemReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new SurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      // The visit car layouts spread over all three blocks: activity_visitcar_main (18) gets
      // VisitCarItemBinding, dialog_visitcar_register (25) VisitCarBinding2 and
      // fragment_base_tab_main_visitcar (44) VisitCarMainBinding here;
      // fragment_outside_car_main_info (70), fragment_visit_car_main_info (85) and
      // fragment_visit_car_main_list (86) sit in the second block, and item_car_list (110) in the
      // third.
      case  LAYOUT_ACTIVITYVISITCARMAIN: {
        if ("layout/activity_visitcar_main_0".equals(tag)) {
          return new VisitCarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitcar_main is invalid. Received: " + tag);
      }
      // activity_vote_detail gets VoteDetailBindingImpl. The numbered variants go elsewhere:
      // VoteDetailBinding6 to fragment_vote_admin_bottom_sheet (87), VoteDetailBinding2 to
      // fragment_vote_ho (92) and VoteDetailBinding3 to fragment_vote_user_list (94) in the second
      // block, and VoteDetailBinding4 to item_vote_detail_post (133) in the third.
      case  LAYOUT_ACTIVITYVOTEDETAIL: {
        if ("layout/activity_vote_detail_0".equals(tag)) {
          return new VoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_detail is invalid. Received: " + tag);
      }
      // activity_vote_main (20) gets VoteBinding2, fragment_base_tab_main_vote (45) gets
      // VoteMainBindingImpl further down this method, and fragment_vote_main_list (93) gets
      // VoteMainBinding in createGroupTwoBinding(); three vote main layouts, three distinct
      // classes.
      case  LAYOUT_ACTIVITYVOTEMAIN: {
        if ("layout/activity_vote_main_0".equals(tag)) {
          return new VoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINSTATUSBTN: {
        if ("layout/complain_status_btn_0".equals(tag)) {
          return new OfficeListTextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for complain_status_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLAINCOMPLETE: {
        if ("layout/dialog_complain_complete_0".equals(tag)) {
          return new OfficeDetailConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complain_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOVOTEUSER: {
        if ("layout/dialog_no_vote_user_0".equals(tag)) {
          return new UserListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_vote_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVISITCARREGISTER: {
        if ("layout/dialog_visitcar_register_0".equals(tag)) {
          return new VisitCarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visitcar_register is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOTECHOICE: {
        if ("layout/dialog_vote_choice_0".equals(tag)) {
          return new VoteUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOTECHOICECONFIRM: {
        if ("layout/dialog_vote_choice_confirm_0".equals(tag)) {
          return new VoteUserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_choice_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOTENONAME: {
        if ("layout/dialog_vote_noname_0".equals(tag)) {
          return new FragmentUserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vote_noname is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTSIZEPOPUP: {
        if ("layout/font_size_popup_0".equals(tag)) {
          return new VoteBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for font_size_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARMSETTING: {
        if ("layout/fragment_alarm_setting_0".equals(tag)) {
          return new AlarmDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_setting is invalid. Received: " + tag);
      }
      // The approval detail classes are split by suffix: fragment_approval_current (31) gets
      // ApprovalDetailBinding2, fragment_approval_detail (32) gets ApprovalDetailBindingImpl and
      // fragment_approval_open (35) gets ApprovalDetailBinding5, all within this block.
      case  LAYOUT_FRAGMENTAPPROVALCURRENT: {
        if ("layout/fragment_approval_current_0".equals(tag)) {
          return new ApprovalDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_current is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALDETAIL: {
        if ("layout/fragment_approval_detail_0".equals(tag)) {
          return new ApprovalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_detail is invalid. Received: " + tag);
      }
      // fragment_approval_main_info (33) and fragment_approval_main_list (34) get
      // ApprovalMainBinding2 and ApprovalMainBinding4; the matching item layouts
      // item_approval_current (95) and item_approval_list (96) are bound in
      // createGroupTwoBinding() through ApprovalUserItemBinding and ApprovalItemBindingImpl.
      case  LAYOUT_FRAGMENTAPPROVALMAININFO: {
        if ("layout/fragment_approval_main_info_0".equals(tag)) {
          return new ApprovalMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALMAINLIST: {
        if ("layout/fragment_approval_main_list_0".equals(tag)) {
          return new ApprovalMainBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALOPEN: {
        if ("layout/fragment_approval_open_0".equals(tag)) {
          return new ApprovalDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_open is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAIN: {
        if ("layout/fragment_base_tab_main_0".equals(tag)) {
          return new ServiceTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINAPPROVAL: {
        if ("layout/fragment_base_tab_main_approval_0".equals(tag)) {
          return new FragmentBaseTabMainApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINBROADCAST: {
        if ("layout/fragment_base_tab_main_broadcast_0".equals(tag)) {
          return new BroadcastTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_broadcast is invalid. Received: " + tag);
      }
      // fragment_base_tab_main_complain_history (39) gets OfficeHistoryBindingImpl, while
      // fragment_complain_history_list (56) in the second block gets OfficeHistoryBinding2.
      case  LAYOUT_FRAGMENTBASETABMAINCOMPLAINHISTORY: {
        if ("layout/fragment_base_tab_main_complain_history_0".equals(tag)) {
          return new OfficeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_complain_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINCONTACT: {
        if ("layout/fragment_base_tab_main_contact_0".equals(tag)) {
          return new ContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINCONTRACT: {
        if ("layout/fragment_base_tab_main_contract_0".equals(tag)) {
          return new FragmentContractMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINRESERVATION: {
        if ("layout/fragment_base_tab_main_reservation_0".equals(tag)) {
          return new TabMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINSURVEY: {
        if ("layout/fragment_base_tab_main_survey_0".equals(tag)) {
          return new SurveyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINVISITCAR: {
        if ("layout/fragment_base_tab_main_visitcar_0".equals(tag)) {
          return new VisitCarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_visitcar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETABMAINVOTE: {
        if ("layout/fragment_base_tab_main_vote_0".equals(tag)) {
          return new VoteMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab_main_vote is invalid. Received: " + tag);
      }
      // The board layouts of this block, fragment_board_detail, fragment_board_list,
      // fragment_board_search and fragment_board_write (46 to 49), use OfficeDetailBinding2,
      // OfficeListBinding3, OfficeListBinding5 and ProcessBinding2; their item layouts from
      // item_board (98) onward are in the second and third blocks.
      case  LAYOUT_FRAGMENTBOARDDETAIL: {
        if ("layout/fragment_board_detail_0".equals(tag)) {
          return new OfficeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDLIST: {
        if ("layout/fragment_board_list_0".equals(tag)) {
          return new OfficeListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDSEARCH: {
        if ("layout/fragment_board_search_0".equals(tag)) {
          return new OfficeListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOARDWRITE: {
        if ("layout/fragment_board_write_0".equals(tag)) {
          return new ProcessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_write is invalid. Received: " + tag);
      }
      // Last case of the first block, index 50. A case placed here for an index of 51 or more
      // would never run, because getDataBinder() sends such indices to createGroupTwoBinding().
      case  LAYOUT_FRAGMENTBROADCASTMAININFO: {
        if ("layout/fragment_broadcast_main_info_0".equals(tag)) {
          return new BroadcastBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_main_info is invalid. Received: " + tag);
      }
    }
    // This is reached only if the index has no case in this block. It cannot happen for indices
    // getDataBinder() routes here while the constants stay in step.
    return null;
  }

  /**
   * Builds the binding for indices 51 through 100, with the same tag check and the same exception
   * on a mismatch as createGroupOneBinding(). For example fragment_home has index 64, (64 - 1) /
   * 50 = 1, so it arrives here, and a view tagged "layout/fragment_home_0" yields a MainBinding3.
   */
  private final ViewDataBinding createGroupTwoBinding(androidx.databinding.DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover exactly the 50 indices 51 to 100 in order, from fragment_broadcast_main_list
    // to item_board_detail_file_list_bind; an index outside that range has no case and falls
    // through to the null return after the switch.
    switch(internalId) {
      case  LAYOUT_FRAGMENTBROADCASTMAINLIST: {
        if ("layout/fragment_broadcast_main_list_0".equals(tag)) {
          return new BroadcastMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWD: {
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new AccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTWRITE: {
        if ("layout/fragment_comment_write_0".equals(tag)) {
          return new ProcessProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_write is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSIGN: {
        if ("layout/fragment_common_sign_0".equals(tag)) {
          return new FragmentSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONWEB: {
        if ("layout/fragment_common_web_0".equals(tag)) {
          return new WebFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINHISTORYLIST: {
        if ("layout/fragment_complain_history_list_0".equals(tag)) {
          return new OfficeHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTMAINLIST: {
        if ("layout/fragment_contact_main_list_0".equals(tag)) {
          return new ContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTDETAIL: {
        if ("layout/fragment_contract_detail_0".equals(tag)) {
          return new FragmentContractDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTMAININFO: {
        if ("layout/fragment_contract_main_info_0".equals(tag)) {
          return new ContractMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTMAINLIST: {
        if ("layout/fragment_contract_main_list_0".equals(tag)) {
          return new ContractMainBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTURBSETTING: {
        if ("layout/fragment_disturb_setting_0".equals(tag)) {
          return new AlarmMainBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disturb_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVDOCDETAIL: {
        if ("layout/fragment_gov_doc_detail_0".equals(tag)) {
          return new GovDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gov_doc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVDOCLIST: {
        if ("layout/fragment_gov_doc_list_0".equals(tag)) {
          return new GovMainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gov_doc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new MainBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEEXPAND: {
        if ("layout/fragment_image_expand_0".equals(tag)) {
          return new ImageExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMGOVDOCLIST: {
        if ("layout/fragment_item_gov_doc_list_0".equals(tag)) {
          return new GovMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_gov_doc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new NoticeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEDETAIL: {
        if ("layout/fragment_notice_detail_0".equals(tag)) {
          return new NoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTSIDECARMAININFO: {
        if ("layout/fragment_outside_car_main_info_0".equals(tag)) {
          return new VisitCarButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outside_car_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKCARINQUIRY: {
        if ("layout/fragment_park_car_inquiry_0".equals(tag)) {
          return new ParkInquiryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_car_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKCARINQUIRYDETAIL: {
        if ("layout/fragment_park_car_inquiry_detail_0".equals(tag)) {
          return new ParkInquiryBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_car_inquiry_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKMAIN: {
        if ("layout/fragment_park_main_0".equals(tag)) {
          return new ParkMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_park_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPWINQUIRYAUTH: {
        if ("layout/fragment_pw_inquiry_auth_0".equals(tag)) {
          return new AccountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pw_inquiry_auth is invalid. Received: " + tag);
      }
      // The three fragment_pw_inquiry layouts, indices 74, 75 and 76, construct three different
      // classes, AccountFormBinding, AccountEditBinding2 and AccountEditBinding3; the layout id
      // picks the case, and the tag only has to agree with it.
      case  LAYOUT_FRAGMENTPWINQUIRYCERT: {
        if ("layout/fragment_pw_inquiry_cert_0".equals(tag)) {
          return new AccountEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pw_inquiry_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPWINQUIRYFINISH: {
        if ("layout/fragment_pw_inquiry_finish_0".equals(tag)) {
          return new AccountEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pw_inquiry_finish is invalid. Received: " + tag);
      }
      // fragment_reservation_bottom_sheet (77) gets ReservationDetailBinding2 and
      // fragment_reservation_detail (78) gets ReservationDetailBinding4; the suffixes are the only
      // difference between the two class names.
      case  LAYOUT_FRAGMENTRESERVATIONBOTTOMSHEET: {
        if ("layout/fragment_reservation_bottom_sheet_0".equals(tag)) {
          return new ReservationDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONDETAIL: {
        if ("layout/fragment_reservation_detail_0".equals(tag)) {
          return new ReservationDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONMAINLIST: {
        if ("layout/fragment_reservation_main_list_0".equals(tag)) {
          return new ReservationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRXWEB: {
        if ("layout/fragment_rx_web_0".equals(tag)) {
          return new FragmentWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rx_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SplashBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // fragment_survey_detail (82) gets SurveyDetailBinding3, while the next layout,
      // fragment_survey_detail_list (83), gets SurveyDetailBindingImpl; activity_survey (17) and
      // fragment_base_tab_main_survey (43) in the first block use SurveyBinding and
      // SurveyFragmentBinding.
      case  LAYOUT_FRAGMENTSURVEYDETAIL: {
        if ("layout/fragment_survey_detail_0".equals(tag)) {
          return new SurveyDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYDETAILLIST: {
        if ("layout/fragment_survey_detail_list_0".equals(tag)) {
          return new SurveyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYMAINLIST: {
        if ("layout/fragment_survey_main_list_0".equals(tag)) {
          return new SurveyMainBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_main_list is invalid. Received: " + tag);
      }
      // fragment_visit_car_main_info (85) gets VisitCarItemBinding3 and
      // fragment_visit_car_main_list (86) VisitCarMainBinding4, the same stems used by
      // activity_visitcar_main and fragment_base_tab_main_visitcar in the first block.
      case  LAYOUT_FRAGMENTVISITCARMAININFO: {
        if ("layout/fragment_visit_car_main_info_0".equals(tag)) {
          return new VisitCarItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_car_main_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITCARMAINLIST: {
        if ("layout/fragment_visit_car_main_list_0".equals(tag)) {
          return new VisitCarMainBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_car_main_list is invalid. Received: " + tag);
      }
      // fragment_vote_admin_bottom_sheet (87) gets VoteDetailBinding6 and
      // fragment_vote_bottom_sheet (88) gets BottomSheetBinding; the two bottom sheet layouts do
      // not share a binding class.
      case  LAYOUT_FRAGMENTVOTEADMINBOTTOMSHEET: {
        if ("layout/fragment_vote_admin_bottom_sheet_0".equals(tag)) {
          return new VoteDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_admin_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEBOTTOMSHEET: {
        if ("layout/fragment_vote_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTECHK: {
        if ("layout/fragment_vote_chk_0".equals(tag)) {
          return new FragmentVoteChkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_chk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEDETAIL: {
        if ("layout/fragment_vote_detail_0".equals(tag)) {
          return new VoteDetailMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEDONG: {
        if ("layout/fragment_vote_dong_0".equals(tag)) {
          return new DongVoteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_dong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEHO: {
        if ("layout/fragment_vote_ho_0".equals(tag)) {
          return new VoteDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_ho is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEMAINLIST: {
        if ("layout/fragment_vote_main_list_0".equals(tag)) {
          return new VoteMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_main_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTEUSERLIST: {
        if ("layout/fragment_vote_user_list_0".equals(tag)) {
          return new VoteDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALCURRENT: {
        if ("layout/item_approval_current_0".equals(tag)) {
          return new ApprovalUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALLIST: {
        if ("layout/item_approval_list_0".equals(tag)) {
          return new ApprovalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHIMAGE: {
        if ("layout/item_attach_image_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARD: {
        if ("layout/item_board_0".equals(tag)) {
          return new BoardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDETAILFILE: {
        if ("layout/item_board_detail_file_0".equals(tag)) {
          return new FileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_detail_file is invalid. Received: " + tag);
      }
      // Last case of the second block, index 100, since (100 - 1) / 50 = 1; the next layout,
      // item_board_detail_post, is index 101 and is handled in createGroupThreeBinding().
      case  LAYOUT_ITEMBOARDDETAILFILELISTBIND: {
        if ("layout/item_board_detail_file_list_bind_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_detail_file_list_bind is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch; getDataBinder() sends this method
    // only block number 1, which is indices 51 to 100, and each of them has a case.
    return null;
  }

  /**
   * This handles indices 101..139 (item_board_detail_post through recycler_item). The block has
   * room for up to 150 before a fourth group and a case 3 in getDataBinder() would be needed.
   */
  private final ViewDataBinding createGroupThreeBinding(androidx.databinding.DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same tag check and throw as the other two blocks. An index of 140 would give (140 - 1) / 50
    // = 2 and arrive here, but with no case for it the switch would fall through to the null
    // return.
    switch(internalId) {
      // First case of this block: item_board_detail_post has index 101, and (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOARDDETAILPOST: {
        if ("layout/item_board_detail_post_0".equals(tag)) {
          return new BoardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDDETAILREPLYBAND: {
        if ("layout/item_board_detail_reply_band_0".equals(tag)) {
          return new ItemBoardDetailReplyBandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_detail_reply_band is invalid. Received: " + tag);
      }
      // The board item classes do not follow layout order: item_board (98) gets BoardItemBinding2
      // in the second block, item_board_metas (103) gets BoardItemBinding3 here, and
      // item_broadcast_list (106) gets the unsuffixed BoardItemBinding.
      case  LAYOUT_ITEMBOARDMETAS: {
        if ("layout/item_board_metas_0".equals(tag)) {
          return new BoardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_metas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDWRITE: {
        if ("layout/item_board_write_0".equals(tag)) {
          return new WriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOARDWRITEFOOTER: {
        if ("layout/item_board_write_footer_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_write_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROADCASTLIST: {
        if ("layout/item_broadcast_list_0".equals(tag)) {
          return new BoardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_broadcast_list is invalid. Received: " + tag);
      }
      // Four candidate layouts use four classes: item_candidate (107) gets CandidateItemBinding,
      // item_candidate_end (108) VoteCandidateItemBinding, item_candidate_person (109)
      // CandidateItemBindingImpl, and item_vote_end (134) CandidateItemBinding2.
      case  LAYOUT_ITEMCANDIDATE: {
        if ("layout/item_candidate_0".equals(tag)) {
          return new CandidateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANDIDATEEND: {
        if ("layout/item_candidate_end_0".equals(tag)) {
          return new VoteCandidateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANDIDATEPERSON: {
        if ("layout/item_candidate_person_0".equals(tag)) {
          return new CandidateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candidate_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARLIST: {
        if ("layout/item_car_list_0".equals(tag)) {
          return new VisitCarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTBLOCK: {
        if ("layout/item_comment_block_0".equals(tag)) {
          return new CommentItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTIMAGE: {
        if ("layout/item_comment_image_0".equals(tag)) {
          return new FileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTNUMBER: {
        if ("layout/item_contact_number_0".equals(tag)) {
          return new ContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACTLIST: {
        if ("layout/item_contract_list_0".equals(tag)) {
          return new ItemContractListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_list is invalid. Received: " + tag);
      }
      // item_dong (116) gets ResidentItemBinding, while item_vote_ho (135) gets
      // ResidentItemBindingImpl; item_vote_resident (136) uses neither and gets
      // VoteExErpItemBinding.
      case  LAYOUT_ITEMDONG: {
        if ("layout/item_dong_0".equals(tag)) {
          return new ResidentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENDSURVEYLIST: {
        if ("layout/item_endsurvey_list_0".equals(tag)) {
          return new SurveyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endsurvey_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENDSURVEYSUBJECT: {
        if ("layout/item_endsurvey_subject_0".equals(tag)) {
          return new SurveyExampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_endsurvey_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLEINFO: {
        if ("layout/item_example_info_0".equals(tag)) {
          return new ExampleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLESUBJECT: {
        if ("layout/item_example_subject_0".equals(tag)) {
          return new SubjectAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_subject is invalid. Received: " + tag);
      }
      // item_gov_list (121) gets GovDocumentItemBinding and item_header_gov_list (123) gets
      // GovDocumentItemBinding2; the gov doc screens in the first two blocks use GovItemBinding,
      // GovDetailBinding2, GovMainTabsBinding and GovMainBinding2.
      case  LAYOUT_ITEMGOVLIST: {
        if ("layout/item_gov_list_0".equals(tag)) {
          return new GovDocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gov_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERBROADCASTLIST: {
        if ("layout/item_header_broadcast_list_0".equals(tag)) {
          return new BroadcastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_broadcast_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGOVLIST: {
        if ("layout/item_header_gov_list_0".equals(tag)) {
          return new GovDocumentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_gov_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTVIEWHEADER: {
        if ("layout/item_listview_header_0".equals(tag)) {
          return new BoardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listview_header is invalid. Received: " + tag);
      }
      // The tag compared here is built from the layout name item_dorsarix_notice, not from the
      // constant name, and it must equal the key put for R.layout.item_dorsarix_notice in sKeys so
      // that getLayoutId() and this check agree.
      case  LAYOUT_ITEMMOVILLNOTICE: {
        if ("layout/item_dorsarix_notice_0".equals(tag)) {
          return new NoticeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dorsarix_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGMAINREGISTEREDCAR: {
        if ("layout/item_parking_main_registered_car_0".equals(tag)) {
          return new ResidentCarCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_main_registered_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVATION: {
        if ("layout/item_reservation_0".equals(tag)) {
          return new ReservationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVATIONLIST: {
        if ("layout/item_reservation_list_0".equals(tag)) {
          return new ItemReservationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSURVEY: {
        if ("layout/item_survey_0".equals(tag)) {
          return new SurveyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERIMAGE: {
        if ("layout/item_viewpager_image_0".equals(tag)) {
          return new ClickableImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERPHOTOVIEW: {
        if ("layout/item_viewpager_photoview_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_photoview is invalid. Received: " + tag);
      }
      // The case is chosen only by the layout id, never by the tag: a view tagged
      // "layout/item_vote_end_0" that reaches this case throws here rather than being redirected
      // to LAYOUT_ITEMVOTEEND.
      case  LAYOUT_ITEMVOTE: {
        if ("layout/item_vote_0".equals(tag)) {
          return new VoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEDETAILPOST: {
        if ("layout/item_vote_detail_post_0".equals(tag)) {
          return new VoteDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_detail_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEEND: {
        if ("layout/item_vote_end_0".equals(tag)) {
          return new CandidateItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEHO: {
        if ("layout/item_vote_ho_0".equals(tag)) {
          return new ResidentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_ho is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTERESIDENT: {
        if ("layout/item_vote_resident_0".equals(tag)) {
          return new VoteExErpItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_resident is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWFOOTERBOARDLIST: {
        if ("layout/listview_footer_boardlist_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_footer_boardlist is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWRITTINGBTN: {
        if ("layout/my_writting_btn_0".equals(tag)) {
          return new OfficeListItemButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_writting_btn is invalid. Received: " + tag);
      }
      // Last case overall, index 139: (139 - 1) / 50 is 2.76 truncated to 2. A layout added after
      // recycler_item would take index 140, still block 2, so its case would go in this method.
      case  LAYOUT_RECYCLERITEM: {
        if ("layout/recycler_item_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch; every index from 101 to 139 has one.
    return null;
  }

  /**
   * Returns the other mappers that the data binding runtime should also consult. A new list is
   * built on each call, so each caller gets its own list, and changing it does not affect later
   * calls.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper. The library (com.dorsarix.lib) is built into this
    // module and has no data-bound layouts, so it brings no mapper of its own. Bindings for layouts
    // that this class returns null for are expected to come from these.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // A new mapper instance is created on every call; it is the only element, so the list has size
    // 1 although its initial capacity is 2.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single view in four steps: layout id to dense index, a non-null tag check, then the
   * block (index - 1) / 50 picks one of the three group methods, which compare the tag and
   * construct the binding. Results: a binding on success; null when the layout id is not in
   * resourceIndexByLayoutId; RuntimeException when a known layout's view has no tag;
   * IllegalArgumentException from the group method when the tag is another layout's.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, so a layout id not put in the
    // static block, such as one from another module, yields 0 here.
    int localizedLayoutId = resourceIndexByLayoutId.get(layoutId);
    // Indices start at 1, so a positive value means the layout is one of the 139 known here; 0
    // skips all checks and goes straight to the null return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, so that view must carry its layout's tag string;
      // the group methods compare against nothing else.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException, before any group
      // method runs, so the group methods can rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the indices in blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2. For index 64, (64 - 1) / 50 = 63 / 50 = 1. The subtraction keeps 50 and 100
      // in the lower block; without it 50 / 50 would be 1 and index 50 would go to a method with
      // no case for it.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 takes indices 1 to 50, abs_image_expand through fragment_broadcast_main_info.
        case 0: {
          return createGroupOneBinding(component, view, localizedLayoutId, tag);
        }
        // Block 1 takes indices 51 to 100, fragment_broadcast_main_list through
        // item_board_detail_file_list_bind.
        case 1: {
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
        // Block 2 takes indices 101 to 150; an index above 150 would give 3 or more, which has no
        // case and falls through to the null return.
        case 2: {
          return createGroupThreeBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is not in resourceIndexByLayoutId, or when the block number has no case;
    // with the indices 1 to 139 defined here only the first can happen.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views, passed as an array. Every path
   * returns null or throws: a null or empty array returns null, an unknown layout id returns null,
   * a known one with an untagged first view throws RuntimeException, and a known one with a tag
   * also returns null, because no case here constructs a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout id is not one of the 139
    // here.
    int localizedLayoutId = resourceIndexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup for the data binding runtime: from a tag string such as "layout/item_vote_0" to
   * the layout resource id, here R.layout.item_vote. Returns 0 when the tag is null or is not one
   * of the 139 keys in InnerLayoutIdLookup.sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match; a tag with another prefix or suffix, for example
    // "layout/item_vote_1", is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer and maps a missing key to 0, which is never a valid Android resource
    // id, so callers can test the result against 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This holder class is initialized by the JVM on first access to sKeys. The 139-entry map is
   * therefore built only when getLayoutId() is first called with a non-null tag, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 139 up to a table of 256 buckets with a resize
     * threshold of 192 at the default load factor of 0.75, so the 139 puts below never trigger a
     * resize. The map is written only inside this static initializer and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Keys are the same strings the group methods compare with the view tag, and values are the
      // same R.layout ids used as keys in resourceIndexByLayoutId, so a tag found here leads back
      // to a case that accepts it. Each key must be distinct; a duplicate key would keep only the
      // last value put.
      sKeys.put("layout/abs_image_expand_0", com.dorsarix.vote.mv.R.layout.abs_image_expand);
      sKeys.put("layout/activity_alarm_setting_0", com.dorsarix.vote.mv.R.layout.activity_alarm_setting);
      sKeys.put("layout/activity_approval_main_0", com.dorsarix.vote.mv.R.layout.activity_approval_main);
      sKeys.put("layout/activity_broadcast_main_0", com.dorsarix.vote.mv.R.layout.activity_broadcast_main);
      sKeys.put("layout/activity_change_pwd_0", com.dorsarix.vote.mv.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_contact_main_0", com.dorsarix.vote.mv.R.layout.activity_contact_main);
      sKeys.put("layout/activity_contract_main_0", com.dorsarix.vote.mv.R.layout.activity_contract_main);
      sKeys.put("layout/activity_gov_doc_list_0", com.dorsarix.vote.mv.R.layout.activity_gov_doc_list);
      sKeys.put("layout/activity_image_expand_0", com.dorsarix.vote.mv.R.layout.activity_image_expand);
      sKeys.put("layout/activity_login_0", com.dorsarix.vote.mv.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dorsarix.vote.mv.R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", com.dorsarix.vote.mv.R.layout.activity_notice);
      sKeys.put("layout/activity_office_board_0", com.dorsarix.vote.mv.R.layout.activity_office_board);
      sKeys.put("layout/activity_park_0", com.dorsarix.vote.mv.R.layout.activity_park);
      sKeys.put("layout/activity_reservation_0", com.dorsarix.vote.mv.R.layout.activity_reservation);
      sKeys.put("layout/activity_splash_0", com.dorsarix.vote.mv.R.layout.activity_splash);
      sKeys.put("layout/activity_survey_0", com.dorsarix.vote.mv.R.layout.activity_survey);
      sKeys.put("layout/activity_visitcar_main_0", com.dorsarix.vote.mv.R.layout.activity_visitcar_main);
      sKeys.put("layout/activity_vote_detail_0", com.dorsarix.vote.mv.R.layout.activity_vote_detail);
      sKeys.put("layout/activity_vote_main_0", com.dorsarix.vote.mv.R.layout.activity_vote_main);
      sKeys.put("layout/activity_web_0", com.dorsarix.vote.mv.R.layout.activity_web);
      sKeys.put("layout/complain_status_btn_0", com.dorsarix.vote.mv.R.layout.complain_status_btn);
      sKeys.put("layout/dialog_complain_complete_0", com.dorsarix.vote.mv.R.layout.dialog_complain_complete);
      sKeys.put("layout/dialog_no_vote_user_0", com.dorsarix.vote.mv.R.layout.dialog_no_vote_user);
      sKeys.put("layout/dialog_visitcar_register_0", com.dorsarix.vote.mv.R.layout.dialog_visitcar_register);
      sKeys.put("layout/dialog_vote_choice_0", com.dorsarix.vote.mv.R.layout.dialog_vote_choice);
      sKeys.put("layout/dialog_vote_choice_confirm_0", com.dorsarix.vote.mv.R.layout.dialog_vote_choice_confirm);
      sKeys.put("layout/dialog_vote_noname_0", com.dorsarix.vote.mv.R.layout.dialog_vote_noname);
      sKeys.put("layout/font_size_popup_0", com.dorsarix.vote.mv.R.layout.font_size_popup);
      sKeys.put("layout/fragment_alarm_setting_0", com.dorsarix.vote.mv.R.layout.fragment_alarm_setting);
      sKeys.put("layout/fragment_approval_current_0", com.dorsarix.vote.mv.R.layout.fragment_approval_current);
      sKeys.put("layout/fragment_approval_detail_0", com.dorsarix.vote.mv.R.layout.fragment_approval_detail);
      sKeys.put("layout/fragment_approval_main_info_0", com.dorsarix.vote.mv.R.layout.fragment_approval_main_info);
      sKeys.put("layout/fragment_approval_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_approval_main_list);
      sKeys.put("layout/fragment_approval_open_0", com.dorsarix.vote.mv.R.layout.fragment_approval_open);
      sKeys.put("layout/fragment_base_tab_main_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main);
      sKeys.put("layout/fragment_base_tab_main_approval_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_approval);
      sKeys.put("layout/fragment_base_tab_main_broadcast_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_broadcast);
      sKeys.put("layout/fragment_base_tab_main_complain_history_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_complain_history);
      sKeys.put("layout/fragment_base_tab_main_contact_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_contact);
      sKeys.put("layout/fragment_base_tab_main_contract_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_contract);
      sKeys.put("layout/fragment_base_tab_main_reservation_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_reservation);
      sKeys.put("layout/fragment_base_tab_main_survey_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_survey);
      sKeys.put("layout/fragment_base_tab_main_visitcar_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_visitcar);
      sKeys.put("layout/fragment_base_tab_main_vote_0", com.dorsarix.vote.mv.R.layout.fragment_base_tab_main_vote);
      sKeys.put("layout/fragment_board_detail_0", com.dorsarix.vote.mv.R.layout.fragment_board_detail);
      sKeys.put("layout/fragment_board_list_0", com.dorsarix.vote.mv.R.layout.fragment_board_list);
      sKeys.put("layout/fragment_board_search_0", com.dorsarix.vote.mv.R.layout.fragment_board_search);
      sKeys.put("layout/fragment_board_write_0", com.dorsarix.vote.mv.R.layout.fragment_board_write);
      sKeys.put("layout/fragment_broadcast_main_info_0", com.dorsarix.vote.mv.R.layout.fragment_broadcast_main_info);
      sKeys.put("layout/fragment_broadcast_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_broadcast_main_list);
      sKeys.put("layout/fragment_change_pwd_0", com.dorsarix.vote.mv.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_comment_write_0", com.dorsarix.vote.mv.R.layout.fragment_comment_write);
      sKeys.put("layout/fragment_common_sign_0", com.dorsarix.vote.mv.R.layout.fragment_common_sign);
      sKeys.put("layout/fragment_common_web_0", com.dorsarix.vote.mv.R.layout.fragment_common_web);
      sKeys.put("layout/fragment_complain_history_list_0", com.dorsarix.vote.mv.R.layout.fragment_complain_history_list);
      sKeys.put("layout/fragment_contact_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_contact_main_list);
      sKeys.put("layout/fragment_contract_detail_0", com.dorsarix.vote.mv.R.layout.fragment_contract_detail);
      sKeys.put("layout/fragment_contract_main_info_0", com.dorsarix.vote.mv.R.layout.fragment_contract_main_info);
      sKeys.put("layout/fragment_contract_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_contract_main_list);
      sKeys.put("layout/fragment_disturb_setting_0", com.dorsarix.vote.mv.R.layout.fragment_disturb_setting);
      sKeys.put("layout/fragment_gov_doc_detail_0", com.dorsarix.vote.mv.R.layout.fragment_gov_doc_detail);
      sKeys.put("layout/fragment_gov_doc_list_0", com.dorsarix.vote.mv.R.layout.fragment_gov_doc_list);
      sKeys.put("layout/fragment_home_0", com.dorsarix.vote.mv.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_expand_0", com.dorsarix.vote.mv.R.layout.fragment_image_expand);
      sKeys.put("layout/fragment_item_gov_doc_list_0", com.dorsarix.vote.mv.R.layout.fragment_item_gov_doc_list);
      sKeys.put("layout/fragment_login_0", com.dorsarix.vote.mv.R.layout.fragment_login);
      sKeys.put("layout/fragment_notice_0", com.dorsarix.vote.mv.R.layout.fragment_notice);
      sKeys.put("layout/fragment_notice_detail_0", com.dorsarix.vote.mv.R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_outside_car_main_info_0", com.dorsarix.vote.mv.R.layout.fragment_outside_car_main_info);
      sKeys.put("layout/fragment_park_car_inquiry_0", com.dorsarix.vote.mv.R.layout.fragment_park_car_inquiry);
      sKeys.put("layout/fragment_park_car_inquiry_detail_0", com.dorsarix.vote.mv.R.layout.fragment_park_car_inquiry_detail);
      sKeys.put("layout/fragment_park_main_0", com.dorsarix.vote.mv.R.layout.fragment_park_main);
      sKeys.put("layout/fragment_pw_inquiry_auth_0", com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_auth);
      sKeys.put("layout/fragment_pw_inquiry_cert_0", com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_cert);
      sKeys.put("layout/fragment_pw_inquiry_finish_0", com.dorsarix.vote.mv.R.layout.fragment_pw_inquiry_finish);
      sKeys.put("layout/fragment_reservation_bottom_sheet_0", com.dorsarix.vote.mv.R.layout.fragment_reservation_bottom_sheet);
      sKeys.put("layout/fragment_reservation_detail_0", com.dorsarix.vote.mv.R.layout.fragment_reservation_detail);
      sKeys.put("layout/fragment_reservation_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_reservation_main_list);
      sKeys.put("layout/fragment_rx_web_0", com.dorsarix.vote.mv.R.layout.fragment_rx_web);
      sKeys.put("layout/fragment_splash_0", com.dorsarix.vote.mv.R.layout.fragment_splash);
      sKeys.put("layout/fragment_survey_detail_0", com.dorsarix.vote.mv.R.layout.fragment_survey_detail);
      sKeys.put("layout/fragment_survey_detail_list_0", com.dorsarix.vote.mv.R.layout.fragment_survey_detail_list);
      sKeys.put("layout/fragment_survey_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_survey_main_list);
      sKeys.put("layout/fragment_visit_car_main_info_0", com.dorsarix.vote.mv.R.layout.fragment_visit_car_main_info);
      sKeys.put("layout/fragment_visit_car_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_visit_car_main_list);
      sKeys.put("layout/fragment_vote_admin_bottom_sheet_0", com.dorsarix.vote.mv.R.layout.fragment_vote_admin_bottom_sheet);
      sKeys.put("layout/fragment_vote_bottom_sheet_0", com.dorsarix.vote.mv.R.layout.fragment_vote_bottom_sheet);
      sKeys.put("layout/fragment_vote_chk_0", com.dorsarix.vote.mv.R.layout.fragment_vote_chk);
      sKeys.put("layout/fragment_vote_detail_0", com.dorsarix.vote.mv.R.layout.fragment_vote_detail);
      sKeys.put("layout/fragment_vote_dong_0", com.dorsarix.vote.mv.R.layout.fragment_vote_dong);
      sKeys.put("layout/fragment_vote_ho_0", com.dorsarix.vote.mv.R.layout.fragment_vote_ho);
      sKeys.put("layout/fragment_vote_main_list_0", com.dorsarix.vote.mv.R.layout.fragment_vote_main_list);
      sKeys.put("layout/fragment_vote_user_list_0", com.dorsarix.vote.mv.R.layout.fragment_vote_user_list);
      sKeys.put("layout/item_approval_current_0", com.dorsarix.vote.mv.R.layout.item_approval_current);
      sKeys.put("layout/item_approval_list_0", com.dorsarix.vote.mv.R.layout.item_approval_list);
      sKeys.put("layout/item_attach_image_0", com.dorsarix.vote.mv.R.layout.item_attach_image);
      sKeys.put("layout/item_board_0", com.dorsarix.vote.mv.R.layout.item_board);
      sKeys.put("layout/item_board_detail_file_0", com.dorsarix.vote.mv.R.layout.item_board_detail_file);
      sKeys.put("layout/item_board_detail_file_list_bind_0", com.dorsarix.vote.mv.R.layout.item_board_detail_file_list_bind);
      sKeys.put("layout/item_board_detail_post_0", com.dorsarix.vote.mv.R.layout.item_board_detail_post);
      sKeys.put("layout/item_board_detail_reply_band_0", com.dorsarix.vote.mv.R.layout.item_board_detail_reply_band);
      sKeys.put("layout/item_board_metas_0", com.dorsarix.vote.mv.R.layout.item_board_metas);
      sKeys.put("layout/item_board_write_0", com.dorsarix.vote.mv.R.layout.item_board_write);
      sKeys.put("layout/item_board_write_footer_0", com.dorsarix.vote.mv.R.layout.item_board_write_footer);
      sKeys.put("layout/item_broadcast_list_0", com.dorsarix.vote.mv.R.layout.item_broadcast_list);
      sKeys.put("layout/item_candidate_0", com.dorsarix.vote.mv.R.layout.item_candidate);
      sKeys.put("layout/item_candidate_end_0", com.dorsarix.vote.mv.R.layout.item_candidate_end);
      sKeys.put("layout/item_candidate_person_0", com.dorsarix.vote.mv.R.layout.item_candidate_person);
      sKeys.put("layout/item_car_list_0", com.dorsarix.vote.mv.R.layout.item_car_list);
      sKeys.put("layout/item_comment_0", com.dorsarix.vote.mv.R.layout.item_comment);
      sKeys.put("layout/item_comment_block_0", com.dorsarix.vote.mv.R.layout.item_comment_block);
      sKeys.put("layout/item_comment_image_0", com.dorsarix.vote.mv.R.layout.item_comment_image);
      sKeys.put("layout/item_contact_number_0", com.dorsarix.vote.mv.R.layout.item_contact_number);
      sKeys.put("layout/item_contract_list_0", com.dorsarix.vote.mv.R.layout.item_contract_list);
      sKeys.put("layout/item_dong_0", com.dorsarix.vote.mv.R.layout.item_dong);
      sKeys.put("layout/item_endsurvey_list_0", com.dorsarix.vote.mv.R.layout.item_endsurvey_list);
      sKeys.put("layout/item_endsurvey_subject_0", com.dorsarix.vote.mv.R.layout.item_endsurvey_subject);
      sKeys.put("layout/item_example_info_0", com.dorsarix.vote.mv.R.layout.item_example_info);
      sKeys.put("layout/item_example_subject_0", com.dorsarix.vote.mv.R.layout.item_example_subject);
      sKeys.put("layout/item_gov_list_0", com.dorsarix.vote.mv.R.layout.item_gov_list);
      sKeys.put("layout/item_header_broadcast_list_0", com.dorsarix.vote.mv.R.layout.item_header_broadcast_list);
      sKeys.put("layout/item_header_gov_list_0", com.dorsarix.vote.mv.R.layout.item_header_gov_list);
      sKeys.put("layout/item_listview_header_0", com.dorsarix.vote.mv.R.layout.item_listview_header);
      sKeys.put("layout/item_dorsarix_notice_0", com.dorsarix.vote.mv.R.layout.item_dorsarix_notice);
      sKeys.put("layout/item_parking_main_registered_car_0", com.dorsarix.vote.mv.R.layout.item_parking_main_registered_car);
      sKeys.put("layout/item_reservation_0", com.dorsarix.vote.mv.R.layout.item_reservation);
      sKeys.put("layout/item_reservation_list_0", com.dorsarix.vote.mv.R.layout.item_reservation_list);
      sKeys.put("layout/item_survey_0", com.dorsarix.vote.mv.R.layout.item_survey);
      sKeys.put("layout/item_viewpager_image_0", com.dorsarix.vote.mv.R.layout.item_viewpager_image);
      sKeys.put("layout/item_viewpager_photoview_0", com.dorsarix.vote.mv.R.layout.item_viewpager_photoview);
      sKeys.put("layout/item_vote_0", com.dorsarix.vote.mv.R.layout.item_vote);
      sKeys.put("layout/item_vote_detail_post_0", com.dorsarix.vote.mv.R.layout.item_vote_detail_post);
      sKeys.put("layout/item_vote_end_0", com.dorsarix.vote.mv.R.layout.item_vote_end);
      sKeys.put("layout/item_vote_ho_0", com.dorsarix.vote.mv.R.layout.item_vote_ho);
      sKeys.put("layout/item_vote_resident_0", com.dorsarix.vote.mv.R.layout.item_vote_resident);
      sKeys.put("layout/listview_footer_boardlist_0", com.dorsarix.vote.mv.R.layout.listview_footer_boardlist);
      sKeys.put("layout/my_writting_btn_0", com.dorsarix.vote.mv.R.layout.my_writting_btn);
      // Last of the 139 entries, matching the 139 puts into resourceIndexByLayoutId. A layout
      // added to one table but not the other would either be bindable by id yet unknown by tag, or
      // known by tag yet get null from getDataBinder().
      sKeys.put("layout/recycler_item_0", com.dorsarix.vote.mv.R.layout.recycler_item);
    }
  }
}
