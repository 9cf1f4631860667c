/*
 * Lets data binding turn an inflated layout into its binding class in two steps: a layout resource
 * id is first mapped to a small local number, then the root view's tag is checked against the one
 * tag string that layout accepts before the matching BindingImpl is built. getLayoutId works the
 * other way, from a tag string back to a resource id, and convertBrIdToString turns binding
 * variable numbers back into their names. Both reverse tables live in nested holder classes, and
 * collectDependencies gives the caller the library's base adapters mapper so it is searched as
 * well.
 */
package youzi.wuzi.hu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityAlbumMangeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityListBindingImpl;
import flc.ast.databinding.ActivityPasswordBindingImpl;
import flc.ast.databinding.ActivityPictureEditBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.DialogAlbumEditBindingImpl;
import flc.ast.databinding.DialogCreateAlbumBindingImpl;
import flc.ast.databinding.DialogDelAlbumBindingImpl;
import flc.ast.databinding.DialogDescriptionBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogSecretProtectionBindingImpl;
import flc.ast.databinding.FragmentAlbumManagementBindingImpl;
import flc.ast.databinding.FragmentCameraBindingImpl;
import flc.ast.databinding.FragmentEditPicAdjustBindingImpl;
import flc.ast.databinding.FragmentEditPicBeautBindingImpl;
import flc.ast.databinding.FragmentEditPicCropBindingImpl;
import flc.ast.databinding.FragmentEditPicFilterBindingImpl;
import flc.ast.databinding.FragmentEditPicGraffitiBindingImpl;
import flc.ast.databinding.FragmentEditPicPhotoRepairBindingImpl;
import flc.ast.databinding.FragmentEditPicRotateBindingImpl;
import flc.ast.databinding.FragmentEditPicStickerBindingImpl;
import flc.ast.databinding.FragmentEditPicTextBindingImpl;
import flc.ast.databinding.FragmentImageEditBindingImpl;
import flc.ast.databinding.ItemAlbumBindingImpl;
import flc.ast.databinding.ItemAlbumEditBindingImpl;
import flc.ast.databinding.ItemAlbumHeadBindingImpl;
import flc.ast.databinding.ItemAlbumListBindingImpl;
import flc.ast.databinding.ItemAlbumPreviewBindingImpl;
import flc.ast.databinding.ItemBeautyPictureBindingImpl;
import flc.ast.databinding.ItemColorBindingImpl;
import flc.ast.databinding.ItemEditPicCutBindingImpl;
import flc.ast.databinding.ItemEditPicFilterBindingImpl;
import flc.ast.databinding.ItemEditPicMenuBindingImpl;
import flc.ast.databinding.ItemEditPicStickerBindingImpl;
import flc.ast.databinding.ItemPrivateAlbumBindingImpl;
import flc.ast.databinding.ItemSelectBottomBindingImpl;
import flc.ast.databinding.ItemSelectPictureBindingImpl;
import flc.ast.databinding.ItemSelectVideoBindingImpl;
import flc.ast.databinding.ItemShotHistoryBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Hand-written in the style of the data binding compiler's per-module mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 41 in the alphabetical order of the layout names. 0 is never used,
   * because SparseIntArray.get returns 0 for an id that was never put, and getDataBinder reads 0
   * as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMMANGE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLIST = 4;

  /**
   * The cases below name these constants, not their values, so renumbering one changes nothing
   * else as long as none is 0. Two equal values would not compile, because the switch would then
   * get two equal case labels.
   */
  private static final int LAYOUT_ACTIVITYPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYPICTUREEDIT = 6;

  private static final int LAYOUT_ACTIVITYSELECT = 7;

  /**
   * The dialog_ layouts take 8 to 13.
   */
  private static final int LAYOUT_DIALOGALBUMEDIT = 8;

  private static final int LAYOUT_DIALOGCREATEALBUM = 9;

  private static final int LAYOUT_DIALOGDELALBUM = 10;

  private static final int LAYOUT_DIALOGDESCRIPTION = 11;

  private static final int LAYOUT_DIALOGRENAME = 12;

  private static final int LAYOUT_DIALOGSECRETPROTECTION = 13;

  /**
   * fragment_album_management sorts before fragment_camera, and every fragment_edit_pic_ name
   * sorts before fragment_image_edit, which puts the image-edit fragment at 25, after the nine
   * edit tools.
   */
  private static final int LAYOUT_FRAGMENTALBUMMANAGEMENT = 14;

  private static final int LAYOUT_FRAGMENTCAMERA = 15;

  private static final int LAYOUT_FRAGMENTEDITPICADJUST = 16;

  private static final int LAYOUT_FRAGMENTEDITPICBEAUT = 17;

  private static final int LAYOUT_FRAGMENTEDITPICCROP = 18;

  private static final int LAYOUT_FRAGMENTEDITPICFILTER = 19;

  private static final int LAYOUT_FRAGMENTEDITPICGRAFFITI = 20;

  private static final int LAYOUT_FRAGMENTEDITPICPHOTOREPAIR = 21;

  private static final int LAYOUT_FRAGMENTEDITPICROTATE = 22;

  private static final int LAYOUT_FRAGMENTEDITPICSTICKER = 23;

  private static final int LAYOUT_FRAGMENTEDITPICTEXT = 24;

  private static final int LAYOUT_FRAGMENTIMAGEEDIT = 25;

  /**
   * The item_ layouts take the remaining numbers, 26 to 41, the last block of the table.
   */
  private static final int LAYOUT_ITEMALBUM = 26;

  private static final int LAYOUT_ITEMALBUMEDIT = 27;

  private static final int LAYOUT_ITEMALBUMHEAD = 28;

  private static final int LAYOUT_ITEMALBUMLIST = 29;

  private static final int LAYOUT_ITEMALBUMPREVIEW = 30;

  private static final int LAYOUT_ITEMBEAUTYPICTURE = 31;

  private static final int LAYOUT_ITEMCOLOR = 32;

  private static final int LAYOUT_ITEMEDITPICCUT = 33;

  private static final int LAYOUT_ITEMEDITPICFILTER = 34;

  private static final int LAYOUT_ITEMEDITPICMENU = 35;

  private static final int LAYOUT_ITEMEDITPICSTICKER = 36;

  private static final int LAYOUT_ITEMPRIVATEALBUM = 37;

  private static final int LAYOUT_ITEMSELECTBOTTOM = 38;

  private static final int LAYOUT_ITEMSELECTPICTURE = 39;

  private static final int LAYOUT_ITEMSELECTVIDEO = 40;

  /**
   * Adding a layout takes four edits kept in step: a constant here, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   * Without the put, getDataBinder returns null for it; without the tag entry, getLayoutId returns
   * 0.
   */
  private static final int LAYOUT_ITEMSHOTHISTORY = 41;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 41 is only the initial
   * capacity and matches the 41 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Filled once when the class is initialised; nothing in this class writes to the array
    // afterwards, so getDataBinder only ever reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_album_mange, LAYOUT_ACTIVITYALBUMMANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_picture_edit, LAYOUT_ACTIVITYPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_album_edit, LAYOUT_DIALOGALBUMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_create_album, LAYOUT_DIALOGCREATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_del_album, LAYOUT_DIALOGDELALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_description, LAYOUT_DIALOGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.dialog_secret_protection, LAYOUT_DIALOGSECRETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_album_management, LAYOUT_FRAGMENTALBUMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_adjust, LAYOUT_FRAGMENTEDITPICADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_beaut, LAYOUT_FRAGMENTEDITPICBEAUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_crop, LAYOUT_FRAGMENTEDITPICCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_filter, LAYOUT_FRAGMENTEDITPICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_graffiti, LAYOUT_FRAGMENTEDITPICGRAFFITI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_photo_repair, LAYOUT_FRAGMENTEDITPICPHOTOREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_rotate, LAYOUT_FRAGMENTEDITPICROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_sticker, LAYOUT_FRAGMENTEDITPICSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_edit_pic_text, LAYOUT_FRAGMENTEDITPICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_image_edit, LAYOUT_FRAGMENTIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_album_edit, LAYOUT_ITEMALBUMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_album_head, LAYOUT_ITEMALBUMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_album_preview, LAYOUT_ITEMALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_beauty_picture, LAYOUT_ITEMBEAUTYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_edit_pic_cut, LAYOUT_ITEMEDITPICCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_edit_pic_filter, LAYOUT_ITEMEDITPICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_edit_pic_menu, LAYOUT_ITEMEDITPICMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_edit_pic_sticker, LAYOUT_ITEMEDITPICSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_private_album, LAYOUT_ITEMPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_bottom, LAYOUT_ITEMSELECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_picture, LAYOUT_ITEMSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
    // The last put; the table ends with 41 entries, the same as the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_shot_history, LAYOUT_ITEMSHOTHISTORY);
  }

  /**
   * Called with the layout id the view was inflated from. It returns a new binding for a known id
   * with a matching tag and null for an unknown id, and it throws for a known id whose tag is
   * missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as 0, the SparseIntArray default, so a layout this
    // mapper does not list falls straight through to the final null without the view being
    // touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it holds the layout name and suffix as a string such as
      // layout/activity_album_0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws instead of
      // returning null; a null return is kept for ids this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. equals is called on the string literal, so a tag
      // of any other type, such as an Integer, fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // Only the _0 form is accepted: the same layout tagged with any other suffix, for
          // example layout/activity_album_1, fails here and reaches the exception below.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, so a view passed with the
          // wrong layout id shows both in the stack trace.
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMMANGE: {
          if ("layout/activity_album_mange_0".equals(tag)) {
            return new ActivityAlbumMangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_mange is invalid. Received: " + tag);
        }
        // Every case has the same shape: compare the tag, build the binding on a match, otherwise
        // throw. No case falls into the next one, because each block ends in a return or a throw.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREEDIT: {
          if ("layout/activity_picture_edit_0".equals(tag)) {
            return new ActivityPictureEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        // The dialog layouts are checked the same way; a mismatch throws here too, and there is no
        // fallback to another binding.
        case  LAYOUT_DIALOGALBUMEDIT: {
          if ("layout/dialog_album_edit_0".equals(tag)) {
            return new DialogAlbumEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEALBUM: {
          if ("layout/dialog_create_album_0".equals(tag)) {
            return new DialogCreateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELALBUM: {
          if ("layout/dialog_del_album_0".equals(tag)) {
            return new DialogDelAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_album is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDESCRIPTION: {
          if ("layout/dialog_description_0".equals(tag)) {
            return new DialogDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECRETPROTECTION: {
          if ("layout/dialog_secret_protection_0".equals(tag)) {
            return new DialogSecretProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secret_protection is invalid. Received: " + tag);
        }
        // The binding constructors get the component and the root view as passed in; the tag
        // comparison is the only check before one is built.
        case  LAYOUT_FRAGMENTALBUMMANAGEMENT: {
          if ("layout/fragment_album_management_0".equals(tag)) {
            return new FragmentAlbumManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        // Each edit tool layout has its own binding class. A view tagged for one tool but passed
        // with another tool's id still throws, because the strings differ.
        case  LAYOUT_FRAGMENTEDITPICADJUST: {
          if ("layout/fragment_edit_pic_adjust_0".equals(tag)) {
            return new FragmentEditPicAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICBEAUT: {
          if ("layout/fragment_edit_pic_beaut_0".equals(tag)) {
            return new FragmentEditPicBeautBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_beaut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICCROP: {
          if ("layout/fragment_edit_pic_crop_0".equals(tag)) {
            return new FragmentEditPicCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICFILTER: {
          if ("layout/fragment_edit_pic_filter_0".equals(tag)) {
            return new FragmentEditPicFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICGRAFFITI: {
          if ("layout/fragment_edit_pic_graffiti_0".equals(tag)) {
            return new FragmentEditPicGraffitiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_graffiti is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICPHOTOREPAIR: {
          if ("layout/fragment_edit_pic_photo_repair_0".equals(tag)) {
            return new FragmentEditPicPhotoRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_photo_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICROTATE: {
          if ("layout/fragment_edit_pic_rotate_0".equals(tag)) {
            return new FragmentEditPicRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICSTICKER: {
          if ("layout/fragment_edit_pic_sticker_0".equals(tag)) {
            return new FragmentEditPicStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPICTEXT: {
          if ("layout/fragment_edit_pic_text_0".equals(tag)) {
            return new FragmentEditPicTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pic_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEEDIT: {
          if ("layout/fragment_image_edit_0".equals(tag)) {
            return new FragmentImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_edit is invalid. Received: " + tag);
        }
        // For item layouts, each call costs one SparseIntArray read and one string comparison
        // before the constructor runs.
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        // item_album_edit and item_album_head each need their own exact tag. Passing
        // item_album_edit's id with item_album_head's tag throws here; it does not build the head
        // binding.
        case  LAYOUT_ITEMALBUMEDIT: {
          if ("layout/item_album_edit_0".equals(tag)) {
            return new ItemAlbumEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMHEAD: {
          if ("layout/item_album_head_0".equals(tag)) {
            return new ItemAlbumHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new ItemAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMPREVIEW: {
          if ("layout/item_album_preview_0".equals(tag)) {
            return new ItemAlbumPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEAUTYPICTURE: {
          if ("layout/item_beauty_picture_0".equals(tag)) {
            return new ItemBeautyPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beauty_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPICCUT: {
          if ("layout/item_edit_pic_cut_0".equals(tag)) {
            return new ItemEditPicCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_pic_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPICFILTER: {
          if ("layout/item_edit_pic_filter_0".equals(tag)) {
            return new ItemEditPicFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_pic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPICMENU: {
          if ("layout/item_edit_pic_menu_0".equals(tag)) {
            return new ItemEditPicMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_pic_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPICSTICKER: {
          if ("layout/item_edit_pic_sticker_0".equals(tag)) {
            return new ItemEditPicStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_pic_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATEALBUM: {
          if ("layout/item_private_album_0".equals(tag)) {
            return new ItemPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBOTTOM: {
          if ("layout/item_select_bottom_0".equals(tag)) {
            return new ItemSelectBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPICTURE: {
          if ("layout/item_select_picture_0".equals(tag)) {
            return new ItemSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTVIDEO: {
          if ("layout/item_select_video_0".equals(tag)) {
            return new ItemSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_video is invalid. Received: " + tag);
        }
        // This is the last case. Every value put into the table has a case label, so any positive
        // local number matches one of the 41 cases.
        case  LAYOUT_ITEMSHOTHISTORY: {
          if ("layout/item_shot_history_0".equals(tag)) {
            return new ItemShotHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shot_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table and so come back as 0; null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * This form takes several root views; its id lookup and tag check mirror the single-view form
   * above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id with an untagged first view throws here, the same as in the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known id with a tagged first view passes through it.
      // For example, activity_home's id with any tag ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup; 0 means no match, both
   * for a null tag and for an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without touching the holder class, and
    // InnerLayoutIdLookup stays uninitialised until a real tag is asked for.
    if (tag == null) {
      return 0;
    }
    // The Integer is null for an unknown tag; testing it before unboxing avoids a
    // NullPointerException and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name. SparseArray.get returns null for numbers that
   * were never put, so anything outside 0 to 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds one extra mapper, from the data binding library's base adapters, so the caller
   * can also search it for ids this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works as a holder class: its static block runs on the first use of sKeys, so the name table is
   * built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Five entries, one for each constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Numbers and names must match the BR constants one for one. BR.data is 3, so
      // convertBrIdToString(3) returns data; a new BR constant needs a put here as well.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "count");
      sKeys.put(3, "data");
      sKeys.put(4, "entity");
    }
  }

  /**
   * The reverse of the layout table, from tag string to R.layout id. Only getLayoutId uses it, and
   * like InnerBrLookup it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 41 entries pair with the 41 puts into INTERNAL_LAYOUT_ID_LOOKUP, one for each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Worked example: getLayoutId with layout/activity_album_0 returns R.layout.activity_album.
      // getDataBinder with that id and a root tagged with the same string builds
      // ActivityAlbumBindingImpl, so this string must equal the one tested in that case.
      sKeys.put("layout/activity_album_0", youzi.wuzi.hu.R.layout.activity_album);
      sKeys.put("layout/activity_album_mange_0", youzi.wuzi.hu.R.layout.activity_album_mange);
      sKeys.put("layout/activity_home_0", youzi.wuzi.hu.R.layout.activity_home);
      sKeys.put("layout/activity_list_0", youzi.wuzi.hu.R.layout.activity_list);
      sKeys.put("layout/activity_password_0", youzi.wuzi.hu.R.layout.activity_password);
      sKeys.put("layout/activity_picture_edit_0", youzi.wuzi.hu.R.layout.activity_picture_edit);
      sKeys.put("layout/activity_select_0", youzi.wuzi.hu.R.layout.activity_select);
      sKeys.put("layout/dialog_album_edit_0", youzi.wuzi.hu.R.layout.dialog_album_edit);
      sKeys.put("layout/dialog_create_album_0", youzi.wuzi.hu.R.layout.dialog_create_album);
      sKeys.put("layout/dialog_del_album_0", youzi.wuzi.hu.R.layout.dialog_del_album);
      sKeys.put("layout/dialog_description_0", youzi.wuzi.hu.R.layout.dialog_description);
      sKeys.put("layout/dialog_rename_0", youzi.wuzi.hu.R.layout.dialog_rename);
      sKeys.put("layout/dialog_secret_protection_0", youzi.wuzi.hu.R.layout.dialog_secret_protection);
      sKeys.put("layout/fragment_album_management_0", youzi.wuzi.hu.R.layout.fragment_album_management);
      // These strings must be identical to the literals in getDataBinder; if one differs,
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/fragment_camera_0", youzi.wuzi.hu.R.layout.fragment_camera);
      sKeys.put("layout/fragment_edit_pic_adjust_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_adjust);
      sKeys.put("layout/fragment_edit_pic_beaut_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_beaut);
      sKeys.put("layout/fragment_edit_pic_crop_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_crop);
      sKeys.put("layout/fragment_edit_pic_filter_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_filter);
      sKeys.put("layout/fragment_edit_pic_graffiti_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_graffiti);
      sKeys.put("layout/fragment_edit_pic_photo_repair_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_photo_repair);
      sKeys.put("layout/fragment_edit_pic_rotate_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_rotate);
      sKeys.put("layout/fragment_edit_pic_sticker_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_sticker);
      sKeys.put("layout/fragment_edit_pic_text_0", youzi.wuzi.hu.R.layout.fragment_edit_pic_text);
      sKeys.put("layout/fragment_image_edit_0", youzi.wuzi.hu.R.layout.fragment_image_edit);
      // Keys must stay unique: putting the same tag twice keeps only the later id, because
      // HashMap.put replaces the old value.
      sKeys.put("layout/item_album_0", youzi.wuzi.hu.R.layout.item_album);
      sKeys.put("layout/item_album_edit_0", youzi.wuzi.hu.R.layout.item_album_edit);
      sKeys.put("layout/item_album_head_0", youzi.wuzi.hu.R.layout.item_album_head);
      sKeys.put("layout/item_album_list_0", youzi.wuzi.hu.R.layout.item_album_list);
      sKeys.put("layout/item_album_preview_0", youzi.wuzi.hu.R.layout.item_album_preview);
      sKeys.put("layout/item_beauty_picture_0", youzi.wuzi.hu.R.layout.item_beauty_picture);
      sKeys.put("layout/item_color_0", youzi.wuzi.hu.R.layout.item_color);
      sKeys.put("layout/item_edit_pic_cut_0", youzi.wuzi.hu.R.layout.item_edit_pic_cut);
      sKeys.put("layout/item_edit_pic_filter_0", youzi.wuzi.hu.R.layout.item_edit_pic_filter);
      sKeys.put("layout/item_edit_pic_menu_0", youzi.wuzi.hu.R.layout.item_edit_pic_menu);
      sKeys.put("layout/item_edit_pic_sticker_0", youzi.wuzi.hu.R.layout.item_edit_pic_sticker);
      sKeys.put("layout/item_private_album_0", youzi.wuzi.hu.R.layout.item_private_album);
      sKeys.put("layout/item_select_bottom_0", youzi.wuzi.hu.R.layout.item_select_bottom);
      sKeys.put("layout/item_select_picture_0", youzi.wuzi.hu.R.layout.item_select_picture);
      sKeys.put("layout/item_select_video_0", youzi.wuzi.hu.R.layout.item_select_video);
      // The last of the 41 tag entries; it pairs with LAYOUT_ITEMSHOTHISTORY, the last local
      // number.
      sKeys.put("layout/item_shot_history_0", youzi.wuzi.hu.R.layout.item_shot_history);
    }
  }
}
