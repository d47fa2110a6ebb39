/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * framework. A layout resource id is first turned into a local number from 1 to 101 by
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag against
 * the one tag string expected for that layout and builds the matching binding; it throws when the
 * tag is null or different. getLayoutId goes the other way, from a tag string back to a resource
 * id, through InnerLayoutIdLookup. convertBrIdToString answers from a one-entry table. Every table
 * is static and filled once when its class initializes, so instances hold no state of their own,
 * and collectDependencies returns mappers for three other modules.
 */
package com.sw.textvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.databinding.ActivityAboutUsBindingImpl;
import com.sw.textvideo.databinding.ActivityAccountLoginBindingImpl;
import com.sw.textvideo.databinding.ActivityAdviceBindingImpl;
import com.sw.textvideo.databinding.ActivityBuyScoreBindingImpl;
import com.sw.textvideo.databinding.ActivityChoosePhotoModelBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateNovelBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateNovelResultBindingImpl;
import com.sw.textvideo.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.textvideo.databinding.ActivityDraftListBindingImpl;
import com.sw.textvideo.databinding.ActivityH5BindingImpl;
import com.sw.textvideo.databinding.ActivityLoginBindingImpl;
import com.sw.textvideo.databinding.ActivityMainBindingImpl;
import com.sw.textvideo.databinding.ActivityMyVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideHomeBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideTwoBindingImpl;
import com.sw.textvideo.databinding.ActivityOpenVipBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintCaseDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintDalleResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintDescBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintMjResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoGuideBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoUploadBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPictureResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintWordResultBindingImpl;
import com.sw.textvideo.databinding.ActivityScoreRecordBindingImpl;
import com.sw.textvideo.databinding.ActivitySplashBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoContentBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoCreatingBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultGuide6BindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoStoryboardBindingImpl;
import com.sw.textvideo.databinding.ActivityUserInfoBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoTemplateBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoTemplateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVipRightBindingImpl;
import com.sw.textvideo.databinding.ActivityVipShowBindingImpl;
import com.sw.textvideo.databinding.ActivityWithdrawBindingImpl;
import com.sw.textvideo.databinding.ActivityWxPayEntryBindingImpl;
import com.sw.textvideo.databinding.FragmentArticleBindingImpl;
import com.sw.textvideo.databinding.FragmentArticleNewBindingImpl;
import com.sw.textvideo.databinding.FragmentDallePaintBindingImpl;
import com.sw.textvideo.databinding.FragmentDalleStyleListBindingImpl;
import com.sw.textvideo.databinding.FragmentIndexBindingImpl;
import com.sw.textvideo.databinding.FragmentMineBindingImpl;
import com.sw.textvideo.databinding.FragmentMjPaintBindingImpl;
import com.sw.textvideo.databinding.FragmentMjStyleListBindingImpl;
import com.sw.textvideo.databinding.FragmentMusicListBindingImpl;
import com.sw.textvideo.databinding.FragmentMyPaintPhotoModelBindingImpl;
import com.sw.textvideo.databinding.FragmentMyPaintPhotoRecordBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintCaseListBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintPhotoTemplateListBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordAllBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordDalleBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordMjBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordPictureBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordWordBindingImpl;
import com.sw.textvideo.databinding.FragmentPicturePaintBindingImpl;
import com.sw.textvideo.databinding.FragmentPlayBindingImpl;
import com.sw.textvideo.databinding.FragmentScoreRecordListBindingImpl;
import com.sw.textvideo.databinding.FragmentVideoTemplateListBindingImpl;
import com.sw.textvideo.databinding.FragmentWordPaintBindingImpl;
import com.sw.textvideo.databinding.IncludeTextVideoStatusBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentCloseBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentScoreRecordBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarVideoContentBindingImpl;
import com.sw.textvideo.databinding.ItemArticleCaseBindingImpl;
import com.sw.textvideo.databinding.ItemArticleDraftBindingImpl;
import com.sw.textvideo.databinding.ItemArticleUiBindingImpl;
import com.sw.textvideo.databinding.ItemDraftBindingImpl;
import com.sw.textvideo.databinding.ItemIndexCaseBindingImpl;
import com.sw.textvideo.databinding.ItemMarqueeBindingImpl;
import com.sw.textvideo.databinding.ItemScoreBindingImpl;
import com.sw.textvideo.databinding.ItemScoreRecordBindingImpl;
import com.sw.textvideo.databinding.ItemVipBindingImpl;
import com.sw.textvideo.databinding.ItemVipMsgBindingImpl;
import com.sw.textvideo.databinding.ItemVipRightBindingImpl;
import com.sw.textvideo.databinding.LayoutGuide2BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide3BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide4BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide5BindingImpl;
import com.sw.textvideo.databinding.LayoutMarqueeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three questions for this module's 101 layouts: which binding to build for a view, which
 * resource id a tag string names, and which name a binding id has. Any layout that is not in
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from getDataBinder and 0 from getLayoutId, so the caller can
 * move on to another mapper. To add a layout, four places must change together: a new constant, a
 * put in the static block, a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1 and run without gaps up to 101. Zero is never used as a local
   * number because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of ours". These are compile-time constants, which is what lets them appear as case
   * labels in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYADVICE = 3;

  private static final int LAYOUT_ACTIVITYBUYSCORE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOMODEL = 5;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 7;

  private static final int LAYOUT_ACTIVITYCREATENOVEL = 8;

  private static final int LAYOUT_ACTIVITYCREATENOVELRESULT = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 10;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 11;

  private static final int LAYOUT_ACTIVITYH5 = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  /**
   * Local number 14 stands for activity_main; getDataBinder sends 14 to the case that builds
   * ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYVIDEORECORD = 15;

  private static final int LAYOUT_ACTIVITYNEWGUIDE = 16;

  private static final int LAYOUT_ACTIVITYNEWGUIDEHOME = 17;

  private static final int LAYOUT_ACTIVITYNEWGUIDETWO = 18;

  private static final int LAYOUT_ACTIVITYOPENVIP = 19;

  private static final int LAYOUT_ACTIVITYPAINT = 20;

  private static final int LAYOUT_ACTIVITYPAINTCASEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYPAINTDALLERESULT = 22;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 23;

  private static final int LAYOUT_ACTIVITYPAINTMJRESULT = 24;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOGUIDE = 25;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORECORD = 26;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULT = 27;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL = 28;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE = 29;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOUPLOAD = 31;

  private static final int LAYOUT_ACTIVITYPAINTPICTURERESULT = 32;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 33;

  private static final int LAYOUT_ACTIVITYPAINTWORDRESULT = 34;

  private static final int LAYOUT_ACTIVITYSCORERECORD = 35;

  /**
   * Local number 36 is activity_splash. The numbers have no meaning beyond linking the lookup
   * table to the switch, so renumbering is safe only if every use stays consistent.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOCONTENT = 37;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOCREATING = 38;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORECORD = 39;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULT = 40;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6 = 42;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD = 43;

  private static final int LAYOUT_ACTIVITYUSERINFO = 44;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 45;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 46;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 47;

  private static final int LAYOUT_ACTIVITYVIDEORESULTDETAIL = 48;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATE = 49;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL = 50;

  private static final int LAYOUT_ACTIVITYVIPRIGHT = 51;

  private static final int LAYOUT_ACTIVITYVIPSHOW = 52;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 53;

  /**
   * Local number 54 closes the activity_ group. The numbers follow the alphabetical order of the
   * layout names, group by group.
   */
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 54;

  /**
   * The fragment_ layouts start here, at 55, straight after the last activity number, 54, so the
   * range stays continuous.
   */
  private static final int LAYOUT_FRAGMENTARTICLE = 55;

  private static final int LAYOUT_FRAGMENTARTICLENEW = 56;

  private static final int LAYOUT_FRAGMENTDALLEPAINT = 57;

  private static final int LAYOUT_FRAGMENTDALLESTYLELIST = 58;

  private static final int LAYOUT_FRAGMENTINDEX = 59;

  private static final int LAYOUT_FRAGMENTMINE = 60;

  private static final int LAYOUT_FRAGMENTMJPAINT = 61;

  private static final int LAYOUT_FRAGMENTMJSTYLELIST = 62;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 63;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTOMODEL = 64;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTORECORD = 65;

  private static final int LAYOUT_FRAGMENTPAINTCASELIST = 66;

  private static final int LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST = 67;

  private static final int LAYOUT_FRAGMENTPAINTRECORDALL = 68;

  private static final int LAYOUT_FRAGMENTPAINTRECORDDALLE = 69;

  private static final int LAYOUT_FRAGMENTPAINTRECORDMJ = 70;

  private static final int LAYOUT_FRAGMENTPAINTRECORDPICTURE = 71;

  private static final int LAYOUT_FRAGMENTPAINTRECORDWORD = 72;

  private static final int LAYOUT_FRAGMENTPICTUREPAINT = 73;

  private static final int LAYOUT_FRAGMENTPLAY = 74;

  private static final int LAYOUT_FRAGMENTSCORERECORDLIST = 75;

  private static final int LAYOUT_FRAGMENTVIDEOTEMPLATELIST = 76;

  private static final int LAYOUT_FRAGMENTWORDPAINT = 77;

  /**
   * The include_ layouts take 78 through 85. Each of them still needs its own case and its own
   * tag, just like a full screen layout.
   */
  private static final int LAYOUT_INCLUDETEXTVIDEOSTATUS = 78;

  private static final int LAYOUT_INCLUDETOOLBAR = 79;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 80;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE = 81;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD = 82;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE = 83;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD = 84;

  private static final int LAYOUT_INCLUDETOOLBARVIDEOCONTENT = 85;

  /**
   * The item_ layouts take 86 through 96.
   */
  private static final int LAYOUT_ITEMARTICLECASE = 86;

  private static final int LAYOUT_ITEMARTICLEDRAFT = 87;

  private static final int LAYOUT_ITEMARTICLEUI = 88;

  private static final int LAYOUT_ITEMDRAFT = 89;

  private static final int LAYOUT_ITEMINDEXCASE = 90;

  private static final int LAYOUT_ITEMMARQUEE = 91;

  private static final int LAYOUT_ITEMSCORE = 92;

  private static final int LAYOUT_ITEMSCORERECORD = 93;

  private static final int LAYOUT_ITEMVIP = 94;

  private static final int LAYOUT_ITEMVIPMSG = 95;

  private static final int LAYOUT_ITEMVIPRIGHT = 96;

  /**
   * The layout_guide_ layouts take 97 through 100, in the order of their digit suffix.
   */
  private static final int LAYOUT_LAYOUTGUIDE2 = 97;

  private static final int LAYOUT_LAYOUTGUIDE3 = 98;

  private static final int LAYOUT_LAYOUTGUIDE4 = 99;

  private static final int LAYOUT_LAYOUTGUIDE5 = 100;

  /**
   * 101 is the highest local number. It equals the capacity passed to both lookup tables, and it
   * equals the number of put calls in each static block.
   */
  private static final int LAYOUT_LAYOUTMARQUEEITEM = 101;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 101
   * fits every entry without the array growing. The field is declared before the static block, so
   * it already exists when the puts run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // For example, R.layout.activity_about_us maps to 1. Later, getDataBinder(c, v,
    // R.layout.activity_about_us) reads 1 here and goes to the LAYOUT_ACTIVITYABOUTUS case. If a
    // resource id appears in no put, it reads back as 0 and that layout gets no binding from this
    // mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_score, LAYOUT_ACTIVITYBUYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photo_model, LAYOUT_ACTIVITYCHOOSEPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_novel, LAYOUT_ACTIVITYCREATENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_novel_result, LAYOUT_ACTIVITYCREATENOVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_list, LAYOUT_ACTIVITYDRAFTLIST);
    // activity_h5 maps to 12. This line must stay in step with the LAYOUT_ACTIVITYH5 case and with
    // the tag "layout/activity_h5_0" in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_record, LAYOUT_ACTIVITYMYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide, LAYOUT_ACTIVITYNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide_home, LAYOUT_ACTIVITYNEWGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide_two, LAYOUT_ACTIVITYNEWGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_case_detail, LAYOUT_ACTIVITYPAINTCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_dalle_result, LAYOUT_ACTIVITYPAINTDALLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_mj_result, LAYOUT_ACTIVITYPAINTMJRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_guide, LAYOUT_ACTIVITYPAINTPHOTOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_record, LAYOUT_ACTIVITYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result, LAYOUT_ACTIVITYPAINTPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result_detail, LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template_detail, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_upload, LAYOUT_ACTIVITYPAINTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_picture_result, LAYOUT_ACTIVITYPAINTPICTURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_word_result, LAYOUT_ACTIVITYPAINTWORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_record, LAYOUT_ACTIVITYSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_content, LAYOUT_ACTIVITYTEXTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_creating, LAYOUT_ACTIVITYTEXTVIDEOCREATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_record, LAYOUT_ACTIVITYTEXTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result, LAYOUT_ACTIVITYTEXTVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result_detail, LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result_guide6, LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_storyboard, LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result_detail, LAYOUT_ACTIVITYVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template, LAYOUT_ACTIVITYVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_detail, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_right, LAYOUT_ACTIVITYVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_show, LAYOUT_ACTIVITYVIPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // The first fragment layout maps to 55, matching the constant's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_new, LAYOUT_FRAGMENTARTICLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_paint, LAYOUT_FRAGMENTDALLEPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_style_list, LAYOUT_FRAGMENTDALLESTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_paint, LAYOUT_FRAGMENTMJPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_style_list, LAYOUT_FRAGMENTMJSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_model, LAYOUT_FRAGMENTMYPAINTPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_record, LAYOUT_FRAGMENTMYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_case_list, LAYOUT_FRAGMENTPAINTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_photo_template_list, LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_all, LAYOUT_FRAGMENTPAINTRECORDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_dalle, LAYOUT_FRAGMENTPAINTRECORDDALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_mj, LAYOUT_FRAGMENTPAINTRECORDMJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_picture, LAYOUT_FRAGMENTPAINTRECORDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_word, LAYOUT_FRAGMENTPAINTRECORDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_paint, LAYOUT_FRAGMENTPICTUREPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_record_list, LAYOUT_FRAGMENTSCORERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_template_list, LAYOUT_FRAGMENTVIDEOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_paint, LAYOUT_FRAGMENTWORDPAINT);
    // The first include layout maps to 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_video_status, LAYOUT_INCLUDETEXTVIDEOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_close, LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_record, LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_score, LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_score_record, LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_video_content, LAYOUT_INCLUDETOOLBARVIDEOCONTENT);
    // The first item layout maps to 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_case, LAYOUT_ITEMARTICLECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_draft, LAYOUT_ITEMARTICLEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_ui, LAYOUT_ITEMARTICLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_case, LAYOUT_ITEMINDEXCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marquee, LAYOUT_ITEMMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_record, LAYOUT_ITEMSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_msg, LAYOUT_ITEMVIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_2, LAYOUT_LAYOUTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_3, LAYOUT_LAYOUTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_4, LAYOUT_LAYOUTGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_5, LAYOUT_LAYOUTGUIDE5);
    // The last put, layout_marquee_item to 101, brings the table to 101 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_item, LAYOUT_LAYOUTMARQUEEITEM);
  }

  /**
   * Builds the binding for a single root view, given the layout resource id it was inflated from.
   * It first turns that id into a local number. If the number is 0, the layout is not one of this
   * module's and the method returns null. Otherwise the view must carry a tag, and that tag must
   * equal the layout's expected string, or an exception is thrown. The component argument is
   * passed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This lookup returns 0 for a resource id that was never put, such as a layout belonging to a
    // library module. That 0 fails the check on the next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get past this check. For unknown ids the whole block is skipped
    // and the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // never trigger the exception below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be bound. The mapper fails loudly here
      // instead of returning null, because null would only say the layout is not this module's.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 101 has a case, and every case either returns a new binding
      // or throws. So for any known layout with a non-null tag, control never reaches the return
      // null at the end of the method.
      switch(localizedLayoutId) {
        // Worked case: with layoutId R.layout.activity_about_us and a root tag of
        // "layout/activity_about_us_0", the lookup gives 1 and the equals check passes, so a new
        // ActivityAboutUsBindingImpl is returned. Any other tag goes to the throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left because the tag is an Object. String.equals returns false
          // for any non-String tag, such as an Integer, so that case reaches the exception rather
          // than a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message holds the tag's toString value, which shows what the view carried instead
          // of "layout/activity_about_us_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICE: {
          if ("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSCORE: {
          if ("layout/activity_buy_score_0".equals(tag)) {
            return new ActivityBuyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPHOTOMODEL: {
          if ("layout/activity_choose_photo_model_0".equals(tag)) {
            return new ActivityChoosePhotoModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_photo_model is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYCREATENOVEL: {
          if ("layout/activity_create_novel_0".equals(tag)) {
            return new ActivityCreateNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOVELRESULT: {
          if ("layout/activity_create_novel_result_0".equals(tag)) {
            return new ActivityCreateNovelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_novel_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVERLIST: {
          if ("layout/activity_customer_server_list_0".equals(tag)) {
            return new ActivityCustomerServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTLIST: {
          if ("layout/activity_draft_list_0".equals(tag)) {
            return new ActivityDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
        }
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
        // With R.layout.activity_main the local number is 14, and only the exact tag
        // "layout/activity_main_0" yields ActivityMainBindingImpl. A tag such as
        // "layout/activity_main_1" fails equals and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEORECORD: {
          if ("layout/activity_my_video_record_0".equals(tag)) {
            return new ActivityMyVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDE: {
          if ("layout/activity_new_guide_0".equals(tag)) {
            return new ActivityNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDEHOME: {
          if ("layout/activity_new_guide_home_0".equals(tag)) {
            return new ActivityNewGuideHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDETWO: {
          if ("layout/activity_new_guide_two_0".equals(tag)) {
            return new ActivityNewGuideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ActivityPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTCASEDETAIL: {
          if ("layout/activity_paint_case_detail_0".equals(tag)) {
            return new ActivityPaintCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_case_detail is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYPAINTPHOTOGUIDE: {
          if ("layout/activity_paint_photo_guide_0".equals(tag)) {
            return new ActivityPaintPhotoGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_guide is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYPAINTPICTURERESULT: {
          if ("layout/activity_paint_picture_result_0".equals(tag)) {
            return new ActivityPaintPictureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_picture_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTRECORD: {
          if ("layout/activity_paint_record_0".equals(tag)) {
            return new ActivityPaintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTWORDRESULT: {
          if ("layout/activity_paint_word_result_0".equals(tag)) {
            return new ActivityPaintWordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_word_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORERECORD: {
          if ("layout/activity_score_record_0".equals(tag)) {
            return new ActivityScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_record is invalid. Received: " + tag);
        }
        // Each call builds a new binding object; nothing is cached. Calling twice with the same
        // view returns two distinct ActivitySplashBindingImpl instances.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOCONTENT: {
          if ("layout/activity_text_video_content_0".equals(tag)) {
            return new ActivityTextVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOCREATING: {
          if ("layout/activity_text_video_creating_0".equals(tag)) {
            return new ActivityTextVideoCreatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_creating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORECORD: {
          if ("layout/activity_text_video_record_0".equals(tag)) {
            return new ActivityTextVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORESULT: {
          if ("layout/activity_text_video_result_0".equals(tag)) {
            return new ActivityTextVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL: {
          if ("layout/activity_text_video_result_detail_0".equals(tag)) {
            return new ActivityTextVideoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6: {
          if ("layout/activity_text_video_result_guide6_0".equals(tag)) {
            return new ActivityTextVideoResultGuide6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result_guide6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD: {
          if ("layout/activity_text_video_storyboard_0".equals(tag)) {
            return new ActivityTextVideoStoryboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_storyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYVIPRIGHT: {
          if ("layout/activity_vip_right_0".equals(tag)) {
            return new ActivityVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSHOW: {
          if ("layout/activity_vip_show_0".equals(tag)) {
            return new ActivityVipShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // activity_wx_pay_entry, number 54, is the last case of the activity group. The layouts
        // follow the same pattern: one accepted tag string, one binding class.
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if ("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        // The fragment cases, from 55 to 77, work just like the activity cases. The kind of screen
        // makes no difference to how the binding is chosen.
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLENEW: {
          if ("layout/fragment_article_new_0".equals(tag)) {
            return new FragmentArticleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_new is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTMUSICLIST: {
          if ("layout/fragment_music_list_0".equals(tag)) {
            return new FragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTPAINTCASELIST: {
          if ("layout/fragment_paint_case_list_0".equals(tag)) {
            return new FragmentPaintCaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST: {
          if ("layout/fragment_paint_photo_template_list_0".equals(tag)) {
            return new FragmentPaintPhotoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_photo_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDALL: {
          if ("layout/fragment_paint_record_all_0".equals(tag)) {
            return new FragmentPaintRecordAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDDALLE: {
          if ("layout/fragment_paint_record_dalle_0".equals(tag)) {
            return new FragmentPaintRecordDalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_dalle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDMJ: {
          if ("layout/fragment_paint_record_mj_0".equals(tag)) {
            return new FragmentPaintRecordMjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_mj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDPICTURE: {
          if ("layout/fragment_paint_record_picture_0".equals(tag)) {
            return new FragmentPaintRecordPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDWORD: {
          if ("layout/fragment_paint_record_word_0".equals(tag)) {
            return new FragmentPaintRecordWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTUREPAINT: {
          if ("layout/fragment_picture_paint_0".equals(tag)) {
            return new FragmentPicturePaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORERECORDLIST: {
          if ("layout/fragment_score_record_list_0".equals(tag)) {
            return new FragmentScoreRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTEMPLATELIST: {
          if ("layout/fragment_video_template_list_0".equals(tag)) {
            return new FragmentVideoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDPAINT: {
          if ("layout/fragment_word_paint_0".equals(tag)) {
            return new FragmentWordPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_paint is invalid. Received: " + tag);
        }
        // The include layouts are checked the same way. An included layout's root must carry its
        // own "layout/<name>_0" tag for a binding to be built.
        case  LAYOUT_INCLUDETEXTVIDEOSTATUS: {
          if ("layout/include_text_video_status_0".equals(tag)) {
            return new IncludeTextVideoStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_video_status is invalid. Received: " + tag);
        }
        // With R.layout.include_toolbar the local number is 79, and the tag
        // "layout/include_toolbar_0" returns IncludeToolbarBindingImpl.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
          if ("layout/include_toolbar_transparent_0".equals(tag)) {
            return new IncludeToolbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE: {
          if ("layout/include_toolbar_transparent_close_0".equals(tag)) {
            return new IncludeToolbarTransparentCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_close is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD: {
          if ("layout/include_toolbar_transparent_record_0".equals(tag)) {
            return new IncludeToolbarTransparentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE: {
          if ("layout/include_toolbar_transparent_score_0".equals(tag)) {
            return new IncludeToolbarTransparentScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_score is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD: {
          if ("layout/include_toolbar_transparent_score_record_0".equals(tag)) {
            return new IncludeToolbarTransparentScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARVIDEOCONTENT: {
          if ("layout/include_toolbar_video_content_0".equals(tag)) {
            return new IncludeToolbarVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_video_content is invalid. Received: " + tag);
        }
        // The item layouts, from 86 to 96, follow the same tag rule. A reused row view must keep
        // the tag it had when it was inflated from this layout.
        case  LAYOUT_ITEMARTICLECASE: {
          if ("layout/item_article_case_0".equals(tag)) {
            return new ItemArticleCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDRAFT: {
          if ("layout/item_article_draft_0".equals(tag)) {
            return new ItemArticleDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEUI: {
          if ("layout/item_article_ui_0".equals(tag)) {
            return new ItemArticleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFT: {
          if ("layout/item_draft_0".equals(tag)) {
            return new ItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXCASE: {
          if ("layout/item_index_case_0".equals(tag)) {
            return new ItemIndexCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARQUEE: {
          if ("layout/item_marquee_0".equals(tag)) {
            return new ItemMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORE: {
          if ("layout/item_score_0".equals(tag)) {
            return new ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORERECORD: {
          if ("layout/item_score_record_0".equals(tag)) {
            return new ItemScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPMSG: {
          if ("layout/item_vip_msg_0".equals(tag)) {
            return new ItemVipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRIGHT: {
          if ("layout/item_vip_right_0".equals(tag)) {
            return new ItemVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
        }
        // layout_guide_2 through layout_guide_5 each have their own case. A guide view tagged for
        // one of them, passed with another's layout id, fails the equals check and throws.
        case  LAYOUT_LAYOUTGUIDE2: {
          if ("layout/layout_guide_2_0".equals(tag)) {
            return new LayoutGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE3: {
          if ("layout/layout_guide_3_0".equals(tag)) {
            return new LayoutGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE4: {
          if ("layout/layout_guide_4_0".equals(tag)) {
            return new LayoutGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE5: {
          if ("layout/layout_guide_5_0".equals(tag)) {
            return new LayoutGuide5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_5 is invalid. Received: " + tag);
        }
        // The final case, 101, completes the set. Every value put into INTERNAL_LAYOUT_ID_LOOKUP
        // has a matching case label.
        case  LAYOUT_LAYOUTMARQUEEITEM: {
          if ("layout/layout_marquee_item_0".equals(tag)) {
            return new LayoutMarqueeItemBindingImpl(component, view);
          }
          // The same pattern as every case: after a mismatch, the code never falls through to
          // another case, because the throw ends the block.
          throw new IllegalArgumentException("The tag for layout_marquee_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Null here means "not this module's layout", which
    // lets other mappers be tried.
    return null;
  }

  /**
   * The variant for a layout whose binding covers several root views. The first view's tag decides
   * everything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as the single-view method, with the same 0 for
    // unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so a known layout with a tagged first view leaves it
      // without a binding and goes on to return null.
      switch(localizedLayoutId) {
      }
    }
    // An unknown layout, or a known layout that falls past the empty switch, ends here with null.
    return null;
  }

  /**
   * Turns a tag string into a layout resource id, the reverse of the checks in getDataBinder. For
   * example, "layout/fragment_index_0" returns R.layout.fragment_index. Unknown tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. A HashMap would accept a null key, but this
    // early return gives the same 0 result without a lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block, so the 101-entry map is
    // built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives null, which is turned into 0 instead of being unboxed; unboxing null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name from a table with one entry. For example, 0 gives "_all", and
   * any other number gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so no default value is applied and the null
    // is returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts this module's bindings can rely on. Each call
   * builds a new list and three new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper belongs to the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This mapper belongs to the module in the com.sw.basiclib package.
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    // The list is returned in the order the adds were made.
    return result;
  }

  /**
   * Holds the binding-id-to-name table. Its static block runs only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so "_all" is the only name convertBrIdToString can return that is
      // not null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Being a nested class, it is initialized on
   * first access to sKeys, so getDataBinder alone never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, each with its layout's R.layout
     * id. With 101 entries, each layout has exactly one tag here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // For example, "layout/activity_about_us_0" maps to R.layout.activity_about_us. This key
      // must stay identical to the literal in the LAYOUT_ACTIVITYABOUTUS case, or getLayoutId and
      // getDataBinder will disagree about the layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_advice_0", R.layout.activity_advice);
      sKeys.put("layout/activity_buy_score_0", R.layout.activity_buy_score);
      sKeys.put("layout/activity_choose_photo_model_0", R.layout.activity_choose_photo_model);
      sKeys.put("layout/activity_create_detail_0", R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_novel_0", R.layout.activity_create_novel);
      sKeys.put("layout/activity_create_novel_result_0", R.layout.activity_create_novel_result);
      sKeys.put("layout/activity_customer_server_list_0", R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_draft_list_0", R.layout.activity_draft_list);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // getLayoutId("layout/activity_main_0") reads R.layout.activity_main here. Passing that id
      // back to getDataBinder, with the same tag on the view, builds ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_video_record_0", R.layout.activity_my_video_record);
      sKeys.put("layout/activity_new_guide_0", R.layout.activity_new_guide);
      sKeys.put("layout/activity_new_guide_home_0", R.layout.activity_new_guide_home);
      sKeys.put("layout/activity_new_guide_two_0", R.layout.activity_new_guide_two);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_paint_0", R.layout.activity_paint);
      sKeys.put("layout/activity_paint_case_detail_0", R.layout.activity_paint_case_detail);
      sKeys.put("layout/activity_paint_dalle_result_0", R.layout.activity_paint_dalle_result);
      sKeys.put("layout/activity_paint_desc_0", R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_mj_result_0", R.layout.activity_paint_mj_result);
      sKeys.put("layout/activity_paint_photo_guide_0", R.layout.activity_paint_photo_guide);
      sKeys.put("layout/activity_paint_photo_record_0", R.layout.activity_paint_photo_record);
      sKeys.put("layout/activity_paint_photo_result_0", R.layout.activity_paint_photo_result);
      sKeys.put("layout/activity_paint_photo_result_detail_0", R.layout.activity_paint_photo_result_detail);
      sKeys.put("layout/activity_paint_photo_template_0", R.layout.activity_paint_photo_template);
      sKeys.put("layout/activity_paint_photo_template_detail_0", R.layout.activity_paint_photo_template_detail);
      sKeys.put("layout/activity_paint_photo_upload_0", R.layout.activity_paint_photo_upload);
      sKeys.put("layout/activity_paint_picture_result_0", R.layout.activity_paint_picture_result);
      sKeys.put("layout/activity_paint_record_0", R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_word_result_0", R.layout.activity_paint_word_result);
      sKeys.put("layout/activity_score_record_0", R.layout.activity_score_record);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_video_content_0", R.layout.activity_text_video_content);
      sKeys.put("layout/activity_text_video_creating_0", R.layout.activity_text_video_creating);
      sKeys.put("layout/activity_text_video_record_0", R.layout.activity_text_video_record);
      sKeys.put("layout/activity_text_video_result_0", R.layout.activity_text_video_result);
      sKeys.put("layout/activity_text_video_result_detail_0", R.layout.activity_text_video_result_detail);
      sKeys.put("layout/activity_text_video_result_guide6_0", R.layout.activity_text_video_result_guide6);
      sKeys.put("layout/activity_text_video_storyboard_0", R.layout.activity_text_video_storyboard);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/activity_video_result_0", R.layout.activity_video_result);
      sKeys.put("layout/activity_video_result_detail_0", R.layout.activity_video_result_detail);
      sKeys.put("layout/activity_video_template_0", R.layout.activity_video_template);
      sKeys.put("layout/activity_video_template_detail_0", R.layout.activity_video_template_detail);
      sKeys.put("layout/activity_vip_right_0", R.layout.activity_vip_right);
      sKeys.put("layout/activity_vip_show_0", R.layout.activity_vip_show);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      // The fragment tags begin here, in the same order as the local numbers 55 onward.
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_article_new_0", R.layout.fragment_article_new);
      sKeys.put("layout/fragment_dalle_paint_0", R.layout.fragment_dalle_paint);
      sKeys.put("layout/fragment_dalle_style_list_0", R.layout.fragment_dalle_style_list);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mj_paint_0", R.layout.fragment_mj_paint);
      sKeys.put("layout/fragment_mj_style_list_0", R.layout.fragment_mj_style_list);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_my_paint_photo_model_0", R.layout.fragment_my_paint_photo_model);
      sKeys.put("layout/fragment_my_paint_photo_record_0", R.layout.fragment_my_paint_photo_record);
      sKeys.put("layout/fragment_paint_case_list_0", R.layout.fragment_paint_case_list);
      sKeys.put("layout/fragment_paint_photo_template_list_0", R.layout.fragment_paint_photo_template_list);
      sKeys.put("layout/fragment_paint_record_all_0", R.layout.fragment_paint_record_all);
      sKeys.put("layout/fragment_paint_record_dalle_0", R.layout.fragment_paint_record_dalle);
      sKeys.put("layout/fragment_paint_record_mj_0", R.layout.fragment_paint_record_mj);
      sKeys.put("layout/fragment_paint_record_picture_0", R.layout.fragment_paint_record_picture);
      sKeys.put("layout/fragment_paint_record_word_0", R.layout.fragment_paint_record_word);
      sKeys.put("layout/fragment_picture_paint_0", R.layout.fragment_picture_paint);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_score_record_list_0", R.layout.fragment_score_record_list);
      sKeys.put("layout/fragment_video_template_list_0", R.layout.fragment_video_template_list);
      sKeys.put("layout/fragment_word_paint_0", R.layout.fragment_word_paint);
      // The include tags follow the same "layout/<name>_0" form as the screen layouts.
      sKeys.put("layout/include_text_video_status_0", R.layout.include_text_video_status);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_transparent_0", R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_close_0", R.layout.include_toolbar_transparent_close);
      sKeys.put("layout/include_toolbar_transparent_record_0", R.layout.include_toolbar_transparent_record);
      sKeys.put("layout/include_toolbar_transparent_score_0", R.layout.include_toolbar_transparent_score);
      sKeys.put("layout/include_toolbar_transparent_score_record_0", R.layout.include_toolbar_transparent_score_record);
      sKeys.put("layout/include_toolbar_video_content_0", R.layout.include_toolbar_video_content);
      // The item tags begin here, in the same order as the local numbers 86 onward.
      sKeys.put("layout/item_article_case_0", R.layout.item_article_case);
      sKeys.put("layout/item_article_draft_0", R.layout.item_article_draft);
      sKeys.put("layout/item_article_ui_0", R.layout.item_article_ui);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_index_case_0", R.layout.item_index_case);
      sKeys.put("layout/item_marquee_0", R.layout.item_marquee);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_score_record_0", R.layout.item_score_record);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_msg_0", R.layout.item_vip_msg);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      sKeys.put("layout/layout_guide_2_0", R.layout.layout_guide_2);
      sKeys.put("layout/layout_guide_3_0", R.layout.layout_guide_3);
      sKeys.put("layout/layout_guide_4_0", R.layout.layout_guide_4);
      sKeys.put("layout/layout_guide_5_0", R.layout.layout_guide_5);
      // The last entry; it pairs with local number 101 and the LAYOUT_LAYOUTMARQUEEITEM case.
      sKeys.put("layout/layout_marquee_item_0", R.layout.layout_marquee_item);
    }
  }
}
