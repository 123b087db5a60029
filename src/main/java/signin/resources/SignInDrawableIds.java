/*
 * Holds int ids for sign-in button and icon drawables as public static final fields. Every field
 * but one is a compile-time constant set in its declaration. The exception,
 * common_full_open_on_phone, is a blank final that the static block assigns when the class is
 * initialized. It therefore cannot appear in a switch case label, and callers read it at run time
 * instead of having it copied into their code.
 */
package signin.resources;

/**
 * Drawable resource ids for the sign-in components.
 */
public final class SignInDrawableIds {
  /**
   * This field gets 2131165280 in the static block, one below the first button id, 2131165281.
   */
  public static final int common_full_open_on_phone;
  public static final int common_google_signin_btn_icon_dark = 2131165281;
  public static final int common_google_signin_btn_icon_dark_focused = 2131165282;
  public static final int common_google_signin_btn_icon_dark_normal = 2131165283;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165284;
  public static final int common_google_signin_btn_icon_disabled = 2131165285;
  public static final int common_google_signin_btn_icon_light = 2131165286;
  public static final int common_google_signin_btn_icon_light_focused = 2131165287;
  public static final int common_google_signin_btn_icon_light_normal = 2131165288;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131165289;
  public static final int common_google_signin_btn_text_dark = 2131165290;
  public static final int common_google_signin_btn_text_dark_focused = 2131165291;
  public static final int common_google_signin_btn_text_dark_normal = 2131165292;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131165293;
  public static final int common_google_signin_btn_text_disabled = 2131165294;
  public static final int common_google_signin_btn_text_light = 2131165295;
  public static final int common_google_signin_btn_text_light_focused = 2131165296;
  public static final int common_google_signin_btn_text_light_normal = 2131165297;
  public static final int common_google_signin_btn_text_light_normal_background = 2131165298;
  /**
   * The googleg ids jump from the last button id, 2131165298, to 2131165306 and 2131165307.
   */
  public static final int googleg_disabled_color_18 = 2131165306;
  public static final int googleg_standard_color_18 = 2131165307;

  static {
    common_full_open_on_phone = 2131165280;
  }
}
