/*
 * Maps Android layout resource ids to data-binding classes, so a tagged root view inflated from
 * one of 142 layouts can be wrapped in its ViewDataBinding. A static SparseIntArray turns each
 * R.layout id into a dense internal id from 1 to 142. getDataBinder uses that id to pick one of
 * three private helpers, each owning a block of up to 50 ids, and the helper checks the view's tag
 * before building the binding. getLayoutId runs the reverse lookup from tag to R.layout id, and
 * convertBrIdToString names ids 0 to 5. Constants, lookup entries, case labels and tag keys must
 * stay in step.
 */
package com.weltedor.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.databinding.ActivityAddressListBindingImpl;
import com.weltedor.consumer.databinding.ActivityAllCategoriesBindingImpl;
import com.weltedor.consumer.databinding.ActivityCartBindingImpl;
import com.weltedor.consumer.databinding.ActivityCategoriesDetailBindingImpl;
import com.weltedor.consumer.databinding.ActivityCheckoutBindingImpl;
import com.weltedor.consumer.databinding.ActivityDevSettingBindingImpl;
import com.weltedor.consumer.databinding.ActivityEditProfileBindingImpl;
import com.weltedor.consumer.databinding.ActivityLiveCommerceFullscreenVideoBindingImpl;
import com.weltedor.consumer.databinding.ActivityLiveVideoListBindingImpl;
import com.weltedor.consumer.databinding.ActivityLocationDisclosureBindingImpl;
import com.weltedor.consumer.databinding.ActivityLoginBindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderDetailBindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderDetailV2BindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderHistoryBindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderSuccessBindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderSuccessV2BindingImpl;
import com.weltedor.consumer.databinding.ActivityOrderTrackBindingImpl;
import com.weltedor.consumer.databinding.ActivityP3dsBindingImpl;
import com.weltedor.consumer.databinding.ActivityPaymentOptionBindingImpl;
import com.weltedor.consumer.databinding.ActivityProductDetailBindingImpl;
import com.weltedor.consumer.databinding.ActivitySearchBindingImpl;
import com.weltedor.consumer.databinding.ActivitySetLocationBindingImpl;
import com.weltedor.consumer.databinding.ActivitySignupBindingImpl;
import com.weltedor.consumer.databinding.ActivitySplashBindingImpl;
import com.weltedor.consumer.databinding.ActivityStoreBindingImpl;
import com.weltedor.consumer.databinding.ActivityStoreSelectionBindingImpl;
import com.weltedor.consumer.databinding.ActivityStoreV2BindingImpl;
import com.weltedor.consumer.databinding.ActivityTermsandconditionsBindingImpl;
import com.weltedor.consumer.databinding.ActivityTrackOrderBindingImpl;
import com.weltedor.consumer.databinding.ActivityVerifyOtpBindingImpl;
import com.weltedor.consumer.databinding.ActivityVoucherBindingImpl;
import com.weltedor.consumer.databinding.ActivityVoucherV2BindingImpl;
import com.weltedor.consumer.databinding.ActivityWalletBindingImpl;
import com.weltedor.consumer.databinding.ActivityWebHelpCenterBindingImpl;
import com.weltedor.consumer.databinding.ActivityWebHelpCenterTicketsBindingImpl;
import com.weltedor.consumer.databinding.AppToolbar1BindingImpl;
import com.weltedor.consumer.databinding.AppToolbar2BindingImpl;
import com.weltedor.consumer.databinding.AppToolbar3BindingImpl;
import com.weltedor.consumer.databinding.AppToolbarDeliverytimeBindingImpl;
import com.weltedor.consumer.databinding.DialogAddCardBindingImpl;
import com.weltedor.consumer.databinding.DialogAlert1BindingImpl;
import com.weltedor.consumer.databinding.DialogAlert2BindingImpl;
import com.weltedor.consumer.databinding.DialogAlertCheckout18plusBindingImpl;
import com.weltedor.consumer.databinding.DialogCartValidationBindingImpl;
import com.weltedor.consumer.databinding.DialogConfirmLocationBindingImpl;
import com.weltedor.consumer.databinding.DialogLoginBindingImpl;
import com.weltedor.consumer.databinding.DialogProductImageBindingImpl;
import com.weltedor.consumer.databinding.DialogPulseBindingImpl;
import com.weltedor.consumer.databinding.DialogSelectAddressBindingImpl;
import com.weltedor.consumer.databinding.ErrorView404BindingImpl;
import com.weltedor.consumer.databinding.ErrorViewNoInternetBindingImpl;
import com.weltedor.consumer.databinding.ErrorViewServiceNotAvailableBindingImpl;
import com.weltedor.consumer.databinding.ErrorViewStoreClosedBindingImpl;
import com.weltedor.consumer.databinding.FragmentAvailableVoucherBindingImpl;
import com.weltedor.consumer.databinding.FragmentCategoryDetailBindingImpl;
import com.weltedor.consumer.databinding.FragmentCurrentOrderBindingImpl;
import com.weltedor.consumer.databinding.FragmentInvoiceBindingImpl;
import com.weltedor.consumer.databinding.FragmentInvoiceV2BindingImpl;
import com.weltedor.consumer.databinding.FragmentOrderDetailBindingImpl;
import com.weltedor.consumer.databinding.FragmentOrderSummaryV2BindingImpl;
import com.weltedor.consumer.databinding.FragmentStoreBindingImpl;
import com.weltedor.consumer.databinding.FragmentStoreSelectionBindingImpl;
import com.weltedor.consumer.databinding.FragmentVoucherV2BindingImpl;
import com.weltedor.consumer.databinding.GridItemProductBindingImpl;
import com.weltedor.consumer.databinding.HomeFeedTitleBindingImpl;
import com.weltedor.consumer.databinding.ItemCheckoutMultiStoreBindingImpl;
import com.weltedor.consumer.databinding.ItemInvoiceBindingImpl;
import com.weltedor.consumer.databinding.ItemOrderInvoiceBindingImpl;
import com.weltedor.consumer.databinding.ItemPagerDealsBindingImpl;
import com.weltedor.consumer.databinding.ItemPagerValidationDialogBindingImpl;
import com.weltedor.consumer.databinding.LayoutAddNewBtnBindingImpl;
import com.weltedor.consumer.databinding.LayoutAppBtn1BindingImpl;
import com.weltedor.consumer.databinding.LayoutAppBtn2BindingImpl;
import com.weltedor.consumer.databinding.LayoutAppBtn3BindingImpl;
import com.weltedor.consumer.databinding.LayoutAppBtn4WithrightarrowBindingImpl;
import com.weltedor.consumer.databinding.LayoutBrandImageBindingImpl;
import com.weltedor.consumer.databinding.LayoutBtnBorderedBlackBindingImpl;
import com.weltedor.consumer.databinding.LayoutBtnBottomStyleBindingImpl;
import com.weltedor.consumer.databinding.LayoutBtnFilledYellowBindingImpl;
import com.weltedor.consumer.databinding.LayoutCart1BindingImpl;
import com.weltedor.consumer.databinding.LayoutCart2BindingImpl;
import com.weltedor.consumer.databinding.LayoutCartAddDeleteLivevideoBindingImpl;
import com.weltedor.consumer.databinding.LayoutCartPlusMinusBindingImpl;
import com.weltedor.consumer.databinding.LayoutCartValidationBindingImpl;
import com.weltedor.consumer.databinding.LayoutCartValidationPagerBindingImpl;
import com.weltedor.consumer.databinding.LayoutCategoryImageBindingImpl;
import com.weltedor.consumer.databinding.LayoutCategoryViewMoreBindingImpl;
import com.weltedor.consumer.databinding.LayoutCheckoutMultiStoreBindingImpl;
import com.weltedor.consumer.databinding.LayoutCheckoutPaymentMethodBindingImpl;
import com.weltedor.consumer.databinding.LayoutClosureMessageBindingImpl;
import com.weltedor.consumer.databinding.LayoutCouldntFindProductBindingImpl;
import com.weltedor.consumer.databinding.LayoutDiscountCircleBindingImpl;
import com.weltedor.consumer.databinding.LayoutErrorBindingImpl;
import com.weltedor.consumer.databinding.LayoutLiveUsersBindingImpl;
import com.weltedor.consumer.databinding.LayoutLiveVideoBindingImpl;
import com.weltedor.consumer.databinding.LayoutLiveVideoListTitleBindingImpl;
import com.weltedor.consumer.databinding.LayoutLiveVideoStickerBindingImpl;
import com.weltedor.consumer.databinding.LayoutMultiCartBindingImpl;
import com.weltedor.consumer.databinding.LayoutOrderHistoryMultiStoreBindingImpl;
import com.weltedor.consumer.databinding.LayoutOrderSuccessMultiStoreBindingImpl;
import com.weltedor.consumer.databinding.LayoutOrderTrackMultiStoreBindingImpl;
import com.weltedor.consumer.databinding.LayoutProductImagePagerBindingImpl;
import com.weltedor.consumer.databinding.LayoutProductItemBindingImpl;
import com.weltedor.consumer.databinding.LayoutProductWeightBindingImpl;
import com.weltedor.consumer.databinding.LayoutPromotionsPagerBindingImpl;
import com.weltedor.consumer.databinding.LayoutReorderAllBindingImpl;
import com.weltedor.consumer.databinding.LayoutSearchChipBindingImpl;
import com.weltedor.consumer.databinding.LayoutVoucherBindingImpl;
import com.weltedor.consumer.databinding.ListItemAdditionalCostBindingImpl;
import com.weltedor.consumer.databinding.ListItemAddressBindingImpl;
import com.weltedor.consumer.databinding.ListItemAddressCheckoutBindingImpl;
import com.weltedor.consumer.databinding.ListItemAddressForDialogBindingImpl;
import com.weltedor.consumer.databinding.ListItemAddressTagBindingImpl;
import com.weltedor.consumer.databinding.ListItemBrandBindingImpl;
import com.weltedor.consumer.databinding.ListItemBrowseCatSearchBindingImpl;
import com.weltedor.consumer.databinding.ListItemCartBindingImpl;
import com.weltedor.consumer.databinding.ListItemCartMultiBindingImpl;
import com.weltedor.consumer.databinding.ListItemCategoryPageBindingImpl;
import com.weltedor.consumer.databinding.ListItemCheckoutProductBindingImpl;
import com.weltedor.consumer.databinding.ListItemCurrentOrderBindingImpl;
import com.weltedor.consumer.databinding.ListItemL1CatBannerBindingImpl;
import com.weltedor.consumer.databinding.ListItemLiveVideoListBindingImpl;
import com.weltedor.consumer.databinding.ListItemMultiOrderHistoryBindingImpl;
import com.weltedor.consumer.databinding.ListItemOrderHistoryBindingImpl;
import com.weltedor.consumer.databinding.ListItemOrderItemBindingImpl;
import com.weltedor.consumer.databinding.ListItemOrderStatusBindingImpl;
import com.weltedor.consumer.databinding.ListItemPagerImageBindingImpl;
import com.weltedor.consumer.databinding.ListItemPaymentOptionBindingImpl;
import com.weltedor.consumer.databinding.ListItemProductBindingImpl;
import com.weltedor.consumer.databinding.ListItemProductDetailBindingImpl;
import com.weltedor.consumer.databinding.ListItemProductLiveVideoBindingImpl;
import com.weltedor.consumer.databinding.ListItemProductOutOfStockDialogBindingImpl;
import com.weltedor.consumer.databinding.ListItemProductPriceUpdateDialogBindingImpl;
import com.weltedor.consumer.databinding.ListItemRoundVideoBindingImpl;
import com.weltedor.consumer.databinding.ListItemStoreTileBindingImpl;
import com.weltedor.consumer.databinding.ListItemSubcatPaginationBindingImpl;
import com.weltedor.consumer.databinding.ListItemViewAllStoriesBindingImpl;
import com.weltedor.consumer.databinding.ListItemVoucherBindingImpl;
import com.weltedor.consumer.databinding.ListItemVoucherV2BindingImpl;
import com.weltedor.consumer.databinding.ListItemWalletHistoryBindingImpl;
import com.weltedor.consumer.databinding.SubcategoryTitleBindingImpl;
import com.weltedor.consumer.databinding.ViewpagerItemAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every table is static and filled during class initialisation, so any
 * number of instances give the same answers. The overridden methods only read those tables and
 * never change them after their static blocks finish.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 142 without gaps, one per layout, in alphabetical order of the
   * layout names. Zero is never assigned, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as an unknown layout. The constants must be compile-time and
   * distinct because they serve as case labels; two equal values would stop the class from
   * compiling.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

  /**
   * Like its neighbours, this constant is read in two places: the static put that maps
   * R.layout.activity_all_categories to 2, and the case label inside internalGetViewDataBinding0,
   * the helper that owns ids 1 to 50. Renumbering it moves its case's meaning automatically, but
   * the block it falls into must still match the helper that holds the case.
   */
  private static final int LAYOUT_ACTIVITYALLCATEGORIES = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  private static final int LAYOUT_ACTIVITYCATEGORIESDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 5;

  private static final int LAYOUT_ACTIVITYDEVSETTING = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYLIVECOMMERCEFULLSCREENVIDEO = 8;

  private static final int LAYOUT_ACTIVITYLIVEVIDEOLIST = 9;

  private static final int LAYOUT_ACTIVITYLOCATIONDISCLOSURE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAILV2 = 13;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 14;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSV2 = 16;

  private static final int LAYOUT_ACTIVITYORDERTRACK = 17;

  private static final int LAYOUT_ACTIVITYP3DS = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTION = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSETLOCATION = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSTORE = 25;

  private static final int LAYOUT_ACTIVITYSTORESELECTION = 26;

  private static final int LAYOUT_ACTIVITYSTOREV2 = 27;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 28;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 29;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 30;

  private static final int LAYOUT_ACTIVITYVOUCHER = 31;

  private static final int LAYOUT_ACTIVITYVOUCHERV2 = 32;

  private static final int LAYOUT_ACTIVITYWALLET = 33;

  private static final int LAYOUT_ACTIVITYWEBHELPCENTER = 34;

  private static final int LAYOUT_ACTIVITYWEBHELPCENTERTICKETS = 35;

  /**
   * The numbering follows the alphabetical order of layout names, so slotting a new layout in
   * alphabetically would push every later id up by one. The helper blocks end at fixed numbers
   * (50, 100, 150), so such a shift moves the last id of a block into the next one. Its case must
   * then move to the next helper as well, or that layout stops binding.
   */
  private static final int LAYOUT_APPTOOLBAR1 = 36;

  private static final int LAYOUT_APPTOOLBAR2 = 37;

  private static final int LAYOUT_APPTOOLBAR3 = 38;

  private static final int LAYOUT_APPTOOLBARDELIVERYTIME = 39;

  private static final int LAYOUT_DIALOGADDCARD = 40;

  private static final int LAYOUT_DIALOGALERT1 = 41;

  private static final int LAYOUT_DIALOGALERT2 = 42;

  private static final int LAYOUT_DIALOGALERTCHECKOUT18PLUS = 43;

  private static final int LAYOUT_DIALOGCARTVALIDATION = 44;

  private static final int LAYOUT_DIALOGCONFIRMLOCATION = 45;

  private static final int LAYOUT_DIALOGLOGIN = 46;

  private static final int LAYOUT_DIALOGPRODUCTIMAGE = 47;

  private static final int LAYOUT_DIALOGPULSE = 48;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 49;

  /**
   * Id 50 is the last one in the first block. (50 - 1) / 50 is 49 / 50, which integer division
   * truncates to 0, so error_view_404 is handled by internalGetViewDataBinding0, whose switch ends
   * with this case.
   */
  private static final int LAYOUT_ERRORVIEW404 = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. If its case stayed in the first helper, getDataBinder would call
   * the second helper, find no matching label and return null instead of a binding.
   */
  private static final int LAYOUT_ERRORVIEWNOINTERNET = 51;

  private static final int LAYOUT_ERRORVIEWSERVICENOTAVAILABLE = 52;

  private static final int LAYOUT_ERRORVIEWSTORECLOSED = 53;

  private static final int LAYOUT_FRAGMENTAVAILABLEVOUCHER = 54;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAIL = 55;

  private static final int LAYOUT_FRAGMENTCURRENTORDER = 56;

  private static final int LAYOUT_FRAGMENTINVOICE = 57;

  private static final int LAYOUT_FRAGMENTINVOICEV2 = 58;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 59;

  private static final int LAYOUT_FRAGMENTORDERSUMMARYV2 = 60;

  private static final int LAYOUT_FRAGMENTSTORE = 61;

  private static final int LAYOUT_FRAGMENTSTORESELECTION = 62;

  private static final int LAYOUT_FRAGMENTVOUCHERV2 = 63;

  private static final int LAYOUT_GRIDITEMPRODUCT = 64;

  private static final int LAYOUT_HOMEFEEDTITLE = 65;

  private static final int LAYOUT_ITEMCHECKOUTMULTISTORE = 66;

  private static final int LAYOUT_ITEMINVOICE = 67;

  private static final int LAYOUT_ITEMORDERINVOICE = 68;

  private static final int LAYOUT_ITEMPAGERDEALS = 69;

  private static final int LAYOUT_ITEMPAGERVALIDATIONDIALOG = 70;

  private static final int LAYOUT_LAYOUTADDNEWBTN = 71;

  private static final int LAYOUT_LAYOUTAPPBTN1 = 72;

  private static final int LAYOUT_LAYOUTAPPBTN2 = 73;

  private static final int LAYOUT_LAYOUTAPPBTN3 = 74;

  private static final int LAYOUT_LAYOUTAPPBTN4WITHRIGHTARROW = 75;

  private static final int LAYOUT_LAYOUTBRANDIMAGE = 76;

  private static final int LAYOUT_LAYOUTBTNBORDEREDBLACK = 77;

  private static final int LAYOUT_LAYOUTBTNBOTTOMSTYLE = 78;

  private static final int LAYOUT_LAYOUTBTNFILLEDYELLOW = 79;

  private static final int LAYOUT_LAYOUTCART1 = 80;

  private static final int LAYOUT_LAYOUTCART2 = 81;

  private static final int LAYOUT_LAYOUTCARTADDDELETELIVEVIDEO = 82;

  private static final int LAYOUT_LAYOUTCARTPLUSMINUS = 83;

  private static final int LAYOUT_LAYOUTCARTVALIDATION = 84;

  private static final int LAYOUT_LAYOUTCARTVALIDATIONPAGER = 85;

  private static final int LAYOUT_LAYOUTCATEGORYIMAGE = 86;

  private static final int LAYOUT_LAYOUTCATEGORYVIEWMORE = 87;

  private static final int LAYOUT_LAYOUTCHECKOUTMULTISTORE = 88;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD = 89;

  private static final int LAYOUT_LAYOUTCLOSUREMESSAGE = 90;

  private static final int LAYOUT_LAYOUTCOULDNTFINDPRODUCT = 91;

  private static final int LAYOUT_LAYOUTDISCOUNTCIRCLE = 92;

  private static final int LAYOUT_LAYOUTERROR = 93;

  private static final int LAYOUT_LAYOUTLIVEUSERS = 94;

  private static final int LAYOUT_LAYOUTLIVEVIDEO = 95;

  private static final int LAYOUT_LAYOUTLIVEVIDEOLISTTITLE = 96;

  private static final int LAYOUT_LAYOUTLIVEVIDEOSTICKER = 97;

  private static final int LAYOUT_LAYOUTMULTICART = 98;

  private static final int LAYOUT_LAYOUTORDERHISTORYMULTISTORE = 99;

  /**
   * Id 100 closes the second block, since 99 / 50 truncates to 1. layout_order_success_multi_store
   * is therefore the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTORDERSUCCESSMULTISTORE = 100;

  /**
   * Id 101 is the first id routed to internalGetViewDataBinding2, because 100 / 50 is exactly 2.
   */
  private static final int LAYOUT_LAYOUTORDERTRACKMULTISTORE = 101;

  private static final int LAYOUT_LAYOUTPRODUCTIMAGEPAGER = 102;

  private static final int LAYOUT_LAYOUTPRODUCTITEM = 103;

  private static final int LAYOUT_LAYOUTPRODUCTWEIGHT = 104;

  private static final int LAYOUT_LAYOUTPROMOTIONSPAGER = 105;

  private static final int LAYOUT_LAYOUTREORDERALL = 106;

  private static final int LAYOUT_LAYOUTSEARCHCHIP = 107;

  private static final int LAYOUT_LAYOUTVOUCHER = 108;

  private static final int LAYOUT_LISTITEMADDITIONALCOST = 109;

  private static final int LAYOUT_LISTITEMADDRESS = 110;

  private static final int LAYOUT_LISTITEMADDRESSCHECKOUT = 111;

  private static final int LAYOUT_LISTITEMADDRESSFORDIALOG = 112;

  private static final int LAYOUT_LISTITEMADDRESSTAG = 113;

  private static final int LAYOUT_LISTITEMBRAND = 114;

  private static final int LAYOUT_LISTITEMBROWSECATSEARCH = 115;

  private static final int LAYOUT_LISTITEMCART = 116;

  private static final int LAYOUT_LISTITEMCARTMULTI = 117;

  private static final int LAYOUT_LISTITEMCATEGORYPAGE = 118;

  private static final int LAYOUT_LISTITEMCHECKOUTPRODUCT = 119;

  private static final int LAYOUT_LISTITEMCURRENTORDER = 120;

  private static final int LAYOUT_LISTITEML1CATBANNER = 121;

  private static final int LAYOUT_LISTITEMLIVEVIDEOLIST = 122;

  private static final int LAYOUT_LISTITEMMULTIORDERHISTORY = 123;

  private static final int LAYOUT_LISTITEMORDERHISTORY = 124;

  private static final int LAYOUT_LISTITEMORDERITEM = 125;

  private static final int LAYOUT_LISTITEMORDERSTATUS = 126;

  private static final int LAYOUT_LISTITEMPAGERIMAGE = 127;

  private static final int LAYOUT_LISTITEMPAYMENTOPTION = 128;

  private static final int LAYOUT_LISTITEMPRODUCT = 129;

  private static final int LAYOUT_LISTITEMPRODUCTDETAIL = 130;

  private static final int LAYOUT_LISTITEMPRODUCTLIVEVIDEO = 131;

  private static final int LAYOUT_LISTITEMPRODUCTOUTOFSTOCKDIALOG = 132;

  private static final int LAYOUT_LISTITEMPRODUCTPRICEUPDATEDIALOG = 133;

  private static final int LAYOUT_LISTITEMROUNDVIDEO = 134;

  private static final int LAYOUT_LISTITEMSTORETILE = 135;

  private static final int LAYOUT_LISTITEMSUBCATPAGINATION = 136;

  private static final int LAYOUT_LISTITEMVIEWALLSTORIES = 137;

  private static final int LAYOUT_LISTITEMVOUCHER = 138;

  private static final int LAYOUT_LISTITEMVOUCHERV2 = 139;

  private static final int LAYOUT_LISTITEMWALLETHISTORY = 140;

  private static final int LAYOUT_SUBCATEGORYTITLE = 141;

  /**
   * 142 is the highest id and also the capacity passed to both the forward and the reverse tables.
   * A further layout would get 143, and ids up to 150 still give block index 2. Id 151 gives index
   * 3, which the switch in getDataBinder has no case for, so that layout would get null.
   */
  private static final int LAYOUT_VIEWPAGERITEMAD = 142;

  /**
   * Keys are R.layout resource ids, which are large, sparse ints; values are the dense internal
   * ids above. SparseIntArray stores keys in a sorted int array and finds them by binary search,
   * avoiding the Integer boxing a HashMap would need. The capacity of 142 matches the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call reads it. Suppose a layout's constant and case exist but its put is missing here. Its
    // resource id would then read back as 0, and getDataBinder would return null for it without
    // ever reaching its helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_categories, LAYOUT_ACTIVITYALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_detail, LAYOUT_ACTIVITYCATEGORIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_setting, LAYOUT_ACTIVITYDEVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_commerce_fullscreen_video, LAYOUT_ACTIVITYLIVECOMMERCEFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video_list, LAYOUT_ACTIVITYLIVEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_disclosure, LAYOUT_ACTIVITYLOCATIONDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_v2, LAYOUT_ACTIVITYORDERDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success_v2, LAYOUT_ACTIVITYORDERSUCCESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_track, LAYOUT_ACTIVITYORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p3ds, LAYOUT_ACTIVITYP3DS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_option, LAYOUT_ACTIVITYPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_location, LAYOUT_ACTIVITYSETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_selection, LAYOUT_ACTIVITYSTORESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_v2, LAYOUT_ACTIVITYSTOREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_termsandconditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_v2, LAYOUT_ACTIVITYVOUCHERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_help_center, LAYOUT_ACTIVITYWEBHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_help_center_tickets, LAYOUT_ACTIVITYWEBHELPCENTERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar1, LAYOUT_APPTOOLBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar2, LAYOUT_APPTOOLBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar3, LAYOUT_APPTOOLBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar_deliverytime, LAYOUT_APPTOOLBARDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_card, LAYOUT_DIALOGADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert1, LAYOUT_DIALOGALERT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert2, LAYOUT_DIALOGALERT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_checkout_18plus, LAYOUT_DIALOGALERTCHECKOUT18PLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_validation, LAYOUT_DIALOGCARTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_location, LAYOUT_DIALOGCONFIRMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_image, LAYOUT_DIALOGPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pulse, LAYOUT_DIALOGPULSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_404, LAYOUT_ERRORVIEW404);
    // Put order has no effect on lookups, since SparseIntArray keeps its keys sorted by resource
    // id; the order only mirrors the constants. This line and the one above sit on either side of
    // the split between the first helper (ids up to 50) and the second (51 onward).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_no_internet, LAYOUT_ERRORVIEWNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_service_not_available, LAYOUT_ERRORVIEWSERVICENOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view_store_closed, LAYOUT_ERRORVIEWSTORECLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_voucher, LAYOUT_FRAGMENTAVAILABLEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, LAYOUT_FRAGMENTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_order, LAYOUT_FRAGMENTCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_v2, LAYOUT_FRAGMENTINVOICEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary_v2, LAYOUT_FRAGMENTORDERSUMMARYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_selection, LAYOUT_FRAGMENTSTORESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_v2, LAYOUT_FRAGMENTVOUCHERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_product, LAYOUT_GRIDITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_feed_title, LAYOUT_HOMEFEEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_multi_store, LAYOUT_ITEMCHECKOUTMULTISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoice, LAYOUT_ITEMORDERINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_deals, LAYOUT_ITEMPAGERDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_validation_dialog, LAYOUT_ITEMPAGERVALIDATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_new_btn, LAYOUT_LAYOUTADDNEWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_btn1, LAYOUT_LAYOUTAPPBTN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_btn2, LAYOUT_LAYOUTAPPBTN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_btn3, LAYOUT_LAYOUTAPPBTN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_btn4_withrightarrow, LAYOUT_LAYOUTAPPBTN4WITHRIGHTARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brand_image, LAYOUT_LAYOUTBRANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_bordered_black, LAYOUT_LAYOUTBTNBORDEREDBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_bottom_style, LAYOUT_LAYOUTBTNBOTTOMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_btn_filled_yellow, LAYOUT_LAYOUTBTNFILLEDYELLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart1, LAYOUT_LAYOUTCART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart2, LAYOUT_LAYOUTCART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_add_delete_livevideo, LAYOUT_LAYOUTCARTADDDELETELIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_plus_minus, LAYOUT_LAYOUTCARTPLUSMINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_validation, LAYOUT_LAYOUTCARTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_validation_pager, LAYOUT_LAYOUTCARTVALIDATIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_image, LAYOUT_LAYOUTCATEGORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_view_more, LAYOUT_LAYOUTCATEGORYVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_multi_store, LAYOUT_LAYOUTCHECKOUTMULTISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_payment_method, LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_closure_message, LAYOUT_LAYOUTCLOSUREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_couldnt_find_product, LAYOUT_LAYOUTCOULDNTFINDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discount_circle, LAYOUT_LAYOUTDISCOUNTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_users, LAYOUT_LAYOUTLIVEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_video, LAYOUT_LAYOUTLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_video_list_title, LAYOUT_LAYOUTLIVEVIDEOLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_video_sticker, LAYOUT_LAYOUTLIVEVIDEOSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multi_cart, LAYOUT_LAYOUTMULTICART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_history_multi_store, LAYOUT_LAYOUTORDERHISTORYMULTISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_success_multi_store, LAYOUT_LAYOUTORDERSUCCESSMULTISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_track_multi_store, LAYOUT_LAYOUTORDERTRACKMULTISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_image_pager, LAYOUT_LAYOUTPRODUCTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_item, LAYOUT_LAYOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_weight, LAYOUT_LAYOUTPRODUCTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promotions_pager, LAYOUT_LAYOUTPROMOTIONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reorder_all, LAYOUT_LAYOUTREORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_chip, LAYOUT_LAYOUTSEARCHCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher, LAYOUT_LAYOUTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_additional_cost, LAYOUT_LISTITEMADDITIONALCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_checkout, LAYOUT_LISTITEMADDRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_for_dialog, LAYOUT_LISTITEMADDRESSFORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_tag, LAYOUT_LISTITEMADDRESSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brand, LAYOUT_LISTITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_browse_cat_search, LAYOUT_LISTITEMBROWSECATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_multi, LAYOUT_LISTITEMCARTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_page, LAYOUT_LISTITEMCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checkout_product, LAYOUT_LISTITEMCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_current_order, LAYOUT_LISTITEMCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_l1_cat_banner, LAYOUT_LISTITEML1CATBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_video_list, LAYOUT_LISTITEMLIVEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_multi_order_history, LAYOUT_LISTITEMMULTIORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_history, LAYOUT_LISTITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_item, LAYOUT_LISTITEMORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_status, LAYOUT_LISTITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pager_image, LAYOUT_LISTITEMPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_option, LAYOUT_LISTITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_detail, LAYOUT_LISTITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_live_video, LAYOUT_LISTITEMPRODUCTLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_out_of_stock_dialog, LAYOUT_LISTITEMPRODUCTOUTOFSTOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_price_update_dialog, LAYOUT_LISTITEMPRODUCTPRICEUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_round_video, LAYOUT_LISTITEMROUNDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_tile, LAYOUT_LISTITEMSTORETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subcat_pagination, LAYOUT_LISTITEMSUBCATPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_view_all_stories, LAYOUT_LISTITEMVIEWALLSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_voucher, LAYOUT_LISTITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_voucher_v2, LAYOUT_LISTITEMVOUCHERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wallet_history, LAYOUT_LISTITEMWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subcategory_title, LAYOUT_SUBCATEGORYTITLE);
    // Last of the 142 puts. The same layouts appear in InnerLayoutIdLookup, so a resource id that
    // getLayoutId returns for a tag can be fed back into getDataBinder and resolve to a non-zero
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_item_ad, LAYOUT_VIEWPAGERITEMAD);
  }

  /**
   * Returns the other mappers this one declares as dependencies, here a single one from the
   * androidx data binding base adapters library. A new list and a new mapper instance are created
   * on every call. The list's capacity of 1 matches its one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is the
    // same as this class's name, and an unqualified reference would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50, activity_address_list through error_view_404. Each case compares
   * the view's tag with that layout's literal tag string. A match builds a new binding from the
   * component and root view; a mismatch throws IllegalArgumentException naming the layout and the
   * tag received. Every case returns or throws, so the closing return null runs only for an id
   * with no case here, and getDataBinder's block arithmetic never passes such an id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        // equals is called on the literal rather than on tag, so a null tag would simply fail the
        // test instead of throwing NullPointerException, though getDataBinder already rejects
        // null. String.equals also needs a String argument, so a tag object of another type fails
        // even if its toString text matches.
        if ("layout/activity_address_list_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached. Binding the same view
          // twice through this mapper therefore produces two separate binding objects.
          return new ActivityAddressListBindingImpl(component, view);
        }
        // Reached when the resource id says activity_address_list but the tag differs, for example
        // a view tagged 'layout/activity_cart_0'. The message concatenates the tag, so it prints
        // the tag's toString text.
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCATEGORIES: {
        if ("layout/activity_all_categories_0".equals(tag)) {
          return new ActivityAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORIESDETAIL: {
        if ("layout/activity_categories_detail_0".equals(tag)) {
          return new ActivityCategoriesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVSETTING: {
        if ("layout/activity_dev_setting_0".equals(tag)) {
          return new ActivityDevSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.activity_live_commerce_fullscreen_video maps to internal id 8, and
      // (8 - 1) / 50 = 0 selects this helper. The switch jumps to this case, and only the tag
      // 'layout/activity_live_commerce_fullscreen_video_0' yields a binding.
      case  LAYOUT_ACTIVITYLIVECOMMERCEFULLSCREENVIDEO: {
        if ("layout/activity_live_commerce_fullscreen_video_0".equals(tag)) {
          return new ActivityLiveCommerceFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_commerce_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEVIDEOLIST: {
        if ("layout/activity_live_video_list_0".equals(tag)) {
          return new ActivityLiveVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONDISCLOSURE: {
        if ("layout/activity_location_disclosure_0".equals(tag)) {
          return new ActivityLocationDisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILV2: {
        if ("layout/activity_order_detail_v2_0".equals(tag)) {
          return new ActivityOrderDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUCCESS: {
        if ("layout/activity_order_success_0".equals(tag)) {
          return new ActivityOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUCCESSV2: {
        if ("layout/activity_order_success_v2_0".equals(tag)) {
          return new ActivityOrderSuccessV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACK: {
        if ("layout/activity_order_track_0".equals(tag)) {
          return new ActivityOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
      }
      // Id 18. The tag text must match character for character, including case and suffix.
      // 'Layout/activity_p3ds_0', or 'layout/activity_p3ds' without the _0, reaches the throw
      // below rather than the constructor.
      case  LAYOUT_ACTIVITYP3DS: {
        if ("layout/activity_p3ds_0".equals(tag)) {
          return new ActivityP3dsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p3ds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTION: {
        if ("layout/activity_payment_option_0".equals(tag)) {
          return new ActivityPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETLOCATION: {
        if ("layout/activity_set_location_0".equals(tag)) {
          return new ActivitySetLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESELECTION: {
        if ("layout/activity_store_selection_0".equals(tag)) {
          return new ActivityStoreSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREV2: {
        if ("layout/activity_store_v2_0".equals(tag)) {
          return new ActivityStoreV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_termsandconditions_0".equals(tag)) {
          return new ActivityTermsandconditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_termsandconditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKORDER: {
        if ("layout/activity_track_order_0".equals(tag)) {
          return new ActivityTrackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERV2: {
        if ("layout/activity_voucher_v2_0".equals(tag)) {
          return new ActivityVoucherV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBHELPCENTER: {
        if ("layout/activity_web_help_center_0".equals(tag)) {
          return new ActivityWebHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBHELPCENTERTICKETS: {
        if ("layout/activity_web_help_center_tickets_0".equals(tag)) {
          return new ActivityWebHelpCenterTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_help_center_tickets is invalid. Received: " + tag);
      }
      // Ids 36 to 38 are three numbered toolbar layouts, each with its own binding class and tag.
      // A view inflated from app_toolbar2 but tagged for app_toolbar1 fails here, because the
      // resource id and the tag must name the same layout.
      case  LAYOUT_APPTOOLBAR1: {
        if ("layout/app_toolbar1_0".equals(tag)) {
          return new AppToolbar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar1 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTOOLBAR2: {
        if ("layout/app_toolbar2_0".equals(tag)) {
          return new AppToolbar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTOOLBAR3: {
        if ("layout/app_toolbar3_0".equals(tag)) {
          return new AppToolbar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar3 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPTOOLBARDELIVERYTIME: {
        if ("layout/app_toolbar_deliverytime_0".equals(tag)) {
          return new AppToolbarDeliverytimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar_deliverytime is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCARD: {
        if ("layout/dialog_add_card_0".equals(tag)) {
          return new DialogAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_card is invalid. Received: " + tag);
      }
      // Id 41, since (41 - 1) / 50 = 0. The tags of dialog_alert1 and dialog_alert2 differ by one
      // character, so a swapped tag is caught by the equals test and raises
      // IllegalArgumentException instead of building the wrong binding class.
      case  LAYOUT_DIALOGALERT1: {
        if ("layout/dialog_alert1_0".equals(tag)) {
          return new DialogAlert1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT2: {
        if ("layout/dialog_alert2_0".equals(tag)) {
          return new DialogAlert2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert2 is invalid. Received: " + tag);
      }
      // Id 43. The digits in the layout name are kept in the tag string. The same text is the
      // InnerLayoutIdLookup key, so getLayoutId on this tag gives back the resource id that
      // reached this case.
      case  LAYOUT_DIALOGALERTCHECKOUT18PLUS: {
        if ("layout/dialog_alert_checkout_18plus_0".equals(tag)) {
          return new DialogAlertCheckout18plusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_checkout_18plus is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARTVALIDATION: {
        if ("layout/dialog_cart_validation_0".equals(tag)) {
          return new DialogCartValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMLOCATION: {
        if ("layout/dialog_confirm_location_0".equals(tag)) {
          return new DialogConfirmLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTIMAGE: {
        if ("layout/dialog_product_image_0".equals(tag)) {
          return new DialogProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPULSE: {
        if ("layout/dialog_pulse_0".equals(tag)) {
          return new DialogPulseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pulse is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTADDRESS: {
        if ("layout/dialog_select_address_0".equals(tag)) {
          return new DialogSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
      }
      // Final case of this helper, id 50. After it the switch ends. An id of 51 or more would fall
      // through to the return null below, which is why getDataBinder sends those ids to the next
      // helper.
      case  LAYOUT_ERRORVIEW404: {
        if ("layout/error_view_404_0".equals(tag)) {
          return new ErrorView404BindingImpl(component, view);
        }
        // Throwing here keeps a known resource id with a wrong tag from returning null, which a
        // caller could not tell apart from an unknown layout.
        throw new IllegalArgumentException("The tag for error_view_404 is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes this null straight back to its own caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, error_view_no_internet through
   * layout_order_success_multi_store, under the same rules as the first helper. A matching tag
   * builds a binding, any other tag throws IllegalArgumentException, and an id outside the block
   * returns null. Splitting the 142 cases across three methods keeps each method's switch to at
   * most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // error_view_no_internet has internal id 51, so getDataBinder computes (51 - 1) / 50 = 1 and
      // lands on this first case.
      case  LAYOUT_ERRORVIEWNOINTERNET: {
        if ("layout/error_view_no_internet_0".equals(tag)) {
          return new ErrorViewNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_view_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORVIEWSERVICENOTAVAILABLE: {
        if ("layout/error_view_service_not_available_0".equals(tag)) {
          return new ErrorViewServiceNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_view_service_not_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORVIEWSTORECLOSED: {
        if ("layout/error_view_store_closed_0".equals(tag)) {
          return new ErrorViewStoreClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_view_store_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEVOUCHER: {
        if ("layout/fragment_available_voucher_0".equals(tag)) {
          return new FragmentAvailableVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYDETAIL: {
        if ("layout/fragment_category_detail_0".equals(tag)) {
          return new FragmentCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTORDER: {
        if ("layout/fragment_current_order_0".equals(tag)) {
          return new FragmentCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICE: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new FragmentInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEV2: {
        if ("layout/fragment_invoice_v2_0".equals(tag)) {
          return new FragmentInvoiceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSUMMARYV2: {
        if ("layout/fragment_order_summary_v2_0".equals(tag)) {
          return new FragmentOrderSummaryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESELECTION: {
        if ("layout/fragment_store_selection_0".equals(tag)) {
          return new FragmentStoreSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERV2: {
        if ("layout/fragment_voucher_v2_0".equals(tag)) {
          return new FragmentVoucherV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDITEMPRODUCT: {
        if ("layout/grid_item_product_0".equals(tag)) {
          return new GridItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFEEDTITLE: {
        if ("layout/home_feed_title_0".equals(tag)) {
          return new HomeFeedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_feed_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTMULTISTORE: {
        if ("layout/item_checkout_multi_store_0".equals(tag)) {
          return new ItemCheckoutMultiStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_multi_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERINVOICE: {
        if ("layout/item_order_invoice_0".equals(tag)) {
          return new ItemOrderInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERDEALS: {
        if ("layout/item_pager_deals_0".equals(tag)) {
          return new ItemPagerDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERVALIDATIONDIALOG: {
        if ("layout/item_pager_validation_dialog_0".equals(tag)) {
          return new ItemPagerValidationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_validation_dialog is invalid. Received: " + tag);
      }
      // Id 71, since 70 / 50 truncates to 1. The tag compared here, 'layout/layout_add_new_btn_0',
      // is also the key InnerLayoutIdLookup maps back to R.layout.layout_add_new_btn, so the
      // forward and reverse paths use identical text.
      case  LAYOUT_LAYOUTADDNEWBTN: {
        if ("layout/layout_add_new_btn_0".equals(tag)) {
          return new LayoutAddNewBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBTN1: {
        if ("layout/layout_app_btn1_0".equals(tag)) {
          return new LayoutAppBtn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_btn1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBTN2: {
        if ("layout/layout_app_btn2_0".equals(tag)) {
          return new LayoutAppBtn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_btn2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBTN3: {
        if ("layout/layout_app_btn3_0".equals(tag)) {
          return new LayoutAppBtn3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_btn3 is invalid. Received: " + tag);
      }
      // Id 75. A tag belonging to a neighbouring button layout, such as
      // 'layout/layout_app_btn3_0', fails the test here. It throws, and the message names
      // layout_app_btn4_withrightarrow as the layout whose tag was invalid.
      case  LAYOUT_LAYOUTAPPBTN4WITHRIGHTARROW: {
        if ("layout/layout_app_btn4_withrightarrow_0".equals(tag)) {
          return new LayoutAppBtn4WithrightarrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_btn4_withrightarrow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBRANDIMAGE: {
        if ("layout/layout_brand_image_0".equals(tag)) {
          return new LayoutBrandImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBTNBORDEREDBLACK: {
        if ("layout/layout_btn_bordered_black_0".equals(tag)) {
          return new LayoutBtnBorderedBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_bordered_black is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBTNBOTTOMSTYLE: {
        if ("layout/layout_btn_bottom_style_0".equals(tag)) {
          return new LayoutBtnBottomStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_bottom_style is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBTNFILLEDYELLOW: {
        if ("layout/layout_btn_filled_yellow_0".equals(tag)) {
          return new LayoutBtnFilledYellowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_filled_yellow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCART1: {
        if ("layout/layout_cart1_0".equals(tag)) {
          return new LayoutCart1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCART2: {
        if ("layout/layout_cart2_0".equals(tag)) {
          return new LayoutCart2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTADDDELETELIVEVIDEO: {
        if ("layout/layout_cart_add_delete_livevideo_0".equals(tag)) {
          return new LayoutCartAddDeleteLivevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_add_delete_livevideo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTPLUSMINUS: {
        if ("layout/layout_cart_plus_minus_0".equals(tag)) {
          return new LayoutCartPlusMinusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_plus_minus is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTVALIDATION: {
        if ("layout/layout_cart_validation_0".equals(tag)) {
          return new LayoutCartValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTVALIDATIONPAGER: {
        if ("layout/layout_cart_validation_pager_0".equals(tag)) {
          return new LayoutCartValidationPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_validation_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYIMAGE: {
        if ("layout/layout_category_image_0".equals(tag)) {
          return new LayoutCategoryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYVIEWMORE: {
        if ("layout/layout_category_view_more_0".equals(tag)) {
          return new LayoutCategoryViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTMULTISTORE: {
        if ("layout/layout_checkout_multi_store_0".equals(tag)) {
          return new LayoutCheckoutMultiStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_multi_store is invalid. Received: " + tag);
      }
      // Id 89, since 88 / 50 = 1. On a mismatch the message reads 'The tag for
      // layout_checkout_payment_method is invalid. Received: ' followed by the tag. That shows
      // both the layout expected from the resource id and the tag the view carried.
      case  LAYOUT_LAYOUTCHECKOUTPAYMENTMETHOD: {
        if ("layout/layout_checkout_payment_method_0".equals(tag)) {
          return new LayoutCheckoutPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOSUREMESSAGE: {
        if ("layout/layout_closure_message_0".equals(tag)) {
          return new LayoutClosureMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_closure_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOULDNTFINDPRODUCT: {
        if ("layout/layout_couldnt_find_product_0".equals(tag)) {
          return new LayoutCouldntFindProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_couldnt_find_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOUNTCIRCLE: {
        if ("layout/layout_discount_circle_0".equals(tag)) {
          return new LayoutDiscountCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discount_circle is invalid. Received: " + tag);
      }
      // Id 93, since 92 / 50 is 1. Only a view carrying exactly 'layout/layout_error_0' becomes a
      // LayoutErrorBindingImpl; anything else arriving with this resource id throws.
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEUSERS: {
        if ("layout/layout_live_users_0".equals(tag)) {
          return new LayoutLiveUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEVIDEO: {
        if ("layout/layout_live_video_0".equals(tag)) {
          return new LayoutLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEVIDEOLISTTITLE: {
        if ("layout/layout_live_video_list_title_0".equals(tag)) {
          return new LayoutLiveVideoListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_video_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEVIDEOSTICKER: {
        if ("layout/layout_live_video_sticker_0".equals(tag)) {
          return new LayoutLiveVideoStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_video_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTICART: {
        if ("layout/layout_multi_cart_0".equals(tag)) {
          return new LayoutMultiCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERHISTORYMULTISTORE: {
        if ("layout/layout_order_history_multi_store_0".equals(tag)) {
          return new LayoutOrderHistoryMultiStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_history_multi_store is invalid. Received: " + tag);
      }
      // Id 100, the last this helper owns. 99 / 50 truncates to 1, while 101 would give 2.
      case  LAYOUT_LAYOUTORDERSUCCESSMULTISTORE: {
        if ("layout/layout_order_success_multi_store_0".equals(tag)) {
          return new LayoutOrderSuccessMultiStoreBindingImpl(component, view);
        }
        // The layout named in this message comes from the resource id side. It tells which layout
        // was expected, while the appended text shows what the view actually carried.
        throw new IllegalArgumentException("The tag for layout_order_success_multi_store is invalid. Received: " + tag);
      }
    }
    // Only reached for ids outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles ids 101 to 142 under the same tag rules. This block holds 42 cases, not 50.
   * getDataBinder would also route ids 143 to 150 here, and they would reach the trailing return
   * null unless cases were added for them.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101. 100 / 50 = 2 selects this helper, and this is its first case.
      case  LAYOUT_LAYOUTORDERTRACKMULTISTORE: {
        if ("layout/layout_order_track_multi_store_0".equals(tag)) {
          return new LayoutOrderTrackMultiStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_track_multi_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTIMAGEPAGER: {
        if ("layout/layout_product_image_pager_0".equals(tag)) {
          return new LayoutProductImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTITEM: {
        if ("layout/layout_product_item_0".equals(tag)) {
          return new LayoutProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTWEIGHT: {
        if ("layout/layout_product_weight_0".equals(tag)) {
          return new LayoutProductWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOTIONSPAGER: {
        if ("layout/layout_promotions_pager_0".equals(tag)) {
          return new LayoutPromotionsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promotions_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREORDERALL: {
        if ("layout/layout_reorder_all_0".equals(tag)) {
          return new LayoutReorderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reorder_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHCHIP: {
        if ("layout/layout_search_chip_0".equals(tag)) {
          return new LayoutSearchChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOUCHER: {
        if ("layout/layout_voucher_0".equals(tag)) {
          return new LayoutVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher is invalid. Received: " + tag);
      }
      // Id 109, the first of the list_item layouts. 108 / 50 is 2, so it sits in this third block
      // along with all the later list items.
      case  LAYOUT_LISTITEMADDITIONALCOST: {
        if ("layout/list_item_additional_cost_0".equals(tag)) {
          return new ListItemAdditionalCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_additional_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESS: {
        if ("layout/list_item_address_0".equals(tag)) {
          return new ListItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSCHECKOUT: {
        if ("layout/list_item_address_checkout_0".equals(tag)) {
          return new ListItemAddressCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSFORDIALOG: {
        if ("layout/list_item_address_for_dialog_0".equals(tag)) {
          return new ListItemAddressForDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_for_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSTAG: {
        if ("layout/list_item_address_tag_0".equals(tag)) {
          return new ListItemAddressTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBRAND: {
        if ("layout/list_item_brand_0".equals(tag)) {
          return new ListItemBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBROWSECATSEARCH: {
        if ("layout/list_item_browse_cat_search_0".equals(tag)) {
          return new ListItemBrowseCatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_browse_cat_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCART: {
        if ("layout/list_item_cart_0".equals(tag)) {
          return new ListItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTMULTI: {
        if ("layout/list_item_cart_multi_0".equals(tag)) {
          return new ListItemCartMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYPAGE: {
        if ("layout/list_item_category_page_0".equals(tag)) {
          return new ListItemCategoryPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKOUTPRODUCT: {
        if ("layout/list_item_checkout_product_0".equals(tag)) {
          return new ListItemCheckoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkout_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCURRENTORDER: {
        if ("layout/list_item_current_order_0".equals(tag)) {
          return new ListItemCurrentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_current_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEML1CATBANNER: {
        if ("layout/list_item_l1_cat_banner_0".equals(tag)) {
          return new ListItemL1CatBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_l1_cat_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVEVIDEOLIST: {
        if ("layout/list_item_live_video_list_0".equals(tag)) {
          return new ListItemLiveVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMULTIORDERHISTORY: {
        if ("layout/list_item_multi_order_history_0".equals(tag)) {
          return new ListItemMultiOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multi_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERHISTORY: {
        if ("layout/list_item_order_history_0".equals(tag)) {
          return new ListItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERITEM: {
        if ("layout/list_item_order_item_0".equals(tag)) {
          return new ListItemOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERSTATUS: {
        if ("layout/list_item_order_status_0".equals(tag)) {
          return new ListItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAGERIMAGE: {
        if ("layout/list_item_pager_image_0".equals(tag)) {
          return new ListItemPagerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTOPTION: {
        if ("layout/list_item_payment_option_0".equals(tag)) {
          return new ListItemPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_option is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.list_item_product maps to 129, and (129 - 1) / 50 = 2 chooses this
      // helper. A tag of 'layout/list_item_product_0' produces a ListItemProductBindingImpl. The
      // similar 'layout/list_item_product_detail_0' belongs to id 130 and would throw here.
      case  LAYOUT_LISTITEMPRODUCT: {
        if ("layout/list_item_product_0".equals(tag)) {
          return new ListItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTDETAIL: {
        if ("layout/list_item_product_detail_0".equals(tag)) {
          return new ListItemProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTLIVEVIDEO: {
        if ("layout/list_item_product_live_video_0".equals(tag)) {
          return new ListItemProductLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_live_video is invalid. Received: " + tag);
      }
      // Id 132, since 131 / 50 = 2. This layout and list_item_product_price_update_dialog (133)
      // are adjacent and differ only in tag text, so the equals test rejects each one's tag when
      // it arrives with the other's resource id.
      case  LAYOUT_LISTITEMPRODUCTOUTOFSTOCKDIALOG: {
        if ("layout/list_item_product_out_of_stock_dialog_0".equals(tag)) {
          return new ListItemProductOutOfStockDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_out_of_stock_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTPRICEUPDATEDIALOG: {
        if ("layout/list_item_product_price_update_dialog_0".equals(tag)) {
          return new ListItemProductPriceUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_price_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMROUNDVIDEO: {
        if ("layout/list_item_round_video_0".equals(tag)) {
          return new ListItemRoundVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_round_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORETILE: {
        if ("layout/list_item_store_tile_0".equals(tag)) {
          return new ListItemStoreTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBCATPAGINATION: {
        if ("layout/list_item_subcat_pagination_0".equals(tag)) {
          return new ListItemSubcatPaginationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subcat_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIEWALLSTORIES: {
        if ("layout/list_item_view_all_stories_0".equals(tag)) {
          return new ListItemViewAllStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_all_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVOUCHER: {
        if ("layout/list_item_voucher_0".equals(tag)) {
          return new ListItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVOUCHERV2: {
        if ("layout/list_item_voucher_v2_0".equals(tag)) {
          return new ListItemVoucherV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_voucher_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWALLETHISTORY: {
        if ("layout/list_item_wallet_history_0".equals(tag)) {
          return new ListItemWalletHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet_history is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCATEGORYTITLE: {
        if ("layout/subcategory_title_0".equals(tag)) {
          return new SubcategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subcategory_title is invalid. Received: " + tag);
      }
      // Id 142, the highest. 141 / 50 is 2, so the last layout still lands in this helper.
      case  LAYOUT_VIEWPAGERITEMAD: {
        if ("layout/viewpager_item_ad_0".equals(tag)) {
          return new ViewpagerItemAdBindingImpl(component, view);
        }
        // Like the other throws in these helpers, this uses IllegalArgumentException, which is
        // unchecked. Callers of getDataBinder therefore need no throws clause or catch to compile.
        throw new IllegalArgumentException("The tag for viewpager_item_ad is invalid. Received: " + tag);
      }
    }
    // Returned for ids below 101 or above 142.
    return null;
  }

  /**
   * Main entry for a single root view. It translates layoutId with INTERNAL_LAYOUT_ID_LOOKUP,
   * requires a tag on the view and hands off to the helper owning the id's block. It returns null
   * for a layout id not among the 142 and throws RuntimeException for an untagged view of a known
   * layout. A helper throws IllegalArgumentException for a wrong tag; otherwise a new binding
   * comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block, including ids of other resource types, reads
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking > 0 also excludes negative values, though none are stored. A zero result skips the
    // tag check entirely.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged view of an unknown layout therefore
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      // The helpers identify the layout by its tag text, so a known layout without a tag cannot be
      // matched. It fails here with a RuntimeException instead of reaching a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and each helper covers a block of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal id 75 gives 74 / 50 = 1, so case 1 calls internalGetViewDataBinding1,
      // which has the case for layout_app_btn4_withrightarrow. Index 0 covers 1 to 50, index 1
      // covers 51 to 100 and index 2 covers 101 to 150. An index of 3 or more has no case and
      // falls out to return null.
      switch(methodIndex) {
        case 0: {
          // Passes the internal id, not the original resource id, because the helpers' case labels
          // are the internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown (internal id 0) or when the block index has no case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array, reads the tag from the first view only, and throws RuntimeException if that view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so a null or empty array never causes a NullPointerException
    // or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view overload, where 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so none of the 142 layouts is bound through this overload.
      // A known layout with a tagged first view still reaches the return null below, while an
      // untagged first view throws first.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here and returns null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id through InnerLayoutIdLookup. A null tag or
   * a string not in the map yields 0, the same value the forward table uses for unknown. For
   * example, 'layout/activity_cart_0' returns R.layout.activity_cart, while 'layout/activity_cart'
   * or 'layout/activity_cart_1' returns 0 because only the _0 forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips initialising InnerLayoutIdLookup. HashMap.get would accept a
    // null key, but none is stored, so the answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class. Its 142 puts
    // therefore run on the first getLayoutId call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a small integer id in InnerBrLookup. Ids 0 to 5 return '_all', 'address',
   * 'cart', 'category', 'order' and 'product'. Any other id, negatives included, returns null,
   * because SparseArray.get gives null for a missing key and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so its table is built on first use by convertBrIdToString. Java
   * initialises a class when one of its static fields is first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys run from 0 to 5 without gaps, each mapped to one name. Put order matches key order,
      // though SparseArray sorts by key regardless.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "cart");
      sKeys.put(3, "category");
      sKeys.put(4, "order");
      sKeys.put(5, "product");
    }
  }

  /**
   * Lazily built holder for the tag-to-resource map, which only getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 142 becomes a table of 256
     * buckets with a resize threshold of 192. All 142 entries therefore go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Each key is the exact tag text the matching helper case compares against, and each value
      // is the same R.layout id stored in INTERNAL_LAYOUT_ID_LOOKUP. Round trip:
      // getLayoutId('layout/activity_address_list_0') gives R.layout.activity_address_list.
      // getDataBinder translates that to internal id 1 and routes it to the first helper.
      sKeys.put("layout/activity_address_list_0", com.weltedor.consumer.R.layout.activity_address_list);
      sKeys.put("layout/activity_all_categories_0", com.weltedor.consumer.R.layout.activity_all_categories);
      sKeys.put("layout/activity_cart_0", com.weltedor.consumer.R.layout.activity_cart);
      sKeys.put("layout/activity_categories_detail_0", com.weltedor.consumer.R.layout.activity_categories_detail);
      sKeys.put("layout/activity_checkout_0", com.weltedor.consumer.R.layout.activity_checkout);
      sKeys.put("layout/activity_dev_setting_0", com.weltedor.consumer.R.layout.activity_dev_setting);
      sKeys.put("layout/activity_edit_profile_0", com.weltedor.consumer.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_live_commerce_fullscreen_video_0", com.weltedor.consumer.R.layout.activity_live_commerce_fullscreen_video);
      sKeys.put("layout/activity_live_video_list_0", com.weltedor.consumer.R.layout.activity_live_video_list);
      sKeys.put("layout/activity_location_disclosure_0", com.weltedor.consumer.R.layout.activity_location_disclosure);
      sKeys.put("layout/activity_login_0", com.weltedor.consumer.R.layout.activity_login);
      sKeys.put("layout/activity_order_detail_0", com.weltedor.consumer.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_v2_0", com.weltedor.consumer.R.layout.activity_order_detail_v2);
      sKeys.put("layout/activity_order_history_0", com.weltedor.consumer.R.layout.activity_order_history);
      sKeys.put("layout/activity_order_success_0", com.weltedor.consumer.R.layout.activity_order_success);
      sKeys.put("layout/activity_order_success_v2_0", com.weltedor.consumer.R.layout.activity_order_success_v2);
      sKeys.put("layout/activity_order_track_0", com.weltedor.consumer.R.layout.activity_order_track);
      sKeys.put("layout/activity_p3ds_0", com.weltedor.consumer.R.layout.activity_p3ds);
      sKeys.put("layout/activity_payment_option_0", com.weltedor.consumer.R.layout.activity_payment_option);
      sKeys.put("layout/activity_product_detail_0", com.weltedor.consumer.R.layout.activity_product_detail);
      sKeys.put("layout/activity_search_0", com.weltedor.consumer.R.layout.activity_search);
      sKeys.put("layout/activity_set_location_0", com.weltedor.consumer.R.layout.activity_set_location);
      sKeys.put("layout/activity_signup_0", com.weltedor.consumer.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.weltedor.consumer.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.weltedor.consumer.R.layout.activity_store);
      sKeys.put("layout/activity_store_selection_0", com.weltedor.consumer.R.layout.activity_store_selection);
      sKeys.put("layout/activity_store_v2_0", com.weltedor.consumer.R.layout.activity_store_v2);
      sKeys.put("layout/activity_termsandconditions_0", com.weltedor.consumer.R.layout.activity_termsandconditions);
      sKeys.put("layout/activity_track_order_0", com.weltedor.consumer.R.layout.activity_track_order);
      sKeys.put("layout/activity_verify_otp_0", com.weltedor.consumer.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_voucher_0", com.weltedor.consumer.R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_v2_0", com.weltedor.consumer.R.layout.activity_voucher_v2);
      sKeys.put("layout/activity_wallet_0", com.weltedor.consumer.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_help_center_0", com.weltedor.consumer.R.layout.activity_web_help_center);
      sKeys.put("layout/activity_web_help_center_tickets_0", com.weltedor.consumer.R.layout.activity_web_help_center_tickets);
      sKeys.put("layout/app_toolbar1_0", com.weltedor.consumer.R.layout.app_toolbar1);
      sKeys.put("layout/app_toolbar2_0", com.weltedor.consumer.R.layout.app_toolbar2);
      sKeys.put("layout/app_toolbar3_0", com.weltedor.consumer.R.layout.app_toolbar3);
      sKeys.put("layout/app_toolbar_deliverytime_0", com.weltedor.consumer.R.layout.app_toolbar_deliverytime);
      sKeys.put("layout/dialog_add_card_0", com.weltedor.consumer.R.layout.dialog_add_card);
      sKeys.put("layout/dialog_alert1_0", com.weltedor.consumer.R.layout.dialog_alert1);
      sKeys.put("layout/dialog_alert2_0", com.weltedor.consumer.R.layout.dialog_alert2);
      sKeys.put("layout/dialog_alert_checkout_18plus_0", com.weltedor.consumer.R.layout.dialog_alert_checkout_18plus);
      sKeys.put("layout/dialog_cart_validation_0", com.weltedor.consumer.R.layout.dialog_cart_validation);
      sKeys.put("layout/dialog_confirm_location_0", com.weltedor.consumer.R.layout.dialog_confirm_location);
      sKeys.put("layout/dialog_login_0", com.weltedor.consumer.R.layout.dialog_login);
      sKeys.put("layout/dialog_product_image_0", com.weltedor.consumer.R.layout.dialog_product_image);
      sKeys.put("layout/dialog_pulse_0", com.weltedor.consumer.R.layout.dialog_pulse);
      sKeys.put("layout/dialog_select_address_0", com.weltedor.consumer.R.layout.dialog_select_address);
      sKeys.put("layout/error_view_404_0", com.weltedor.consumer.R.layout.error_view_404);
      // From here on the entries belong to the second helper's block (error_view_no_internet is
      // internal id 51). This map is flat and has no notion of blocks, so only the string and the
      // resource id matter.
      sKeys.put("layout/error_view_no_internet_0", com.weltedor.consumer.R.layout.error_view_no_internet);
      sKeys.put("layout/error_view_service_not_available_0", com.weltedor.consumer.R.layout.error_view_service_not_available);
      sKeys.put("layout/error_view_store_closed_0", com.weltedor.consumer.R.layout.error_view_store_closed);
      sKeys.put("layout/fragment_available_voucher_0", com.weltedor.consumer.R.layout.fragment_available_voucher);
      sKeys.put("layout/fragment_category_detail_0", com.weltedor.consumer.R.layout.fragment_category_detail);
      sKeys.put("layout/fragment_current_order_0", com.weltedor.consumer.R.layout.fragment_current_order);
      sKeys.put("layout/fragment_invoice_0", com.weltedor.consumer.R.layout.fragment_invoice);
      sKeys.put("layout/fragment_invoice_v2_0", com.weltedor.consumer.R.layout.fragment_invoice_v2);
      sKeys.put("layout/fragment_order_detail_0", com.weltedor.consumer.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_summary_v2_0", com.weltedor.consumer.R.layout.fragment_order_summary_v2);
      sKeys.put("layout/fragment_store_0", com.weltedor.consumer.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_selection_0", com.weltedor.consumer.R.layout.fragment_store_selection);
      sKeys.put("layout/fragment_voucher_v2_0", com.weltedor.consumer.R.layout.fragment_voucher_v2);
      sKeys.put("layout/grid_item_product_0", com.weltedor.consumer.R.layout.grid_item_product);
      sKeys.put("layout/home_feed_title_0", com.weltedor.consumer.R.layout.home_feed_title);
      sKeys.put("layout/item_checkout_multi_store_0", com.weltedor.consumer.R.layout.item_checkout_multi_store);
      sKeys.put("layout/item_invoice_0", com.weltedor.consumer.R.layout.item_invoice);
      sKeys.put("layout/item_order_invoice_0", com.weltedor.consumer.R.layout.item_order_invoice);
      sKeys.put("layout/item_pager_deals_0", com.weltedor.consumer.R.layout.item_pager_deals);
      sKeys.put("layout/item_pager_validation_dialog_0", com.weltedor.consumer.R.layout.item_pager_validation_dialog);
      sKeys.put("layout/layout_add_new_btn_0", com.weltedor.consumer.R.layout.layout_add_new_btn);
      sKeys.put("layout/layout_app_btn1_0", com.weltedor.consumer.R.layout.layout_app_btn1);
      sKeys.put("layout/layout_app_btn2_0", com.weltedor.consumer.R.layout.layout_app_btn2);
      sKeys.put("layout/layout_app_btn3_0", com.weltedor.consumer.R.layout.layout_app_btn3);
      sKeys.put("layout/layout_app_btn4_withrightarrow_0", com.weltedor.consumer.R.layout.layout_app_btn4_withrightarrow);
      sKeys.put("layout/layout_brand_image_0", com.weltedor.consumer.R.layout.layout_brand_image);
      sKeys.put("layout/layout_btn_bordered_black_0", com.weltedor.consumer.R.layout.layout_btn_bordered_black);
      sKeys.put("layout/layout_btn_bottom_style_0", com.weltedor.consumer.R.layout.layout_btn_bottom_style);
      sKeys.put("layout/layout_btn_filled_yellow_0", com.weltedor.consumer.R.layout.layout_btn_filled_yellow);
      sKeys.put("layout/layout_cart1_0", com.weltedor.consumer.R.layout.layout_cart1);
      sKeys.put("layout/layout_cart2_0", com.weltedor.consumer.R.layout.layout_cart2);
      sKeys.put("layout/layout_cart_add_delete_livevideo_0", com.weltedor.consumer.R.layout.layout_cart_add_delete_livevideo);
      sKeys.put("layout/layout_cart_plus_minus_0", com.weltedor.consumer.R.layout.layout_cart_plus_minus);
      sKeys.put("layout/layout_cart_validation_0", com.weltedor.consumer.R.layout.layout_cart_validation);
      sKeys.put("layout/layout_cart_validation_pager_0", com.weltedor.consumer.R.layout.layout_cart_validation_pager);
      sKeys.put("layout/layout_category_image_0", com.weltedor.consumer.R.layout.layout_category_image);
      sKeys.put("layout/layout_category_view_more_0", com.weltedor.consumer.R.layout.layout_category_view_more);
      sKeys.put("layout/layout_checkout_multi_store_0", com.weltedor.consumer.R.layout.layout_checkout_multi_store);
      sKeys.put("layout/layout_checkout_payment_method_0", com.weltedor.consumer.R.layout.layout_checkout_payment_method);
      sKeys.put("layout/layout_closure_message_0", com.weltedor.consumer.R.layout.layout_closure_message);
      sKeys.put("layout/layout_couldnt_find_product_0", com.weltedor.consumer.R.layout.layout_couldnt_find_product);
      sKeys.put("layout/layout_discount_circle_0", com.weltedor.consumer.R.layout.layout_discount_circle);
      sKeys.put("layout/layout_error_0", com.weltedor.consumer.R.layout.layout_error);
      sKeys.put("layout/layout_live_users_0", com.weltedor.consumer.R.layout.layout_live_users);
      sKeys.put("layout/layout_live_video_0", com.weltedor.consumer.R.layout.layout_live_video);
      sKeys.put("layout/layout_live_video_list_title_0", com.weltedor.consumer.R.layout.layout_live_video_list_title);
      sKeys.put("layout/layout_live_video_sticker_0", com.weltedor.consumer.R.layout.layout_live_video_sticker);
      sKeys.put("layout/layout_multi_cart_0", com.weltedor.consumer.R.layout.layout_multi_cart);
      sKeys.put("layout/layout_order_history_multi_store_0", com.weltedor.consumer.R.layout.layout_order_history_multi_store);
      sKeys.put("layout/layout_order_success_multi_store_0", com.weltedor.consumer.R.layout.layout_order_success_multi_store);
      sKeys.put("layout/layout_order_track_multi_store_0", com.weltedor.consumer.R.layout.layout_order_track_multi_store);
      sKeys.put("layout/layout_product_image_pager_0", com.weltedor.consumer.R.layout.layout_product_image_pager);
      sKeys.put("layout/layout_product_item_0", com.weltedor.consumer.R.layout.layout_product_item);
      sKeys.put("layout/layout_product_weight_0", com.weltedor.consumer.R.layout.layout_product_weight);
      sKeys.put("layout/layout_promotions_pager_0", com.weltedor.consumer.R.layout.layout_promotions_pager);
      sKeys.put("layout/layout_reorder_all_0", com.weltedor.consumer.R.layout.layout_reorder_all);
      sKeys.put("layout/layout_search_chip_0", com.weltedor.consumer.R.layout.layout_search_chip);
      sKeys.put("layout/layout_voucher_0", com.weltedor.consumer.R.layout.layout_voucher);
      sKeys.put("layout/list_item_additional_cost_0", com.weltedor.consumer.R.layout.list_item_additional_cost);
      sKeys.put("layout/list_item_address_0", com.weltedor.consumer.R.layout.list_item_address);
      sKeys.put("layout/list_item_address_checkout_0", com.weltedor.consumer.R.layout.list_item_address_checkout);
      sKeys.put("layout/list_item_address_for_dialog_0", com.weltedor.consumer.R.layout.list_item_address_for_dialog);
      sKeys.put("layout/list_item_address_tag_0", com.weltedor.consumer.R.layout.list_item_address_tag);
      sKeys.put("layout/list_item_brand_0", com.weltedor.consumer.R.layout.list_item_brand);
      sKeys.put("layout/list_item_browse_cat_search_0", com.weltedor.consumer.R.layout.list_item_browse_cat_search);
      sKeys.put("layout/list_item_cart_0", com.weltedor.consumer.R.layout.list_item_cart);
      sKeys.put("layout/list_item_cart_multi_0", com.weltedor.consumer.R.layout.list_item_cart_multi);
      sKeys.put("layout/list_item_category_page_0", com.weltedor.consumer.R.layout.list_item_category_page);
      sKeys.put("layout/list_item_checkout_product_0", com.weltedor.consumer.R.layout.list_item_checkout_product);
      sKeys.put("layout/list_item_current_order_0", com.weltedor.consumer.R.layout.list_item_current_order);
      sKeys.put("layout/list_item_l1_cat_banner_0", com.weltedor.consumer.R.layout.list_item_l1_cat_banner);
      sKeys.put("layout/list_item_live_video_list_0", com.weltedor.consumer.R.layout.list_item_live_video_list);
      sKeys.put("layout/list_item_multi_order_history_0", com.weltedor.consumer.R.layout.list_item_multi_order_history);
      sKeys.put("layout/list_item_order_history_0", com.weltedor.consumer.R.layout.list_item_order_history);
      sKeys.put("layout/list_item_order_item_0", com.weltedor.consumer.R.layout.list_item_order_item);
      sKeys.put("layout/list_item_order_status_0", com.weltedor.consumer.R.layout.list_item_order_status);
      sKeys.put("layout/list_item_pager_image_0", com.weltedor.consumer.R.layout.list_item_pager_image);
      sKeys.put("layout/list_item_payment_option_0", com.weltedor.consumer.R.layout.list_item_payment_option);
      sKeys.put("layout/list_item_product_0", com.weltedor.consumer.R.layout.list_item_product);
      sKeys.put("layout/list_item_product_detail_0", com.weltedor.consumer.R.layout.list_item_product_detail);
      sKeys.put("layout/list_item_product_live_video_0", com.weltedor.consumer.R.layout.list_item_product_live_video);
      sKeys.put("layout/list_item_product_out_of_stock_dialog_0", com.weltedor.consumer.R.layout.list_item_product_out_of_stock_dialog);
      sKeys.put("layout/list_item_product_price_update_dialog_0", com.weltedor.consumer.R.layout.list_item_product_price_update_dialog);
      sKeys.put("layout/list_item_round_video_0", com.weltedor.consumer.R.layout.list_item_round_video);
      sKeys.put("layout/list_item_store_tile_0", com.weltedor.consumer.R.layout.list_item_store_tile);
      sKeys.put("layout/list_item_subcat_pagination_0", com.weltedor.consumer.R.layout.list_item_subcat_pagination);
      sKeys.put("layout/list_item_view_all_stories_0", com.weltedor.consumer.R.layout.list_item_view_all_stories);
      sKeys.put("layout/list_item_voucher_0", com.weltedor.consumer.R.layout.list_item_voucher);
      sKeys.put("layout/list_item_voucher_v2_0", com.weltedor.consumer.R.layout.list_item_voucher_v2);
      sKeys.put("layout/list_item_wallet_history_0", com.weltedor.consumer.R.layout.list_item_wallet_history);
      sKeys.put("layout/subcategory_title_0", com.weltedor.consumer.R.layout.subcategory_title);
      // Last of the 142 keys. HashMap.put replaces the value for a repeated key, so a duplicated
      // tag string would leave fewer than 142 entries, with that tag resolving to the later
      // resource id.
      sKeys.put("layout/viewpager_item_ad_0", com.weltedor.consumer.R.layout.viewpager_item_ad);
    }
  }
}
