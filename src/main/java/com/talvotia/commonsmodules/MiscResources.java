/*
 * Maps eight names to fixed int values that rise with the ASCII order of the names, from
 * 2132017152 to 2132017160, with 2132017155 held by none; every value here exceeds every value in
 * StringResources.
 */
package com.talvotia.commonsmodules;

public final class MiscResources {
   public static final int app_tracker = 2132017152;
   public static final int image_share_filepaths = 2132017153;
   public static final int network_conf = 2132017154;
   public static final int standalone_badge = 2132017156;
   public static final int standalone_badge_gravity_bottom_end = 2132017157;
   public static final int standalone_badge_gravity_bottom_start = 2132017158;
   public static final int standalone_badge_gravity_top_start = 2132017159;
   public static final int standalone_badge_offset = 2132017160;
}
