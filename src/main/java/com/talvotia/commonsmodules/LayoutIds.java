/*
 * Collects the layout resource ids that the code uses as static int fields of one final class;
 * since each reads R.layout directly, a renamed or removed layout fails to compile here.
 */
package com.talvotia.commonsmodules;

/**
 * The layouts that the code names, each the R.layout value of the same name.
 */
public final class LayoutIds {
  public static final int bottom_comment = R.layout.bottom_comment;

  public static final int contact_fragment = R.layout.contact_fragment;

  /**
   * DiscussionFragmentBindingImpl includes this layout and binds it as an ErrorViewNewBinding.
   */
  public static final int errorview_new = R.layout.errorview_new;

  public static final int fragment_authentication = R.layout.fragment_authentication;

  public static final int home_fragment = R.layout.home_fragment;

  /**
   * The double underscore is part of the resource name, and the field must match it exactly to
   * compile.
   */
  public static final int item__videos = R.layout.item__videos;

  public static final int item_card_small = R.layout.item_card_small;

  public static final int item_chaine_video = R.layout.item_chaine_video;

  public static final int item_comment = R.layout.item_comment;

  public static final int item_radio = R.layout.item_radio;

  public static final int most_read_item = R.layout.most_read_item;

  public static final int notification_post = R.layout.notification_post;

  public static final int post_detail_fragment = R.layout.post_detail_fragment;

  /**
   * DiscussionDetailsFragmentBindingImpl includes this layout and binds it as a
   * ProgressBarBinding.
   */
  public static final int progressbar = R.layout.progressbar;

  public static final int recyclerview = R.layout.recyclerview;

  public static final int setting_fragment = R.layout.setting_fragment;

  public static final int share_layout = R.layout.share_layout;

  public static final int simple_dialog_info = R.layout.simple_dialog_info;

  public static final int splash_screen = R.layout.splash_screen;
}
