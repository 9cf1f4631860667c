package youzi.wuzi.hu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.FragmentCameraBindingImpl;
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
  private static final int LAYOUT_ACTIVITYSELECT = 1;

  private static final int LAYOUT_ITEMSELECTBOTTOM = 2;

  private static final int LAYOUT_ITEMSELECTPICTURE = 3;

  private static final int LAYOUT_ITEMSELECTVIDEO = 4;

  private static final int LAYOUT_FRAGMENTCAMERA = 5;

  private static final int LAYOUT_ITEMSHOTHISTORY = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_bottom, LAYOUT_ITEMSELECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_picture, LAYOUT_ITEMSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(youzi.wuzi.hu.R.layout.item_shot_history, LAYOUT_ITEMSHOTHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOTHISTORY: {
          if ("layout/item_shot_history_0".equals(tag)) {
            return new ItemShotHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shot_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "count");
      sKeys.put(3, "data");
      sKeys.put(4, "entity");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_select_0", youzi.wuzi.hu.R.layout.activity_select);
      sKeys.put("layout/item_select_bottom_0", youzi.wuzi.hu.R.layout.item_select_bottom);
      sKeys.put("layout/item_select_picture_0", youzi.wuzi.hu.R.layout.item_select_picture);
      sKeys.put("layout/item_select_video_0", youzi.wuzi.hu.R.layout.item_select_video);
      sKeys.put("layout/fragment_camera_0", youzi.wuzi.hu.R.layout.fragment_camera);
      sKeys.put("layout/item_shot_history_0", youzi.wuzi.hu.R.layout.item_shot_history);
    }
  }
}
