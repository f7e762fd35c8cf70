/*
 * Turns a layout resource id and its inflated root view, or array of root views, into the binding
 * object for that layout. A static table maps each of 28 R.layout ids to a local number from 1 to
 * 28. getDataBinder looks up that number, reads the root view's tag and, in a switch, builds the
 * binding class only when the tag equals the expected "layout/<name>_0" string. A missing or wrong
 * tag throws, and an unknown layout id gives null. getLayoutId works the other way, from a tag
 * back to a layout id, and convertBrIdToString turns BR ids into field names by reflection.
 */
package com.talvotia.commonsmodules;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.databinding.BottomCommentBindingImpl;
import com.talvotia.commonsmodules.databinding.CommentsBindingImpl;
import com.talvotia.commonsmodules.databinding.ContactFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.DialogInfoBindingImpl;
import com.talvotia.commonsmodules.databinding.DiscussionDetailsFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.VideoItemBindingImpl;
import com.talvotia.commonsmodules.databinding.ProgressStateBindingImpl;
import com.talvotia.commonsmodules.databinding.ProgressStateBindingV21Impl;
import com.talvotia.commonsmodules.databinding.MediaItemBindingImpl;
import com.talvotia.commonsmodules.databinding.VideosListFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.NetworkItemBindingImpl;
import com.talvotia.commonsmodules.databinding.ItemVideosBindingImpl;
import com.talvotia.commonsmodules.databinding.MainFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.MostReadItemBindingImpl;
import com.talvotia.commonsmodules.databinding.DiscussionFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.PostDetailFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.ErrorViewNewBindingImpl;
import com.talvotia.commonsmodules.databinding.PostFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.LoginBindingImpl;
import com.talvotia.commonsmodules.databinding.FragmentSplashBindingImpl;
import com.talvotia.commonsmodules.databinding.ProgressBarBindingImpl;
import com.talvotia.commonsmodules.databinding.HomeFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.RadioFragmentBindingImpl;
import com.talvotia.commonsmodules.databinding.ListItemBindingImpl;
import com.talvotia.commonsmodules.databinding.RecyclerviewBindingImpl;
import com.talvotia.commonsmodules.databinding.ItemChaineVideoBindingImpl;
import com.talvotia.commonsmodules.databinding.ShareLayoutBindingImpl;
import com.talvotia.commonsmodules.databinding.ItemCommentBindingImpl;
import com.talvotia.commonsmodules.databinding.SimpleDialogInfoBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not this module's layout". Each constant must stay above 0 and distinct, or the switches
   * below would mix up layouts.
   */
  private static final int LAYOUT_BOTTOMCOMMENT = 1;

  private static final int LAYOUT_COMMENTFRAGMENT = 2;

  private static final int LAYOUT_CONTACTFRAGMENT = 3;

  private static final int LAYOUT_DIALOGINFO = 4;

  private static final int LAYOUT_DISCUSSIONDETAILSFRAGMENT = 5;

  private static final int LAYOUT_DISCUSSIONFRAGMENT = 6;

  private static final int LAYOUT_ERRORVIEWNEW = 7;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 8;

  private static final int LAYOUT_FRAGMENTSPLASH = 9;

  private static final int LAYOUT_HOMEFRAGMENT = 10;

  private static final int LAYOUT_ITEMPLAYLISTVIDEOS = 11;

  private static final int LAYOUT_ITEMVIDEOS = 12;

  private static final int LAYOUT_ITEMCARDSMALL = 13;

  private static final int LAYOUT_ITEMCHAINEVIDEO = 14;

  private static final int LAYOUT_ITEMCOMMENT = 15;

  private static final int LAYOUT_ITEMRADIO = 16;

  private static final int LAYOUT_ITEMSUBJECTDISCUSSION = 17;

  private static final int LAYOUT_MAINFRAGMENT = 18;

  private static final int LAYOUT_MOSTREADITEM = 19;

  private static final int LAYOUT_POSTDETAILFRAGMENT = 20;

  private static final int LAYOUT_POSTFRAGMENT = 21;

  private static final int LAYOUT_PROGRESSBAR = 22;

  private static final int LAYOUT_RADIOFRAGMENT = 23;

  private static final int LAYOUT_RECYCLERVIEW = 24;

  private static final int LAYOUT_SHARELAYOUT = 25;

  private static final int LAYOUT_SIMPLEDIALOGINFO = 26;

  private static final int LAYOUT_SPLASHSCREEN = 27;

  private static final int LAYOUT_VIDEOSLISTFRAGMENT = 28;

  /**
   * Initial capacity 28, one slot per constant. It is filled once in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // A layout added here also needs a switch case. Otherwise getDataBinder checks the tag and
    // then falls through to return null.
    layoutIds.put(R.layout.bottom_comment, LAYOUT_BOTTOMCOMMENT);
    layoutIds.put(R.layout.comment_fragment, LAYOUT_COMMENTFRAGMENT);
    layoutIds.put(R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    layoutIds.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    layoutIds.put(R.layout.discussion_details_fragment, LAYOUT_DISCUSSIONDETAILSFRAGMENT);
    layoutIds.put(R.layout.discussion_fragment, LAYOUT_DISCUSSIONFRAGMENT);
    layoutIds.put(R.layout.errorview_new, LAYOUT_ERRORVIEWNEW);
    layoutIds.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    layoutIds.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIds.put(R.layout.item__playlistvideos, LAYOUT_ITEMPLAYLISTVIDEOS);
    layoutIds.put(R.layout.item__videos, LAYOUT_ITEMVIDEOS);
    layoutIds.put(R.layout.item_card_small, LAYOUT_ITEMCARDSMALL);
    layoutIds.put(R.layout.item_chaine_video, LAYOUT_ITEMCHAINEVIDEO);
    layoutIds.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    layoutIds.put(R.layout.item_subject_discussion, LAYOUT_ITEMSUBJECTDISCUSSION);
    layoutIds.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    layoutIds.put(R.layout.most_read_item, LAYOUT_MOSTREADITEM);
    layoutIds.put(R.layout.post_detail_fragment, LAYOUT_POSTDETAILFRAGMENT);
    layoutIds.put(R.layout.post_fragment, LAYOUT_POSTFRAGMENT);
    layoutIds.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
    layoutIds.put(R.layout.radio_fragment, LAYOUT_RADIOFRAGMENT);
    layoutIds.put(R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    layoutIds.put(R.layout.share_layout, LAYOUT_SHARELAYOUT);
    layoutIds.put(R.layout.simple_dialog_info, LAYOUT_SIMPLEDIALOGINFO);
    layoutIds.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    layoutIds.put(R.layout.videos_list_fragment, LAYOUT_VIDEOSLISTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, with a capacity of 1 to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.home_fragment gives 10, and an id that is not in the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the root view came from. It is checked only for this
      // module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with RuntimeException, before any
        // binding class is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case matches one exact tag string, with suffix "_0". Any other tag for that layout
      // throws IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMCOMMENT: {
          if ("layout/bottom_comment_0".equals(tag)) {
            return new BottomCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTFRAGMENT: {
          if ("layout/comment_fragment_0".equals(tag)) {
            // The class name does not follow the layout name here: comment_fragment builds
            // CommentsBindingImpl.
            return new CommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFRAGMENT: {
          if ("layout/contact_fragment_0".equals(tag)) {
            return new ContactFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSIONDETAILSFRAGMENT: {
          if ("layout/discussion_details_fragment_0".equals(tag)) {
            return new DiscussionDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discussion_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCUSSIONFRAGMENT: {
          if ("layout/discussion_fragment_0".equals(tag)) {
            return new DiscussionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discussion_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEWNEW: {
          if ("layout/errorview_new_0".equals(tag)) {
            // The ErrorViewNewBindingImpl constructor takes a View[], so the single root is
            // wrapped in a one-element array. The array overload below builds the same class from
            // the full array.
            return new ErrorViewNewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for errorview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            // fragment_authentication builds LoginBindingImpl.
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTVIDEOS: {
          if ("layout/item__playlistvideos_0".equals(tag)) {
            // item__playlistvideos builds VideoItemBindingImpl, while item__videos below builds
            // ItemVideosBindingImpl.
            return new VideoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item__playlistvideos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOS: {
          if ("layout/item__videos_0".equals(tag)) {
            return new ItemVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item__videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSMALL: {
          if ("layout/item_card_small_0".equals(tag)) {
            // item_card_small builds ListItemBindingImpl.
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAINEVIDEO: {
          if ("layout/item_chaine_video_0".equals(tag)) {
            return new ItemChaineVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chaine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if ("layout/item_radio_0".equals(tag)) {
            // item_radio builds MediaItemBindingImpl.
            return new MediaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTDISCUSSION: {
          if ("layout/item_subject_discussion_0".equals(tag)) {
            // item_subject_discussion builds NetworkItemBindingImpl.
            return new NetworkItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSTREADITEM: {
          if ("layout/most_read_item_0".equals(tag)) {
            return new MostReadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for most_read_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTDETAILFRAGMENT: {
          if ("layout/post_detail_fragment_0".equals(tag)) {
            return new PostDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFRAGMENT: {
          if ("layout/post_fragment_0".equals(tag)) {
            return new PostFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progressbar_0".equals(tag)) {
            // As with errorview_new, the single root is wrapped in a one-element array for the
            // View[] constructor.
            return new ProgressBarBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOFRAGMENT: {
          if ("layout/radio_fragment_0".equals(tag)) {
            return new RadioFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for radio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recyclerview_0".equals(tag)) {
            // The single root is wrapped the same way for RecyclerviewBindingImpl.
            return new RecyclerviewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARELAYOUT: {
          if ("layout/share_layout_0".equals(tag)) {
            return new ShareLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDIALOGINFO: {
          if ("layout/simple_dialog_info_0".equals(tag)) {
            return new SimpleDialogInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREEN: {
          // Two tags share this layout id, and the tag picks the class. The layout-v21 tag builds
          // ProgressStateBindingV21Impl and the plain layout tag builds ProgressStateBindingImpl.
          // Each test is an exact match, so their order does not change the result.
          if ("layout-v21/splash_screen_0".equals(tag)) {
            return new ProgressStateBindingV21Impl(bindingComponent, view);
          }
          if ("layout/splash_screen_0".equals(tag)) {
            return new ProgressStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSLISTFRAGMENT: {
          if ("layout/videos_list_fragment_0".equals(tag)) {
            return new VideosListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for videos_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id that is not in the table, and for a table entry that has no case in
    // the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The table lookup is the same as in the single-view overload. Only the three layouts whose
    // constructors take arrays have cases here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, so it alone picks the binding. A null tag throws even
      // for layouts with no case below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any of the other 25 local numbers has no case here, passes the tag check and falls through
      // to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ERRORVIEWNEW: {
          if ("layout/errorview_new_0".equals(tag)) {
            return new ErrorViewNewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for errorview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recyclerview_0".equals(tag)) {
            return new RecyclerviewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reads the layout name out of a root tag ("layout/name_0" or "layout-v21/name_0") and gives its
   * R.layout id when that layout is one of this module's, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both '/' and a later '_' must be present, so the substring below has begin <= end. For
    // example, "layout/x" has no '_' and gives 0.
    if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') <= tag.indexOf('/')) {
      return 0;
    }
    // For "layout/main_fragment_0", '/' is at index 6 and the last '_' is at 20, so substring(7,
    // 20) is "main_fragment". For "layout-v21/splash_screen_0" the result is "splash_screen".
    String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    try {
      // getInt(null) reads a static field. A name with no R.layout field throws
      // NoSuchFieldException, which is caught below and gives 0.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // An R.layout field that exists but is not in the table still gives 0, so only this module's
      // 28 layouts are reported.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name that does not match any field, or a field that cannot be read, gives 0 just as an
      // absent layout does.
      return 0;
    }
  }

  /**
   * The name of the BR field that holds the id, or null for an id that BR does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans the public fields of BR and returns the first one whose int value equals localId.
    // getFields has no fixed order, so if two fields shared a value, either name could come back.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An unreadable field ends the whole search with null rather than moving on to the next
        // field.
        return null;
      }
    }
    return null;
  }
}
