/*
 * Collects the drawable resource ids that the code uses as static int fields of one final class,
 * each set once when the class is initialised and final after that.
 */
package com.talvotia.commonsmodules;

/**
 * The drawables that the code names, each the R.drawable value of the same name.
 */
public final class DrawableIds {
  public static final int ic_equalizer1_white_36dp = R.drawable.ic_equalizer1_white_36dp;

  public static final int ic_equalizer_white_36dp = R.drawable.ic_equalizer_white_36dp;

  public static final int ic_notification = R.drawable.ic_notification;

  public static final int ic_pause_white_24dp = R.drawable.ic_pause_white_24dp;

  public static final int ic_play_arrow_black_36dp = R.drawable.ic_play_arrow_black_36dp;

  public static final int ic_play_arrow_white_24dp = R.drawable.ic_play_arrow_white_24dp;

  public static final int ic_skip_next_white_24dp = R.drawable.ic_skip_next_white_24dp;

  public static final int ic_skip_previous_white_24dp = R.drawable.ic_skip_previous_white_24dp;

  /**
   * Each field reads its R value directly, so renaming or removing a drawable makes this class
   * fail to compile.
   */
  public static final int placeholder = R.drawable.placeholder;
}
