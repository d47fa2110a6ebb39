/*
 * Turns layout resource ids and root views into data-binding objects for this module, and turns
 * root-view tag strings back into layout resource ids. getDataBinder first maps a resource id to a
 * dense local number from 1 to 150 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three
 * switch methods in blocks of 50, and checks the root view's tag against one exact string before
 * it constructs the binding. getLayoutId runs the other direction through the InnerLayoutIdLookup
 * map, convertBrIdToString reads the one-entry InnerBrLookup, and collectDependencies returns
 * three further mappers from other packages. The constants, the lookup table, the switch cases and
 * the tag map must all list the same layouts under the same numbers, or the two directions of
 * lookup stop agreeing.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityAboutUsBindingImpl;
import com.sw.chatgpt.databinding.ActivityAccountLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashInviteBindingImpl;
import com.sw.chatgpt.databinding.ActivityCashListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCharacterListBindingImpl;
import com.sw.chatgpt.databinding.ActivityChatSettingBindingImpl;
import com.sw.chatgpt.databinding.ActivityChoosePhotoModelBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCollectionListBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityComplaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityContentFeedbackListBindingImpl;
import com.sw.chatgpt.databinding.ActivityCourseBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateCharacterBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateRecordDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.chatgpt.databinding.ActivityEditWishBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackBindingImpl;
import com.sw.chatgpt.databinding.ActivityFeedbackReplyBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityH5BindingImpl;
import com.sw.chatgpt.databinding.ActivityLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyCashBindingImpl;
import com.sw.chatgpt.databinding.ActivityMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDalleResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintDescBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintMjResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintNewBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoTemplateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPhotoUploadBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityPaintResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityPayBindingImpl;
import com.sw.chatgpt.databinding.ActivityPhotoViewBindingImpl;
import com.sw.chatgpt.databinding.ActivityPrepareCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivitySearchBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl;
import com.sw.chatgpt.databinding.ActivityToolChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoResultBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoResultDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoTemplateBindingImpl;
import com.sw.chatgpt.databinding.ActivityVideoTemplateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceChatRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceCreatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceRecordDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityVoiceUpdatePortraitBindingImpl;
import com.sw.chatgpt.databinding.ActivityWishListBindingImpl;
import com.sw.chatgpt.databinding.ActivityWithdrawBindingImpl;
import com.sw.chatgpt.databinding.ActivityWxPayEntryBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantListBindingImpl;
import com.sw.chatgpt.databinding.FragmentBonusRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCallSceneListBindingImpl;
import com.sw.chatgpt.databinding.FragmentCashRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatCallBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentDallePaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentDalleStyleListBindingImpl;
import com.sw.chatgpt.databinding.FragmentEmptyBindingImpl;
import com.sw.chatgpt.databinding.FragmentInviteRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentMjPaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentMjStyleListBindingImpl;
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoModelBindingImpl;
import com.sw.chatgpt.databinding.FragmentMyPaintPhotoRecordBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintPhotoTemplateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintPlazaListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPaintRecordListBindingImpl;
import com.sw.chatgpt.databinding.FragmentPicturePaintBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolBindingImpl;
import com.sw.chatgpt.databinding.FragmentToolListBindingImpl;
import com.sw.chatgpt.databinding.FragmentVideoTemplateListBindingImpl;
import com.sw.chatgpt.databinding.FragmentVoiceChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentWordPaintBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeChatMainCallBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarNoBackBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarScoreBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBindingImpl;
import com.sw.chatgpt.databinding.ItemAiPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantDefaultQuestionBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemBonusRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemCashTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemCharacterAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemChatHeadBindingImpl;
import com.sw.chatgpt.databinding.ItemChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ItemFreeTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemGuideBindingImpl;
import com.sw.chatgpt.databinding.ItemInviteRecordBindingImpl;
import com.sw.chatgpt.databinding.ItemMyPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemMyVoicePortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemPaintChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemSearchAssistantBindingImpl;
import com.sw.chatgpt.databinding.ItemSoundBindingImpl;
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatAiContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemToolChatUserContentBindingImpl;
import com.sw.chatgpt.databinding.ItemToolTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemVipBindingImpl;
import com.sw.chatgpt.databinding.ItemVipRightBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceAiPortraitBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceChatMainBindingImpl;
import com.sw.chatgpt.databinding.ItemVoiceChatRecordItemBindingImpl;
import com.sw.chatgpt.databinding.LayoutAssistantPortraitBindingImpl;
import com.sw.chatgpt.databinding.LayoutMarqueeItemBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultBindingImpl;
import com.sw.chatgpt.databinding.LayoutPortraitDefaultGuideBindingImpl;
import com.sw.chatgpt.databinding.ViewMyVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base class and overrides its lookup methods. It holds no
 * instance fields: each table it reads is static and is filled once during class initialization,
 * so separate instances of this class give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because getDataBinder reads a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "resource id not known here", so a layout numbered 0 could never
   * be bound. From here down to LAYOUT_VIEWMYVIDEO the values run from 1 to 150 with no gaps and
   * no repeats. That contiguity lets getDataBinder divide by 50 to choose the switch method.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * A constant's value fixes which internal method must hold its case. For example 2 gives (2 - 1)
   * / 50 = 0, so its case sits in internalGetViewDataBinding0. Renumbering a constant therefore
   * can mean moving its case to a different switch method.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYASSISTANTCHAT = 3;

  private static final int LAYOUT_ACTIVITYASSISTANTPAINTCHAT = 4;

  private static final int LAYOUT_ACTIVITYCASHINVITE = 5;

  private static final int LAYOUT_ACTIVITYCASHLIST = 6;

  private static final int LAYOUT_ACTIVITYCHARACTERLIST = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOMODEL = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMPLAINTRECORD = 14;

  private static final int LAYOUT_ACTIVITYCONTENTFEEDBACKLIST = 15;

  private static final int LAYOUT_ACTIVITYCOURSE = 16;

  private static final int LAYOUT_ACTIVITYCREATECHARACTER = 17;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 19;

  private static final int LAYOUT_ACTIVITYCREATEPORTRAIT = 20;

  private static final int LAYOUT_ACTIVITYCREATERECORD = 21;

  private static final int LAYOUT_ACTIVITYCREATERECORDDETAIL = 22;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 23;

  private static final int LAYOUT_ACTIVITYEDITWISH = 24;

  /**
   * Value 25 is still in the first block, since (25 - 1) / 50 = 0. Everything from 1 to 50 is
   * dispatched to internalGetViewDataBinding0 without any further range test.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLY = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  /**
   * The name is used as it stands. It maps to local number 28 in the lookup table and to the tag
   * "layout/activity_h5_0" in the first switch method.
   */
  private static final int LAYOUT_ACTIVITYH5 = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMYCASH = 31;

  private static final int LAYOUT_ACTIVITYMYPORTRAIT = 32;

  private static final int LAYOUT_ACTIVITYPAINT = 33;

  private static final int LAYOUT_ACTIVITYPAINTDALLERESULT = 34;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 35;

  private static final int LAYOUT_ACTIVITYPAINTMJRESULT = 36;

  private static final int LAYOUT_ACTIVITYPAINTNEW = 37;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOGUIDE = 38;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORECORD = 39;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULT = 40;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE = 42;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL = 43;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOUPLOAD = 44;

  private static final int LAYOUT_ACTIVITYPAINTPLAZA = 45;

  private static final int LAYOUT_ACTIVITYPAINTPLAZADETAIL = 46;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 47;

  private static final int LAYOUT_ACTIVITYPAINTRESULT = 48;

  private static final int LAYOUT_ACTIVITYPAY = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Its case must stay in that method. If it moved, getDataBinder would still route 50 there, find
   * no matching case and return null.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 50;

  /**
   * Value 51 opens the second block, because (51 - 1) / 50 = 1. This is where the cases switch
   * over from internalGetViewDataBinding0 to internalGetViewDataBinding1, even though the activity
   * layouts continue past it.
   */
  private static final int LAYOUT_ACTIVITYPREPARECREATEPORTRAIT = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSETTING = 53;

  private static final int LAYOUT_ACTIVITYSPLASH = 54;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 55;

  private static final int LAYOUT_ACTIVITYTOOLCHAT = 56;

  private static final int LAYOUT_ACTIVITYUPDATEPORTRAIT = 57;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 58;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 59;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 60;

  private static final int LAYOUT_ACTIVITYVIDEORESULTDETAIL = 61;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATE = 62;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL = 63;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 64;

  private static final int LAYOUT_ACTIVITYVOICECHATRECORD = 65;

  private static final int LAYOUT_ACTIVITYVOICECREATEPORTRAIT = 66;

  private static final int LAYOUT_ACTIVITYVOICEMYPORTRAIT = 67;

  private static final int LAYOUT_ACTIVITYVOICERECORDDETAIL = 68;

  private static final int LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT = 69;

  private static final int LAYOUT_ACTIVITYWISHLIST = 70;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 71;

  /**
   * Value 72 is the last activity-prefixed layout. The fragment layouts that follow keep counting
   * upward in the same second block, with no reset or gap.
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 72;

  /**
   * Value 73 is the first fragment layout. (73 - 1) / 50 = 1, so it is bound in
   * internalGetViewDataBinding1 alongside the later activity layouts.
   */
  private static final int LAYOUT_FRAGMENTASSISTANT = 73;

  private static final int LAYOUT_FRAGMENTASSISTANTLIST = 74;

  private static final int LAYOUT_FRAGMENTBONUSRECORDLIST = 75;

  private static final int LAYOUT_FRAGMENTCALLSCENELIST = 76;

  private static final int LAYOUT_FRAGMENTCASHRECORDLIST = 77;

  private static final int LAYOUT_FRAGMENTCHAT = 78;

  private static final int LAYOUT_FRAGMENTCHATCALL = 79;

  private static final int LAYOUT_FRAGMENTCREATE = 80;

  private static final int LAYOUT_FRAGMENTCREATELIST = 81;

  private static final int LAYOUT_FRAGMENTDALLEPAINT = 82;

  private static final int LAYOUT_FRAGMENTDALLESTYLELIST = 83;

  private static final int LAYOUT_FRAGMENTEMPTY = 84;

  private static final int LAYOUT_FRAGMENTINVITERECORDLIST = 85;

  private static final int LAYOUT_FRAGMENTMJPAINT = 86;

  private static final int LAYOUT_FRAGMENTMJSTYLELIST = 87;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTOMODEL = 88;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTORECORD = 89;

  private static final int LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST = 90;

  private static final int LAYOUT_FRAGMENTPAINTPLAZALIST = 91;

  private static final int LAYOUT_FRAGMENTPAINTRECORDLIST = 92;

  private static final int LAYOUT_FRAGMENTPICTUREPAINT = 93;

  private static final int LAYOUT_FRAGMENTTOOL = 94;

  private static final int LAYOUT_FRAGMENTTOOLLIST = 95;

  private static final int LAYOUT_FRAGMENTVIDEOTEMPLATELIST = 96;

  private static final int LAYOUT_FRAGMENTVOICECHAT = 97;

  private static final int LAYOUT_FRAGMENTWORDPAINT = 98;

  /**
   * Value 99 is the first include layout and is still in the second block: (99 - 1) / 50 = 1. The
   * include layouts are therefore split across two switch methods, 99 and 100 in the second and
   * the rest in the third.
   */
  private static final int LAYOUT_INCLUDEASSISTANTCHATMAIN = 99;

  /**
   * Value 100 is the final number of the second block, because (100 - 1) / 50 = 1. Its case is the
   * last one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN = 100;

  /**
   * Value 101 starts the third block. (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2,
   * which covers 101 through 150.
   */
  private static final int LAYOUT_INCLUDECHATMAIN = 101;

  private static final int LAYOUT_INCLUDECHATMAINCALL = 102;

  private static final int LAYOUT_INCLUDETOOLCHATMAIN = 103;

  private static final int LAYOUT_INCLUDETOOLBAR = 104;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 105;

  private static final int LAYOUT_INCLUDETOOLBARMULTIPLESELECT = 106;

  private static final int LAYOUT_INCLUDETOOLBARNOBACK = 107;

  private static final int LAYOUT_INCLUDETOOLBARSCORE = 108;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 109;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT = 110;

  /**
   * Value 111 is the first item layout. Every item layout, 111 through 145, lies in the third
   * block, so all of their cases sit in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMAIPORTRAIT = 111;

  private static final int LAYOUT_ITEMASSISTANTCHATAICONTENT = 112;

  private static final int LAYOUT_ITEMASSISTANTCHATMAIN = 113;

  private static final int LAYOUT_ITEMASSISTANTCHATUSERCONTENT = 114;

  private static final int LAYOUT_ITEMASSISTANTDEFAULTQUESTION = 115;

  private static final int LAYOUT_ITEMASSISTANTTYPE = 116;

  private static final int LAYOUT_ITEMBONUSRECORD = 117;

  private static final int LAYOUT_ITEMCASHRECORD = 118;

  private static final int LAYOUT_ITEMCASHTYPE = 119;

  private static final int LAYOUT_ITEMCHARACTERASSISTANTTYPE = 120;

  private static final int LAYOUT_ITEMCHATAICONTENT = 121;

  private static final int LAYOUT_ITEMCHATHEAD = 122;

  private static final int LAYOUT_ITEMCHATMAIN = 123;

  private static final int LAYOUT_ITEMCHATUSERCONTENT = 124;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 125;

  private static final int LAYOUT_ITEMFREETYPE = 126;

  private static final int LAYOUT_ITEMGUIDE = 127;

  private static final int LAYOUT_ITEMINVITERECORD = 128;

  private static final int LAYOUT_ITEMMYPORTRAIT = 129;

  private static final int LAYOUT_ITEMMYVOICEPORTRAIT = 130;

  private static final int LAYOUT_ITEMPAINTCHATAICONTENT = 131;

  private static final int LAYOUT_ITEMPAINTCHATMAIN = 132;

  private static final int LAYOUT_ITEMPAINTCHATUSERCONTENT = 133;

  private static final int LAYOUT_ITEMSEARCHASSISTANT = 134;

  private static final int LAYOUT_ITEMSOUND = 135;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 136;

  private static final int LAYOUT_ITEMTOOLCHATAICONTENT = 137;

  private static final int LAYOUT_ITEMTOOLCHATMAIN = 138;

  private static final int LAYOUT_ITEMTOOLCHATUSERCONTENT = 139;

  private static final int LAYOUT_ITEMTOOLTYPE = 140;

  private static final int LAYOUT_ITEMVIP = 141;

  private static final int LAYOUT_ITEMVIPRIGHT = 142;

  private static final int LAYOUT_ITEMVOICEAIPORTRAIT = 143;

  private static final int LAYOUT_ITEMVOICECHATMAIN = 144;

  private static final int LAYOUT_ITEMVOICECHATRECORDITEM = 145;

  /**
   * Values 146 to 149 are the four layout-prefixed layouts. They follow the item layouts in the
   * same third block.
   */
  private static final int LAYOUT_LAYOUTASSISTANTPORTRAIT = 146;

  private static final int LAYOUT_LAYOUTMARQUEEITEM = 147;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULT = 148;

  private static final int LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE = 149;

  /**
   * 150 is the highest local number and equals the capacities given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the tag map. A new layout numbered 151 would compute (151 - 1) / 50 = 3, and
   * getDataBinder has no case for 3, so that layout would come back null unless another switch
   * method and case were added.
   */
  private static final int LAYOUT_VIEWMYVIDEO = 150;

  /**
   * Maps Android layout resource ids, which are large and sparse, onto the dense local numbers
   * above. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that 0 as "not
   * a layout of this module". The capacity of 150 equals the number of put calls in the static
   * block, so the array does not need to grow. The declaration comes before the static block so
   * the block can read it, since static initializers run in text order.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Each put pairs one real R.layout id with its LAYOUT_ local number. SparseIntArray.put
    // replaces the value of an existing key, so a resource id listed twice would keep only its
    // later number. Each layout appears exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_chat, LAYOUT_ACTIVITYASSISTANTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_paint_chat, LAYOUT_ACTIVITYASSISTANTPAINTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_invite, LAYOUT_ACTIVITYCASHINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_list, LAYOUT_ACTIVITYCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_list, LAYOUT_ACTIVITYCHARACTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photo_model, LAYOUT_ACTIVITYCHOOSEPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_detail, LAYOUT_ACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_record, LAYOUT_ACTIVITYCOMPLAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_feedback_list, LAYOUT_ACTIVITYCONTENTFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_character, LAYOUT_ACTIVITYCREATECHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_portrait, LAYOUT_ACTIVITYCREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record, LAYOUT_ACTIVITYCREATERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_record_detail, LAYOUT_ACTIVITYCREATERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wish, LAYOUT_ACTIVITYEDITWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply, LAYOUT_ACTIVITYFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to local number 30, so getDataBinder computes (30 - 1) / 50 = 0 and sends
    // it to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cash, LAYOUT_ACTIVITYMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_portrait, LAYOUT_ACTIVITYMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_dalle_result, LAYOUT_ACTIVITYPAINTDALLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_mj_result, LAYOUT_ACTIVITYPAINTMJRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_new, LAYOUT_ACTIVITYPAINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_guide, LAYOUT_ACTIVITYPAINTPHOTOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_record, LAYOUT_ACTIVITYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result, LAYOUT_ACTIVITYPAINTPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result_detail, LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template_detail, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_upload, LAYOUT_ACTIVITYPAINTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza, LAYOUT_ACTIVITYPAINTPLAZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_plaza_detail, LAYOUT_ACTIVITYPAINTPLAZADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_result, LAYOUT_ACTIVITYPAINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    // activity_prepare_create_portrait maps to 51, so its binding is built in
    // internalGetViewDataBinding1, unlike the activity layouts listed just above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepare_create_portrait, LAYOUT_ACTIVITYPREPARECREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_chat, LAYOUT_ACTIVITYTOOLCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_portrait, LAYOUT_ACTIVITYUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result_detail, LAYOUT_ACTIVITYVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template, LAYOUT_ACTIVITYVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_detail, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat, LAYOUT_ACTIVITYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat_record, LAYOUT_ACTIVITYVOICECHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_create_portrait, LAYOUT_ACTIVITYVOICECREATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_my_portrait, LAYOUT_ACTIVITYVOICEMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_record_detail, LAYOUT_ACTIVITYVOICERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_update_portrait, LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // The first fragment layout, number 73. From here to fragment_word_paint the fragment layouts
    // take 73 to 98 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_list, LAYOUT_FRAGMENTASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_record_list, LAYOUT_FRAGMENTBONUSRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_scene_list, LAYOUT_FRAGMENTCALLSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_record_list, LAYOUT_FRAGMENTCASHRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_call, LAYOUT_FRAGMENTCHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_list, LAYOUT_FRAGMENTCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_paint, LAYOUT_FRAGMENTDALLEPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_style_list, LAYOUT_FRAGMENTDALLESTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_record_list, LAYOUT_FRAGMENTINVITERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_paint, LAYOUT_FRAGMENTMJPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_style_list, LAYOUT_FRAGMENTMJSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_model, LAYOUT_FRAGMENTMYPAINTPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_record, LAYOUT_FRAGMENTMYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_photo_template_list, LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_plaza_list, LAYOUT_FRAGMENTPAINTPLAZALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_list, LAYOUT_FRAGMENTPAINTRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_paint, LAYOUT_FRAGMENTPICTUREPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_list, LAYOUT_FRAGMENTTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_template_list, LAYOUT_FRAGMENTVIDEOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_chat, LAYOUT_FRAGMENTVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_paint, LAYOUT_FRAGMENTWORDPAINT);
    // include_assistant_chat_main takes 99 and the next entry takes 100. These two are the only
    // include layouts resolved by the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_chat_main, LAYOUT_INCLUDEASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assistant_paint_chat_main, LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN);
    // include_chat_main takes 101 and so begins the run handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_main, LAYOUT_INCLUDECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_main_call, LAYOUT_INCLUDECHATMAINCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tool_chat_main, LAYOUT_INCLUDETOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_multiple_select, LAYOUT_INCLUDETOOLBARMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_no_back, LAYOUT_INCLUDETOOLBARNOBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_score, LAYOUT_INCLUDETOOLBARSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_paint, LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT);
    // The item layouts start here at 111 and continue in order to item_voice_chat_record_item at
    // 145.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_portrait, LAYOUT_ITEMAIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_ai_content, LAYOUT_ITEMASSISTANTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_main, LAYOUT_ITEMASSISTANTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_chat_user_content, LAYOUT_ITEMASSISTANTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_default_question, LAYOUT_ITEMASSISTANTDEFAULTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type, LAYOUT_ITEMASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_record, LAYOUT_ITEMBONUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_type, LAYOUT_ITEMCASHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_character_assistant_type, LAYOUT_ITEMCHARACTERASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai_content, LAYOUT_ITEMCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head, LAYOUT_ITEMCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main, LAYOUT_ITEMCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_content, LAYOUT_ITEMCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_type, LAYOUT_ITEMFREETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_portrait, LAYOUT_ITEMMYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_voice_portrait, LAYOUT_ITEMMYVOICEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_ai_content, LAYOUT_ITEMPAINTCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_main, LAYOUT_ITEMPAINTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paint_chat_user_content, LAYOUT_ITEMPAINTCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_assistant, LAYOUT_ITEMSEARCHASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_ai_content, LAYOUT_ITEMTOOLCHATAICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_main, LAYOUT_ITEMTOOLCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_chat_user_content, LAYOUT_ITEMTOOLCHATUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_type, LAYOUT_ITEMTOOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_ai_portrait, LAYOUT_ITEMVOICEAIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_main, LAYOUT_ITEMVOICECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_chat_record_item, LAYOUT_ITEMVOICECHATRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assistant_portrait, LAYOUT_LAYOUTASSISTANTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_item, LAYOUT_LAYOUTMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default, LAYOUT_LAYOUTPORTRAITDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_portrait_default_guide, LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE);
    // The last entry, view_my_video to 150, closes the table. After this block runs the array
    // holds 150 pairs, and any resource id not listed reads back as 0 in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_video, LAYOUT_VIEWMYVIDEO);
  }

  /**
   * Builds the binding for local numbers 1 to 50. In each case the view's tag must equal the
   * layout name in the form "layout/<name>_0". A matching tag returns a new binding built from the
   * component and the root view. A non-matching tag throws IllegalArgumentException naming the
   * layout and the tag received. A number with no case here drops out of the switch and yields
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch works on the dense local number that getDataBinder already looked up, so the case
    // labels are the LAYOUT_ constants of this class rather than resource ids.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals. A tag that is not a String, or is a different
        // string, therefore just makes the test false. The tag is never null here, because
        // getDataBinder rejects a null tag before it dispatches.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is created on every successful call. This mapper keeps no cache,
          // so asking twice for the same view yields two distinct objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached only when a tag is present but differs from the expected string. For example, a
        // root tagged "layout/activity_main_0" passed with the activity_about_us layout id ends
        // here. The message includes the received tag so the actual layout can be identified.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Local number 2. It follows the same pattern as the first case: exact tag match or
      // IllegalArgumentException, with no other outcome.
      case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
        if ("layout/activity_account_login_0".equals(tag)) {
          return new ActivityAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTCHAT: {
        if ("layout/activity_assistant_chat_0".equals(tag)) {
          return new ActivityAssistantChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTPAINTCHAT: {
        if ("layout/activity_assistant_paint_chat_0".equals(tag)) {
          return new ActivityAssistantPaintChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_paint_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHINVITE: {
        if ("layout/activity_cash_invite_0".equals(tag)) {
          return new ActivityCashInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHLIST: {
        if ("layout/activity_cash_list_0".equals(tag)) {
          return new ActivityCashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARACTERLIST: {
        if ("layout/activity_character_list_0".equals(tag)) {
          return new ActivityCharacterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_character_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTING: {
        if ("layout/activity_chat_setting_0".equals(tag)) {
          return new ActivityChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
      }
      // Local number 9. The expected tag is the layout file name wrapped as
      // "layout/activity_choose_photo_model_0", and the binding class name mirrors the same file
      // name.
      case  LAYOUT_ACTIVITYCHOOSEPHOTOMODEL: {
        if ("layout/activity_choose_photo_model_0".equals(tag)) {
          return new ActivityChoosePhotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_photo_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONDETAIL: {
        if ("layout/activity_collection_detail_0".equals(tag)) {
          return new ActivityCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTRECORD: {
        if ("layout/activity_complaint_record_0".equals(tag)) {
          return new ActivityComplaintRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTFEEDBACKLIST: {
        if ("layout/activity_content_feedback_list_0".equals(tag)) {
          return new ActivityContentFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      // Local number 17. The tag string, the binding class and the error message all name the same
      // layout, activity_create_character, and they must change together if the layout file is
      // renamed.
      case  LAYOUT_ACTIVITYCREATECHARACTER: {
        if ("layout/activity_create_character_0".equals(tag)) {
          return new ActivityCreateCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_character is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDETAIL: {
        if ("layout/activity_create_detail_0".equals(tag)) {
          return new ActivityCreateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDETAILSHOW: {
        if ("layout/activity_create_detail_show_0".equals(tag)) {
          return new ActivityCreateDetailShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_detail_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPORTRAIT: {
        if ("layout/activity_create_portrait_0".equals(tag)) {
          return new ActivityCreatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERECORD: {
        if ("layout/activity_create_record_0".equals(tag)) {
          return new ActivityCreateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERECORDDETAIL: {
        if ("layout/activity_create_record_detail_0".equals(tag)) {
          return new ActivityCreateRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVERLIST: {
        if ("layout/activity_customer_server_list_0".equals(tag)) {
          return new ActivityCustomerServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_server_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWISH: {
        if ("layout/activity_edit_wish_0".equals(tag)) {
          return new ActivityEditWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKREPLY: {
        if ("layout/activity_feedback_reply_0".equals(tag)) {
          return new ActivityFeedbackReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Local number 28. Only a tag exactly equal to "layout/activity_h5_0" produces the binding.
      // A tag with different case or extra characters fails equals and throws.
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Local number 30. Worked case: the resource id for activity_main reads 30 from the lookup
      // table, (30 - 1) / 50 = 0 selects this method, and a root tagged "layout/activity_main_0"
      // gets a new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCASH: {
        if ("layout/activity_my_cash_0".equals(tag)) {
          return new ActivityMyCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPORTRAIT: {
        if ("layout/activity_my_portrait_0".equals(tag)) {
          return new ActivityMyPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINT: {
        if ("layout/activity_paint_0".equals(tag)) {
          return new ActivityPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTDALLERESULT: {
        if ("layout/activity_paint_dalle_result_0".equals(tag)) {
          return new ActivityPaintDalleResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_dalle_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTDESC: {
        if ("layout/activity_paint_desc_0".equals(tag)) {
          return new ActivityPaintDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTMJRESULT: {
        if ("layout/activity_paint_mj_result_0".equals(tag)) {
          return new ActivityPaintMjResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_mj_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTNEW: {
        if ("layout/activity_paint_new_0".equals(tag)) {
          return new ActivityPaintNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTOGUIDE: {
        if ("layout/activity_paint_photo_guide_0".equals(tag)) {
          return new ActivityPaintPhotoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_guide is invalid. Received: " + tag);
      }
      // Local number 39. Its neighbours 38 to 44 are separate layouts with separate tags, so a
      // root inflated from one of them cannot be bound with another's layout id.
      case  LAYOUT_ACTIVITYPAINTPHOTORECORD: {
        if ("layout/activity_paint_photo_record_0".equals(tag)) {
          return new ActivityPaintPhotoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTORESULT: {
        if ("layout/activity_paint_photo_result_0".equals(tag)) {
          return new ActivityPaintPhotoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL: {
        if ("layout/activity_paint_photo_result_detail_0".equals(tag)) {
          return new ActivityPaintPhotoResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE: {
        if ("layout/activity_paint_photo_template_0".equals(tag)) {
          return new ActivityPaintPhotoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL: {
        if ("layout/activity_paint_photo_template_detail_0".equals(tag)) {
          return new ActivityPaintPhotoTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_template_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPHOTOUPLOAD: {
        if ("layout/activity_paint_photo_upload_0".equals(tag)) {
          return new ActivityPaintPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPLAZA: {
        if ("layout/activity_paint_plaza_0".equals(tag)) {
          return new ActivityPaintPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_plaza is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTPLAZADETAIL: {
        if ("layout/activity_paint_plaza_detail_0".equals(tag)) {
          return new ActivityPaintPlazaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_plaza_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTRECORD: {
        if ("layout/activity_paint_record_0".equals(tag)) {
          return new ActivityPaintRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAINTRESULT: {
        if ("layout/activity_paint_result_0".equals(tag)) {
          return new ActivityPaintResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paint_result is invalid. Received: " + tag);
      }
      // Local number 49, second to last in this method. It is handled exactly like the other
      // cases.
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // Local number 50, the last case of the first block. A tag mismatch here throws just as it
      // does in earlier cases. It does not fall through to another method.
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
    }
    // Reached when the local number has no case in this method. Given the block routing in
    // getDataBinder, that means a number outside 1 to 50. getDataBinder passes this null back to
    // its caller unchanged.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, the block chosen when (localizedLayoutId - 1) / 50 is 1. It
   * covers the remaining activity layouts, all fragment layouts and the first two include layouts.
   * Each case applies the same exact-tag test as the first method and either returns a new binding
   * or throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch again uses the local number. Because getDataBinder routes only 51 to 100 here,
    // numbers from other blocks reach the null return below only if the routing arithmetic is
    // changed.
    switch(localizedLayoutId) {
      // Number 51, the first case of this method. A root tagged
      // "layout/activity_prepare_create_portrait_0" gets a new
      // ActivityPrepareCreatePortraitBindingImpl. A root tagged "layout/activity_search_0" passed
      // with this layout id throws instead.
      case  LAYOUT_ACTIVITYPREPARECREATEPORTRAIT: {
        if ("layout/activity_prepare_create_portrait_0".equals(tag)) {
          return new ActivityPrepareCreatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepare_create_portrait is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLCHAT: {
        if ("layout/activity_tool_chat_0".equals(tag)) {
          return new ActivityToolChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPORTRAIT: {
        if ("layout/activity_update_portrait_0".equals(tag)) {
          return new ActivityUpdatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_portrait is invalid. Received: " + tag);
      }
      // Local number 58. (58 - 1) / 50 = 1 is what led getDataBinder here. The tag check below is
      // the only validation of the view itself.
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECORD: {
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORESULT: {
        if ("layout/activity_video_result_0".equals(tag)) {
          return new ActivityVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORESULTDETAIL: {
        if ("layout/activity_video_result_detail_0".equals(tag)) {
          return new ActivityVideoResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTEMPLATE: {
        if ("layout/activity_video_template_0".equals(tag)) {
          return new ActivityVideoTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL: {
        if ("layout/activity_video_template_detail_0".equals(tag)) {
          return new ActivityVideoTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_template_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECHAT: {
        if ("layout/activity_voice_chat_0".equals(tag)) {
          return new ActivityVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECHATRECORD: {
        if ("layout/activity_voice_chat_record_0".equals(tag)) {
          return new ActivityVoiceChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_chat_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECREATEPORTRAIT: {
        if ("layout/activity_voice_create_portrait_0".equals(tag)) {
          return new ActivityVoiceCreatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_create_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEMYPORTRAIT: {
        if ("layout/activity_voice_my_portrait_0".equals(tag)) {
          return new ActivityVoiceMyPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_my_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICERECORDDETAIL: {
        if ("layout/activity_voice_record_detail_0".equals(tag)) {
          return new ActivityVoiceRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEUPDATEPORTRAIT: {
        if ("layout/activity_voice_update_portrait_0".equals(tag)) {
          return new ActivityVoiceUpdatePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_update_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Local number 72, the last activity layout. The expected tag and binding class follow the
      // layout name as written.
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wx_pay_entry_0".equals(tag)) {
          return new ActivityWxPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
      }
      // Local number 73, the first fragment case. Fragment layouts are bound through exactly the
      // same tag test as activity layouts. Nothing here depends on what kind of component inflated
      // the view.
      case  LAYOUT_FRAGMENTASSISTANT: {
        if ("layout/fragment_assistant_0".equals(tag)) {
          return new FragmentAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSISTANTLIST: {
        if ("layout/fragment_assistant_list_0".equals(tag)) {
          return new FragmentAssistantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSRECORDLIST: {
        if ("layout/fragment_bonus_record_list_0".equals(tag)) {
          return new FragmentBonusRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLSCENELIST: {
        if ("layout/fragment_call_scene_list_0".equals(tag)) {
          return new FragmentCallSceneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_scene_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHRECORDLIST: {
        if ("layout/fragment_cash_record_list_0".equals(tag)) {
          return new FragmentCashRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_record_list is invalid. Received: " + tag);
      }
      // Local number 78. Its tag differs from fragment_chat_call's only by the suffix of the name,
      // and because equals compares whole strings, neither layout's root can be mistaken for the
      // other.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATCALL: {
        if ("layout/fragment_chat_call_0".equals(tag)) {
          return new FragmentChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATE: {
        if ("layout/fragment_create_0".equals(tag)) {
          return new FragmentCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATELIST: {
        if ("layout/fragment_create_list_0".equals(tag)) {
          return new FragmentCreateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDALLEPAINT: {
        if ("layout/fragment_dalle_paint_0".equals(tag)) {
          return new FragmentDallePaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dalle_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDALLESTYLELIST: {
        if ("layout/fragment_dalle_style_list_0".equals(tag)) {
          return new FragmentDalleStyleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dalle_style_list is invalid. Received: " + tag);
      }
      // Local number 84. As in the other cases, a missing or mismatched tag fails rather than
      // producing a binding for the wrong layout.
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITERECORDLIST: {
        if ("layout/fragment_invite_record_list_0".equals(tag)) {
          return new FragmentInviteRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMJPAINT: {
        if ("layout/fragment_mj_paint_0".equals(tag)) {
          return new FragmentMjPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mj_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMJSTYLELIST: {
        if ("layout/fragment_mj_style_list_0".equals(tag)) {
          return new FragmentMjStyleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mj_style_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAINTPHOTOMODEL: {
        if ("layout/fragment_my_paint_photo_model_0".equals(tag)) {
          return new FragmentMyPaintPhotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_paint_photo_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAINTPHOTORECORD: {
        if ("layout/fragment_my_paint_photo_record_0".equals(tag)) {
          return new FragmentMyPaintPhotoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_paint_photo_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST: {
        if ("layout/fragment_paint_photo_template_list_0".equals(tag)) {
          return new FragmentPaintPhotoTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_photo_template_list is invalid. Received: " + tag);
      }
      // Local number 91. The string in the exception is built with +, so a non-String tag is shown
      // through its toString in the message.
      case  LAYOUT_FRAGMENTPAINTPLAZALIST: {
        if ("layout/fragment_paint_plaza_list_0".equals(tag)) {
          return new FragmentPaintPlazaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_plaza_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAINTRECORDLIST: {
        if ("layout/fragment_paint_record_list_0".equals(tag)) {
          return new FragmentPaintRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paint_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREPAINT: {
        if ("layout/fragment_picture_paint_0".equals(tag)) {
          return new FragmentPicturePaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_paint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLLIST: {
        if ("layout/fragment_tool_list_0".equals(tag)) {
          return new FragmentToolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOTEMPLATELIST: {
        if ("layout/fragment_video_template_list_0".equals(tag)) {
          return new FragmentVideoTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECHAT: {
        if ("layout/fragment_voice_chat_0".equals(tag)) {
          return new FragmentVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_chat is invalid. Received: " + tag);
      }
      // Local number 98, the last fragment layout. The two include layouts that follow complete
      // this block.
      case  LAYOUT_FRAGMENTWORDPAINT: {
        if ("layout/fragment_word_paint_0".equals(tag)) {
          return new FragmentWordPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_paint is invalid. Received: " + tag);
      }
      // Local number 99. Include layouts carry their own root tag and are checked here like any
      // top-level layout.
      case  LAYOUT_INCLUDEASSISTANTCHATMAIN: {
        if ("layout/include_assistant_chat_main_0".equals(tag)) {
          return new IncludeAssistantChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_assistant_chat_main is invalid. Received: " + tag);
      }
      // Local number 100, the last case of this method. Its companion include layouts continue at
      // 101 in internalGetViewDataBinding2.
      case  LAYOUT_INCLUDEASSISTANTPAINTCHATMAIN: {
        if ("layout/include_assistant_paint_chat_main_0".equals(tag)) {
          return new IncludeAssistantPaintChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_assistant_paint_chat_main is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100. The block routing in getDataBinder never sends
    // such a number here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150: the remaining include layouts, all item layouts, four
   * layout-prefixed layouts and view_my_video. getDataBinder sends a number here when
   * (localizedLayoutId - 1) / 50 is 2. For example, 123 for item_chat_main gives 122 / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The highest case label in this switch is 150. Any number above that, even if it could reach
    // this method, would drop to the final null.
    switch(localizedLayoutId) {
      // Local number 101, the first case of the third block. The root must be tagged
      // "layout/include_chat_main_0".
      case  LAYOUT_INCLUDECHATMAIN: {
        if ("layout/include_chat_main_0".equals(tag)) {
          return new IncludeChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHATMAINCALL: {
        if ("layout/include_chat_main_call_0".equals(tag)) {
          return new IncludeChatMainCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_main_call is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLCHATMAIN: {
        if ("layout/include_tool_chat_main_0".equals(tag)) {
          return new IncludeToolChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tool_chat_main is invalid. Received: " + tag);
      }
      // Local number 104. The included toolbar root must carry its own "layout/include_toolbar_0"
      // tag. Otherwise this case throws, even when the enclosing layout's root is tagged
      // correctly.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARBLACKCREATE: {
        if ("layout/include_toolbar_black_create_0".equals(tag)) {
          return new IncludeToolbarBlackCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_black_create is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARMULTIPLESELECT: {
        if ("layout/include_toolbar_multiple_select_0".equals(tag)) {
          return new IncludeToolbarMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_multiple_select is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARNOBACK: {
        if ("layout/include_toolbar_no_back_0".equals(tag)) {
          return new IncludeToolbarNoBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_no_back is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARSCORE: {
        if ("layout/include_toolbar_score_0".equals(tag)) {
          return new IncludeToolbarScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_score is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new IncludeToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
      }
      // Local number 110, the last include layout. The item layouts start with the next case.
      case  LAYOUT_INCLUDETOOLBARTRANSPARENTPAINT: {
        if ("layout/include_toolbar_transparent_paint_0".equals(tag)) {
          return new IncludeToolbarTransparentPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent_paint is invalid. Received: " + tag);
      }
      // Local number 111, the first item layout. Item bindings use the same constructor shape,
      // component plus root view, as every other binding in this class.
      case  LAYOUT_ITEMAIPORTRAIT: {
        if ("layout/item_ai_portrait_0".equals(tag)) {
          return new ItemAiPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATAICONTENT: {
        if ("layout/item_assistant_chat_ai_content_0".equals(tag)) {
          return new ItemAssistantChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATMAIN: {
        if ("layout/item_assistant_chat_main_0".equals(tag)) {
          return new ItemAssistantChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCHATUSERCONTENT: {
        if ("layout/item_assistant_chat_user_content_0".equals(tag)) {
          return new ItemAssistantChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTDEFAULTQUESTION: {
        if ("layout/item_assistant_default_question_0".equals(tag)) {
          return new ItemAssistantDefaultQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_default_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTTYPE: {
        if ("layout/item_assistant_type_0".equals(tag)) {
          return new ItemAssistantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSRECORD: {
        if ("layout/item_bonus_record_0".equals(tag)) {
          return new ItemBonusRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHRECORD: {
        if ("layout/item_cash_record_0".equals(tag)) {
          return new ItemCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHTYPE: {
        if ("layout/item_cash_type_0".equals(tag)) {
          return new ItemCashTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARACTERASSISTANTTYPE: {
        if ("layout/item_character_assistant_type_0".equals(tag)) {
          return new ItemCharacterAssistantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_assistant_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAICONTENT: {
        if ("layout/item_chat_ai_content_0".equals(tag)) {
          return new ItemChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHEAD: {
        if ("layout/item_chat_head_0".equals(tag)) {
          return new ItemChatHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
      }
      // Local number 123. Worked case: 122 / 50 = 2 chose this method, and a root tagged
      // "layout/item_chat_main_0" yields a new ItemChatMainBindingImpl.
      case  LAYOUT_ITEMCHATMAIN: {
        if ("layout/item_chat_main_0".equals(tag)) {
          return new ItemChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATUSERCONTENT: {
        if ("layout/item_chat_user_content_0".equals(tag)) {
          return new ItemChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERREPLY: {
        if ("layout/item_customer_reply_0".equals(tag)) {
          return new ItemCustomerReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREETYPE: {
        if ("layout/item_free_type_0".equals(tag)) {
          return new ItemFreeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITERECORD: {
        if ("layout/item_invite_record_0".equals(tag)) {
          return new ItemInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPORTRAIT: {
        if ("layout/item_my_portrait_0".equals(tag)) {
          return new ItemMyPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOICEPORTRAIT: {
        if ("layout/item_my_voice_portrait_0".equals(tag)) {
          return new ItemMyVoicePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_voice_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATAICONTENT: {
        if ("layout/item_paint_chat_ai_content_0".equals(tag)) {
          return new ItemPaintChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATMAIN: {
        if ("layout/item_paint_chat_main_0".equals(tag)) {
          return new ItemPaintChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAINTCHATUSERCONTENT: {
        if ("layout/item_paint_chat_user_content_0".equals(tag)) {
          return new ItemPaintChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paint_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHASSISTANT: {
        if ("layout/item_search_assistant_0".equals(tag)) {
          return new ItemSearchAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_assistant is invalid. Received: " + tag);
      }
      // Local number 135. Each call builds a new binding, so a list that rebinds recycled rows
      // gets a fresh object every time it asks this mapper.
      case  LAYOUT_ITEMSOUND: {
        if ("layout/item_sound_0".equals(tag)) {
          return new ItemSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
        if ("layout/item_subscription_comment_0".equals(tag)) {
          return new ItemSubscriptionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATAICONTENT: {
        if ("layout/item_tool_chat_ai_content_0".equals(tag)) {
          return new ItemToolChatAiContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_ai_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATMAIN: {
        if ("layout/item_tool_chat_main_0".equals(tag)) {
          return new ItemToolChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLCHATUSERCONTENT: {
        if ("layout/item_tool_chat_user_content_0".equals(tag)) {
          return new ItemToolChatUserContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_chat_user_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLTYPE: {
        if ("layout/item_tool_type_0".equals(tag)) {
          return new ItemToolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_type is invalid. Received: " + tag);
      }
      // Local number 141. The names item_vip and item_vip_right share a prefix, but equals
      // compares whole strings, so their tags cannot be confused.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHT: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICEAIPORTRAIT: {
        if ("layout/item_voice_ai_portrait_0".equals(tag)) {
          return new ItemVoiceAiPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_ai_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICECHATMAIN: {
        if ("layout/item_voice_chat_main_0".equals(tag)) {
          return new ItemVoiceChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_chat_main is invalid. Received: " + tag);
      }
      // Local number 145, the last item layout.
      case  LAYOUT_ITEMVOICECHATRECORDITEM: {
        if ("layout/item_voice_chat_record_item_0".equals(tag)) {
          return new ItemVoiceChatRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_chat_record_item is invalid. Received: " + tag);
      }
      // Local number 146, the first of the four layout-prefixed layouts. The tag still starts with
      // "layout/", which makes this one read "layout/layout_assistant_portrait_0".
      case  LAYOUT_LAYOUTASSISTANTPORTRAIT: {
        if ("layout/layout_assistant_portrait_0".equals(tag)) {
          return new LayoutAssistantPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assistant_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARQUEEITEM: {
        if ("layout/layout_marquee_item_0".equals(tag)) {
          return new LayoutMarqueeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marquee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPORTRAITDEFAULT: {
        if ("layout/layout_portrait_default_0".equals(tag)) {
          return new LayoutPortraitDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPORTRAITDEFAULTGUIDE: {
        if ("layout/layout_portrait_default_guide_0".equals(tag)) {
          return new LayoutPortraitDefaultGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_default_guide is invalid. Received: " + tag);
      }
      // Local number 150, the final case. It matches the last entry of INTERNAL_LAYOUT_ID_LOOKUP
      // and of InnerLayoutIdLookup.
      case  LAYOUT_VIEWMYVIDEO: {
        if ("layout/view_my_video_0".equals(tag)) {
          return new ViewMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_video is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150, which getDataBinder's routing does not send
    // here.
    return null;
  }

  /**
   * Translates the resource id to a local number, checks that the root view has a tag, and
   * dispatches to one of three switch methods. A resource id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP reads as 0, skips every check and returns null, so unknown layouts
   * never throw here. A known layout with an untagged root throws RuntimeException before any
   * switch method runs. A tagged root with the wrong tag throws IllegalArgumentException from
   * inside the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default argument returns 0 for an absent key. That is why the
    // local numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test doubles as the membership check. Every value stored in the table lies between 1
    // and 150, so any known layout passes and any unknown one fails.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. view is dereferenced here without a check, so a non-null
      // view is a precondition for known layouts. For unknown layouts view is never touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, not the
        // IllegalArgumentException used for wrong tags. Callers that catch only
        // IllegalArgumentException will not catch this case.
        throw new RuntimeException("view must have a tag");
      }
      // each internal method handles a block of 50 layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is (localizedLayoutId - 1) / 50 in integer division: 0 for 1 to 50, 1 for 51
      // to 100, 2 for 101 to 150. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1.
      // Subtracting 1 first keeps 50 and 100 at the top of their lower block instead of starting
      // the next one.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50. The switch method's result, a binding or null, is returned
          // directly, and its exceptions propagate.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100, dispatched the same way.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local numbers 101 to 150. No case exists for an index of 3 or more, so such an index
          // would reach the null below.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids this module does not list, and for a methodIndex outside 0 to 2,
    // which local numbers 1 to 150 cannot produce.
    return null;
  }

  /**
   * Overload that receives the root as an array of views. A null or empty array returns null at
   * once. For a layout this module lists, it reads the tag of the first view only and throws
   * RuntimeException if that tag is missing. No switch method is called from here, and each path
   * that returns ends with null, so this overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload. A 0 result skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. Later views in the array are not read, and
      // views[0] itself must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned after a passing tag check as well as for unknown layouts, so callers cannot tell
    // those two outcomes apart from the return value.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. A null tag returns 0
   * before InnerLayoutIdLookup is touched, so it never forces that map to be built. An unknown tag
   * also returns 0. For example, "layout/activity_main_0" returns R.layout.activity_main, while
   * "layout/activity_main_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's class initialization, which fills its
    // 150 entries once, and later calls reuse the same map. The JVM runs class initialization
    // under its own lock, so concurrent first callers all see the completed map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only on the non-null branch, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name through InnerBrLookup. Only id 0 is registered, as
   * "_all". SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three other mappers, with new instances created on every call. The
   * initial capacity of 3 matches the three add calls, so the list does not grow, and the list
   * order is the order of those calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the androidx data-binding library, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.chad.library package, added second.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper of the com.sw.basiclib package, added last.
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, its static
   * block runs the first time sKeys is read, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int, so lookups do not box the id. The capacity of 1 matches the single entry put
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and its name is "_all". Every other id resolves to null in
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId and is built on first access, like
   * InnerBrLookup. HashMap rounds the initial capacity of 150 up to a table of 256 buckets with a
   * resize threshold of 256 × 0.75 = 192. The 150 puts below therefore fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed R.layout ids. getLayoutId unboxes them only after checking for null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // Keys are the same "layout/<name>_0" strings the switch methods compare against, and values
      // are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP turns into local numbers. A tag added
      // to a switch case but not here would still bind correctly, yet getLayoutId would return 0
      // for it.
      sKeys.put("layout/activity_about_us_0", com.sw.chatgpt.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_login_0", com.sw.chatgpt.R.layout.activity_account_login);
      sKeys.put("layout/activity_assistant_chat_0", com.sw.chatgpt.R.layout.activity_assistant_chat);
      sKeys.put("layout/activity_assistant_paint_chat_0", com.sw.chatgpt.R.layout.activity_assistant_paint_chat);
      sKeys.put("layout/activity_cash_invite_0", com.sw.chatgpt.R.layout.activity_cash_invite);
      sKeys.put("layout/activity_cash_list_0", com.sw.chatgpt.R.layout.activity_cash_list);
      sKeys.put("layout/activity_character_list_0", com.sw.chatgpt.R.layout.activity_character_list);
      sKeys.put("layout/activity_chat_setting_0", com.sw.chatgpt.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_choose_photo_model_0", com.sw.chatgpt.R.layout.activity_choose_photo_model);
      sKeys.put("layout/activity_collection_detail_0", com.sw.chatgpt.R.layout.activity_collection_detail);
      sKeys.put("layout/activity_collection_list_0", com.sw.chatgpt.R.layout.activity_collection_list);
      sKeys.put("layout/activity_complaint_0", com.sw.chatgpt.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_detail_0", com.sw.chatgpt.R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_record_0", com.sw.chatgpt.R.layout.activity_complaint_record);
      sKeys.put("layout/activity_content_feedback_list_0", com.sw.chatgpt.R.layout.activity_content_feedback_list);
      sKeys.put("layout/activity_course_0", com.sw.chatgpt.R.layout.activity_course);
      sKeys.put("layout/activity_create_character_0", com.sw.chatgpt.R.layout.activity_create_character);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", com.sw.chatgpt.R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_portrait_0", com.sw.chatgpt.R.layout.activity_create_portrait);
      sKeys.put("layout/activity_create_record_0", com.sw.chatgpt.R.layout.activity_create_record);
      sKeys.put("layout/activity_create_record_detail_0", com.sw.chatgpt.R.layout.activity_create_record_detail);
      sKeys.put("layout/activity_customer_server_list_0", com.sw.chatgpt.R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_edit_wish_0", com.sw.chatgpt.R.layout.activity_edit_wish);
      sKeys.put("layout/activity_feedback_0", com.sw.chatgpt.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_reply_0", com.sw.chatgpt.R.layout.activity_feedback_reply);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.sw.chatgpt.R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", com.sw.chatgpt.R.layout.activity_login);
      // Worked case: getLayoutId("layout/activity_main_0") returns R.layout.activity_main. Passing
      // that id to getDataBinder reads local number 30 and lands in the first switch method, so
      // the two directions agree.
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_my_cash_0", com.sw.chatgpt.R.layout.activity_my_cash);
      sKeys.put("layout/activity_my_portrait_0", com.sw.chatgpt.R.layout.activity_my_portrait);
      sKeys.put("layout/activity_paint_0", com.sw.chatgpt.R.layout.activity_paint);
      sKeys.put("layout/activity_paint_dalle_result_0", com.sw.chatgpt.R.layout.activity_paint_dalle_result);
      sKeys.put("layout/activity_paint_desc_0", com.sw.chatgpt.R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_mj_result_0", com.sw.chatgpt.R.layout.activity_paint_mj_result);
      sKeys.put("layout/activity_paint_new_0", com.sw.chatgpt.R.layout.activity_paint_new);
      sKeys.put("layout/activity_paint_photo_guide_0", com.sw.chatgpt.R.layout.activity_paint_photo_guide);
      sKeys.put("layout/activity_paint_photo_record_0", com.sw.chatgpt.R.layout.activity_paint_photo_record);
      sKeys.put("layout/activity_paint_photo_result_0", com.sw.chatgpt.R.layout.activity_paint_photo_result);
      sKeys.put("layout/activity_paint_photo_result_detail_0", com.sw.chatgpt.R.layout.activity_paint_photo_result_detail);
      sKeys.put("layout/activity_paint_photo_template_0", com.sw.chatgpt.R.layout.activity_paint_photo_template);
      sKeys.put("layout/activity_paint_photo_template_detail_0", com.sw.chatgpt.R.layout.activity_paint_photo_template_detail);
      sKeys.put("layout/activity_paint_photo_upload_0", com.sw.chatgpt.R.layout.activity_paint_photo_upload);
      sKeys.put("layout/activity_paint_plaza_0", com.sw.chatgpt.R.layout.activity_paint_plaza);
      sKeys.put("layout/activity_paint_plaza_detail_0", com.sw.chatgpt.R.layout.activity_paint_plaza_detail);
      sKeys.put("layout/activity_paint_record_0", com.sw.chatgpt.R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_result_0", com.sw.chatgpt.R.layout.activity_paint_result);
      sKeys.put("layout/activity_pay_0", com.sw.chatgpt.R.layout.activity_pay);
      sKeys.put("layout/activity_photo_view_0", com.sw.chatgpt.R.layout.activity_photo_view);
      // The entry for local number 51. The order of entries in this map does not matter for
      // lookups, but listing them in local-number order keeps them easy to compare with the
      // constants.
      sKeys.put("layout/activity_prepare_create_portrait_0", com.sw.chatgpt.R.layout.activity_prepare_create_portrait);
      sKeys.put("layout/activity_search_0", com.sw.chatgpt.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.sw.chatgpt.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.sw.chatgpt.R.layout.activity_subscription);
      sKeys.put("layout/activity_tool_chat_0", com.sw.chatgpt.R.layout.activity_tool_chat);
      sKeys.put("layout/activity_update_portrait_0", com.sw.chatgpt.R.layout.activity_update_portrait);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/activity_video_record_0", com.sw.chatgpt.R.layout.activity_video_record);
      sKeys.put("layout/activity_video_result_0", com.sw.chatgpt.R.layout.activity_video_result);
      sKeys.put("layout/activity_video_result_detail_0", com.sw.chatgpt.R.layout.activity_video_result_detail);
      sKeys.put("layout/activity_video_template_0", com.sw.chatgpt.R.layout.activity_video_template);
      sKeys.put("layout/activity_video_template_detail_0", com.sw.chatgpt.R.layout.activity_video_template_detail);
      sKeys.put("layout/activity_voice_chat_0", com.sw.chatgpt.R.layout.activity_voice_chat);
      sKeys.put("layout/activity_voice_chat_record_0", com.sw.chatgpt.R.layout.activity_voice_chat_record);
      sKeys.put("layout/activity_voice_create_portrait_0", com.sw.chatgpt.R.layout.activity_voice_create_portrait);
      sKeys.put("layout/activity_voice_my_portrait_0", com.sw.chatgpt.R.layout.activity_voice_my_portrait);
      sKeys.put("layout/activity_voice_record_detail_0", com.sw.chatgpt.R.layout.activity_voice_record_detail);
      sKeys.put("layout/activity_voice_update_portrait_0", com.sw.chatgpt.R.layout.activity_voice_update_portrait);
      sKeys.put("layout/activity_wish_list_0", com.sw.chatgpt.R.layout.activity_wish_list);
      sKeys.put("layout/activity_withdraw_0", com.sw.chatgpt.R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_pay_entry_0", com.sw.chatgpt.R.layout.activity_wx_pay_entry);
      // The fragment layouts begin here. Each of them has the same "_0" suffix as the other keys
      // in this map.
      sKeys.put("layout/fragment_assistant_0", com.sw.chatgpt.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_assistant_list_0", com.sw.chatgpt.R.layout.fragment_assistant_list);
      sKeys.put("layout/fragment_bonus_record_list_0", com.sw.chatgpt.R.layout.fragment_bonus_record_list);
      sKeys.put("layout/fragment_call_scene_list_0", com.sw.chatgpt.R.layout.fragment_call_scene_list);
      sKeys.put("layout/fragment_cash_record_list_0", com.sw.chatgpt.R.layout.fragment_cash_record_list);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_call_0", com.sw.chatgpt.R.layout.fragment_chat_call);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/fragment_create_list_0", com.sw.chatgpt.R.layout.fragment_create_list);
      sKeys.put("layout/fragment_dalle_paint_0", com.sw.chatgpt.R.layout.fragment_dalle_paint);
      sKeys.put("layout/fragment_dalle_style_list_0", com.sw.chatgpt.R.layout.fragment_dalle_style_list);
      sKeys.put("layout/fragment_empty_0", com.sw.chatgpt.R.layout.fragment_empty);
      sKeys.put("layout/fragment_invite_record_list_0", com.sw.chatgpt.R.layout.fragment_invite_record_list);
      sKeys.put("layout/fragment_mj_paint_0", com.sw.chatgpt.R.layout.fragment_mj_paint);
      sKeys.put("layout/fragment_mj_style_list_0", com.sw.chatgpt.R.layout.fragment_mj_style_list);
      sKeys.put("layout/fragment_my_paint_photo_model_0", com.sw.chatgpt.R.layout.fragment_my_paint_photo_model);
      sKeys.put("layout/fragment_my_paint_photo_record_0", com.sw.chatgpt.R.layout.fragment_my_paint_photo_record);
      sKeys.put("layout/fragment_paint_photo_template_list_0", com.sw.chatgpt.R.layout.fragment_paint_photo_template_list);
      sKeys.put("layout/fragment_paint_plaza_list_0", com.sw.chatgpt.R.layout.fragment_paint_plaza_list);
      sKeys.put("layout/fragment_paint_record_list_0", com.sw.chatgpt.R.layout.fragment_paint_record_list);
      sKeys.put("layout/fragment_picture_paint_0", com.sw.chatgpt.R.layout.fragment_picture_paint);
      sKeys.put("layout/fragment_tool_0", com.sw.chatgpt.R.layout.fragment_tool);
      sKeys.put("layout/fragment_tool_list_0", com.sw.chatgpt.R.layout.fragment_tool_list);
      sKeys.put("layout/fragment_video_template_list_0", com.sw.chatgpt.R.layout.fragment_video_template_list);
      sKeys.put("layout/fragment_voice_chat_0", com.sw.chatgpt.R.layout.fragment_voice_chat);
      sKeys.put("layout/fragment_word_paint_0", com.sw.chatgpt.R.layout.fragment_word_paint);
      sKeys.put("layout/include_assistant_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_chat_main);
      sKeys.put("layout/include_assistant_paint_chat_main_0", com.sw.chatgpt.R.layout.include_assistant_paint_chat_main);
      // Entry for local number 101, the first layout bound by internalGetViewDataBinding2.
      sKeys.put("layout/include_chat_main_0", com.sw.chatgpt.R.layout.include_chat_main);
      sKeys.put("layout/include_chat_main_call_0", com.sw.chatgpt.R.layout.include_chat_main_call);
      sKeys.put("layout/include_tool_chat_main_0", com.sw.chatgpt.R.layout.include_tool_chat_main);
      sKeys.put("layout/include_toolbar_0", com.sw.chatgpt.R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/include_toolbar_multiple_select_0", com.sw.chatgpt.R.layout.include_toolbar_multiple_select);
      sKeys.put("layout/include_toolbar_no_back_0", com.sw.chatgpt.R.layout.include_toolbar_no_back);
      sKeys.put("layout/include_toolbar_score_0", com.sw.chatgpt.R.layout.include_toolbar_score);
      sKeys.put("layout/include_toolbar_transparent_0", com.sw.chatgpt.R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_paint_0", com.sw.chatgpt.R.layout.include_toolbar_transparent_paint);
      // The item layouts start here. Their keys match the strings in the third switch method one
      // for one.
      sKeys.put("layout/item_ai_portrait_0", com.sw.chatgpt.R.layout.item_ai_portrait);
      sKeys.put("layout/item_assistant_chat_ai_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_ai_content);
      sKeys.put("layout/item_assistant_chat_main_0", com.sw.chatgpt.R.layout.item_assistant_chat_main);
      sKeys.put("layout/item_assistant_chat_user_content_0", com.sw.chatgpt.R.layout.item_assistant_chat_user_content);
      sKeys.put("layout/item_assistant_default_question_0", com.sw.chatgpt.R.layout.item_assistant_default_question);
      sKeys.put("layout/item_assistant_type_0", com.sw.chatgpt.R.layout.item_assistant_type);
      sKeys.put("layout/item_bonus_record_0", com.sw.chatgpt.R.layout.item_bonus_record);
      sKeys.put("layout/item_cash_record_0", com.sw.chatgpt.R.layout.item_cash_record);
      sKeys.put("layout/item_cash_type_0", com.sw.chatgpt.R.layout.item_cash_type);
      sKeys.put("layout/item_character_assistant_type_0", com.sw.chatgpt.R.layout.item_character_assistant_type);
      sKeys.put("layout/item_chat_ai_content_0", com.sw.chatgpt.R.layout.item_chat_ai_content);
      sKeys.put("layout/item_chat_head_0", com.sw.chatgpt.R.layout.item_chat_head);
      sKeys.put("layout/item_chat_main_0", com.sw.chatgpt.R.layout.item_chat_main);
      sKeys.put("layout/item_chat_user_content_0", com.sw.chatgpt.R.layout.item_chat_user_content);
      sKeys.put("layout/item_customer_reply_0", com.sw.chatgpt.R.layout.item_customer_reply);
      sKeys.put("layout/item_free_type_0", com.sw.chatgpt.R.layout.item_free_type);
      sKeys.put("layout/item_guide_0", com.sw.chatgpt.R.layout.item_guide);
      sKeys.put("layout/item_invite_record_0", com.sw.chatgpt.R.layout.item_invite_record);
      sKeys.put("layout/item_my_portrait_0", com.sw.chatgpt.R.layout.item_my_portrait);
      sKeys.put("layout/item_my_voice_portrait_0", com.sw.chatgpt.R.layout.item_my_voice_portrait);
      sKeys.put("layout/item_paint_chat_ai_content_0", com.sw.chatgpt.R.layout.item_paint_chat_ai_content);
      sKeys.put("layout/item_paint_chat_main_0", com.sw.chatgpt.R.layout.item_paint_chat_main);
      sKeys.put("layout/item_paint_chat_user_content_0", com.sw.chatgpt.R.layout.item_paint_chat_user_content);
      sKeys.put("layout/item_search_assistant_0", com.sw.chatgpt.R.layout.item_search_assistant);
      sKeys.put("layout/item_sound_0", com.sw.chatgpt.R.layout.item_sound);
      sKeys.put("layout/item_subscription_comment_0", com.sw.chatgpt.R.layout.item_subscription_comment);
      sKeys.put("layout/item_tool_chat_ai_content_0", com.sw.chatgpt.R.layout.item_tool_chat_ai_content);
      sKeys.put("layout/item_tool_chat_main_0", com.sw.chatgpt.R.layout.item_tool_chat_main);
      sKeys.put("layout/item_tool_chat_user_content_0", com.sw.chatgpt.R.layout.item_tool_chat_user_content);
      sKeys.put("layout/item_tool_type_0", com.sw.chatgpt.R.layout.item_tool_type);
      sKeys.put("layout/item_vip_0", com.sw.chatgpt.R.layout.item_vip);
      sKeys.put("layout/item_vip_right_0", com.sw.chatgpt.R.layout.item_vip_right);
      sKeys.put("layout/item_voice_ai_portrait_0", com.sw.chatgpt.R.layout.item_voice_ai_portrait);
      sKeys.put("layout/item_voice_chat_main_0", com.sw.chatgpt.R.layout.item_voice_chat_main);
      sKeys.put("layout/item_voice_chat_record_item_0", com.sw.chatgpt.R.layout.item_voice_chat_record_item);
      sKeys.put("layout/layout_assistant_portrait_0", com.sw.chatgpt.R.layout.layout_assistant_portrait);
      sKeys.put("layout/layout_marquee_item_0", com.sw.chatgpt.R.layout.layout_marquee_item);
      sKeys.put("layout/layout_portrait_default_0", com.sw.chatgpt.R.layout.layout_portrait_default);
      sKeys.put("layout/layout_portrait_default_guide_0", com.sw.chatgpt.R.layout.layout_portrait_default_guide);
      // The last of the 150 entries. HashMap.put replaces the value for an equal key, so each tag
      // string must appear only once. As listed, every key is distinct and each R.layout id
      // appears once.
      sKeys.put("layout/view_my_video_0", com.sw.chatgpt.R.layout.view_my_video);
    }
  }
}
