/*
 * Holds six compile-time int constants, one per menu name; other classes compiling against them
 * inline their values.
 */
package com.talvotia.commonsmodules;

public final class MenuIds {
  public final static int menu_discussion_details = 2131558400;

  public final static int menu_main = 2131558401;

  public final static int menu_post_details = 2131558402;

  public final static int menu_search = 2131558403;

  public final static int my_navigation_items_with_radio = 2131558404;

  public final static int my_navigation_items_without_radio = 2131558405;
}
